/*
 * Holds everything the main screen shows as one immutable value: the active tab and its items,
 * counts and stats, search, filter and sort, scan and sync flags, status text, settings, profiles,
 * connection flags, and pending toast or dialog text. Every property has a default, so
 * MainUiState() alone is a full starting state, and being a data class it gets copy for deriving
 * each new state from the last.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.FilterField
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.MainTab
import com.eldario.skinclubgwfinder.model.QrSyncPayload
import com.eldario.skinclubgwfinder.model.SortColumn
import com.eldario.skinclubgwfinder.model.SortState
import com.eldario.skinclubgwfinder.model.SyncMeta
import com.eldario.skinclubgwfinder.model.UserProfile
import com.eldario.skinclubgwfinder.scanner.ScanProgress

/**
 * The defaults describe the starting screen: the CREATOR tab with an empty list, sorted by the
 * CREATOR column with the flag true, status "Ready" in NORMAL tone, a UserProfile built with "My
 * Profile", and initialLoaded false. The nullable QR mismatch, toast and dialog fields all start
 * as null. Data-class equality compares every property listed here.
 */
data class MainUiState(
    val activeTab: MainTab = MainTab.CREATOR,
    val items: List<GiveawayItem> = emptyList(),
    val counts: TabCounts = TabCounts(),
    val stats: DashboardStats = DashboardStats(),
    val searchQuery: String = "",
    val filterField: FilterField = FilterField.ALL_FIELDS,
    val sortState: SortState = SortState(SortColumn.CREATOR, true),
    val scanning: Boolean = false,
    val syncing: Boolean = false,
    val statusText: String = "Ready",
    val statusTone: StatusTone = StatusTone.NORMAL,
    val lastCheckedText: String = "Last checked: never",
    val lastDeepSearchText: String = "Last Deep Search: never",
    val autoRefreshText: String = "",
    val oldGiveawaySites: Int = 0,
    val viewTitle: String = "CREATOR GIVEAWAYS",
    val viewSubtitle: String = "Running and not joined yet",
    val progress: ScanProgress = ScanProgress(),
    val settings: AppSettings = AppSettings(),
    val syncMeta: SyncMeta = SyncMeta(),
    val activeProfile: UserProfile = UserProfile("", "My Profile", ""),
    val profiles: List<UserProfile> = emptyList(),
    val pendingQrMismatch: QrSyncPayload? = null,
    val usbBridgeConnected: Boolean = false,
    val wirelessSyncEnabled: Boolean = false,
    val wirelessAddress: String = "",
    val wirelessPcConnected: Boolean = false,
    val toastMessage: String? = null,
    val infoTitle: String? = null,
    val infoBody: String? = null,
    val initialLoaded: Boolean = false,
)
