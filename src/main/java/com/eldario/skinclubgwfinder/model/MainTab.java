/*
 * Fixed set of main tabs, each with a display label; getEntries hands out the entries object built
 * once from values(), and getLabel returns the label.
 */
package com.eldario.skinclubgwfinder.model;

import enums.a_2;

import x.c_2;

public enum MainTab {
    CREATOR("Creator"),
    QUIZZES("Quizzes"),
    JOINED("Joined"),
    HISTORY("History"),
    WON("Won"),
    LOGS("Logs");

    private static final a_2 $ENTRIES = c_2.x(values());
    private final String label;

    MainTab(String label) {
        this.label = label;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
