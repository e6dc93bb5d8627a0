/*
 * Fixed set of filter fields, each carrying a display label; getEntries returns the static entries
 * object built once from values() when the enum loads, and getLabel returns the constant's label.
 */
package com.eldario.skinclubgwfinder.model;

import enums.a_2;

import x.c_2;

public enum FilterField {
    CREATOR_NAME("Creator name"),
    ALL_FIELDS("All fields"),
    URL("URL"),
    PRIZE_POOL("Prize pool"),
    TICKET("Ticket"),
    PROMOCODE("Promocode"),
    MINIMUM_DEPOSIT("Minimum deposit"),
    DEADLINE("Deadline");

    private static final a_2 $ENTRIES = c_2.x(values());
    private final String label;

    FilterField(String label) {
        this.label = label;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
