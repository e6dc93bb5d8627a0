/*
 * Holds the badge number for each of the five tabs, all defaulting to zero.
 */
package com.eldario.skinclubgwfinder.ui

data class TabCounts(
    val creator: Int = 0,
    val quizzes: Int = 0,
    val joined: Int = 0,
    val history: Int = 0,
    val won: Int = 0
)
