/*
 * Fixed set of sort columns, each with a label string; getEntries returns the entries object built
 * once from values() when the enum loads, and getLabel gives back that label.
 */
package com.eldario.skinclubgwfinder.model;

import enums.a_2;

import x.c_2;

public enum SortColumn {
    CREATOR("Creator"),
    LINK("Link"),
    PRIZE_POOL("PrizePool"),
    TICKET("Ticket"),
    PROMOCODE("PromoCode"),
    MINIMUM_DEPOSIT("MinimumDeposit"),
    DEADLINE("Deadline");

    private static final a_2 $ENTRIES = c_2.x(values());
    private final String label;

    SortColumn(String label) {
        this.label = label;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
