package com.eldario.skinclubgwfinder.ui

/**
 * Snapshot of the four stat cards on the dashboard.
 *
 * Each pair is a primary value and a small helper line under it.
 */
data class DashboardStats(
    val activeCount: Int = 0,
    val activeSubtitle: String = "Deep Search finds new ones",
    val endingCount: Int = 0,
    val endingSubtitle: String = "Nothing about to close",
    val joinedCount: Int = 0,
    val joinedSubtitle: String = "Tap + on a giveaway to save it",
    val cheapestValue: String = "–",
    val cheapestSubtitle: String = "No deposit known yet"
)
