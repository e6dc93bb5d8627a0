/*
 * Derives what the main screen needs from one snapshot of data and settings. Tab badge counts come
 * from the whole item and quiz lists and ignore the search. The visible list comes from
 * filterAndSort, and the dashboard stats from buildStats using the active items and the joined
 * count. A per-tab title and hint follow, and any non-blank query turns the hint into a match
 * count.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.FilterField
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.MainTab
import com.eldario.skinclubgwfinder.model.SortState
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo

// Builds the visible list, the tab counts, the dashboard stats and the header texts for the current tab.
internal fun MainViewModel.renderResult(
    dataSnap: AppData,
    settingsSnap: AppSettings,
    tab: MainTab,
    searchQuery: String,
    field: FilterField,
    sort: SortState
): Triple<List<GiveawayItem>, TabCounts, Pair<DashboardStats, Pair<String, String>>> {
    val items = dataSnap.items
    // Joined items are left out of both active and ended whatever their status, so each one counts
    // only under joined.
    val active = items.filter { it.status.equals("active", ignoreCase = true) && !it.joined }
    val ended = items.filter { it.status.equals("ended", ignoreCase = true) && !it.joined }
    // With historyLatestOnly set, the badge counts what GiveawayInfo.latestPerCreator keeps from
    // the ended list, not every ended item.
    val historyCount = if (settingsSnap.historyLatestOnly) {
        GiveawayInfo.latestPerCreator(ended).size
    } else ended.size

    // Won counts any item with a non-empty wonPrize, whether joined or not, and quizzes count only
    // those with status "active" in any case.
    val counts = TabCounts(
        creator = active.size,
        quizzes = dataSnap.quizzes.count { it.status.equals("active", ignoreCase = true) },
        joined = items.count { it.joined },
        history = historyCount,
        won = items.count { !it.wonPrize.isNullOrEmpty() }
    )
    val stats = buildStats(dataSnap, active, counts.joined)
    val filtered = filterAndSort(dataSnap, settingsSnap, tab, searchQuery, field, sort)
    return Triple(filtered, counts, stats to viewHeader(dataSnap, settingsSnap, tab, searchQuery, filtered))
}

// The header title and hint of a tab, for its filtered list.
internal fun viewHeader(
    dataSnap: AppData,
    settingsSnap: AppSettings,
    tab: MainTab,
    searchQuery: String,
    filtered: List<GiveawayItem>
): Pair<String, String> {
    // The match hint pluralises by size: 1 gives "1 match", while 0 or 3 give "0 matches" and "3
    // matches".
    return when (tab) {
        MainTab.CREATOR -> {
            "CREATOR GIVEAWAYS" to if (searchQuery.isNotBlank()) {
                "${filtered.size} match${if (filtered.size == 1) "" else "es"}"
            } else {
                "Running and not joined yet · tap promo to copy, link to open"
            }
        }
        MainTab.QUIZZES -> {
            "QUIZZES" to if (searchQuery.isNotBlank()) {
                "${filtered.size} match${if (filtered.size == 1) "" else "es"}"
            } else if (dataSnap.quizzes.isEmpty()) {
                "Tap Refresh or Sync to load community.skin.club quizzes"
            } else {
                val live = dataSnap.quizzes.count { it.status.equals("active", ignoreCase = true) }
                "$live live of ${dataSnap.quizzes.size} · live quizzes first"
            }
        }
        MainTab.JOINED -> {
            "JOINED GIVEAWAYS" to if (searchQuery.isNotBlank()) {
                "${filtered.size} match${if (filtered.size == 1) "" else "es"}"
            } else {
                "Saved by you · tap × to move an item back"
            }
        }
        MainTab.HISTORY -> {
            "GIVEAWAY HISTORY" to if (searchQuery.isNotBlank()) {
                "${filtered.size} match${if (filtered.size == 1) "" else "es"}"
            } else if (settingsSnap.historyLatestOnly) {
                "Newest first · latest per creator"
            } else {
                "Every ended giveaway · newest first"
            }
        }
        MainTab.WON -> {
            "WON" to if (searchQuery.isNotBlank()) {
                "${filtered.size} match${if (filtered.size == 1) "" else "es"}"
            } else if (settingsSnap.steamIdentity.isBlank() && filtered.isEmpty()) {
                "Add your Steam profile link or name in Settings"
            } else {
                "Prizes found for your Steam profile · from winners lists"
            }
        }
        // The logs hint ignores the search query.
        MainTab.LOGS -> "ACTIVITY LOGS" to "Live scanner and sync diagnostics"
    }
}
