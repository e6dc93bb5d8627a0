/*
 * Immutable bundle of items, quizzes, scan markers and archived hosts, all defaulting to empty or
 * null.
 */
package com.eldario.skinclubgwfinder.model

data class AppData(
    val items: List<GiveawayItem> = emptyList(),
    val quizzes: List<GiveawayItem> = emptyList(),
    val lastScan: String? = null,
    val lastDeepScan: String? = null,
    val archivedHosts: List<String> = emptyList()
)
