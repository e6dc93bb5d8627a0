/*
 * Keeps the main screen's state in one MainUiState flow and turns user actions, scans, syncs and
 * timers into updates of it. At start the profile state, settings, giveaway data and sync metadata
 * are read from DataStore on a background thread. They are then held in volatile fields, and every
 * change is written back through DataStore. Most changes end in render, which snapshots those
 * fields with the tab, search and sort, builds the list, counts and stats off the main thread, and
 * copies them into the UI state. Data arrives from ScannerEngine scans, from peers pushing to the
 * wireless server, from QR-paired syncs and from URL syncs; every sync path merges the remote
 * data, raises the history limit if the peer's is higher and records a summary in SyncMeta.
 */
package com.eldario.skinclubgwfinder.ui

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.data.DataStore
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.FilterField
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.MainTab
import com.eldario.skinclubgwfinder.model.ProfilesState
import com.eldario.skinclubgwfinder.model.QrSyncPayload
import com.eldario.skinclubgwfinder.model.SortColumn
import com.eldario.skinclubgwfinder.model.SortState
import com.eldario.skinclubgwfinder.model.SyncMeta
import com.eldario.skinclubgwfinder.model.UserProfile
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo
import com.eldario.skinclubgwfinder.scanner.ScannerEngine
import com.eldario.skinclubgwfinder.scanner.ScannerParsing
import com.eldario.skinclubgwfinder.scanner.ScannerQuizzes
import com.eldario.skinclubgwfinder.scanner.WebRenderer
import com.eldario.skinclubgwfinder.sync.MobileSyncServer
import com.eldario.skinclubgwfinder.sync.QrHelper
import com.eldario.skinclubgwfinder.sync.SyncClient
import com.eldario.skinclubgwfinder.sync.SyncMerger
import com.eldario.skinclubgwfinder.sync.WirelessExportSnapshot
import com.eldario.skinclubgwfinder.util.DateUtils
import com.eldario.skinclubgwfinder.util.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.util.Locale

/**
 * The UI only observes uiState and logsFlow. Every public action either updates _uiState directly
 * or ends in render, which rebuilds the derived list and counters from the current fields.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    internal val dataStore = DataStore(application)
    /**
     * Only the wireless server's apply callback takes this lock. Two pushed payloads are therefore
     * merged one after the other, and each merges against the appData the previous one saved.
     */
    private val syncMutex = Mutex()
    /**
     * Held while toggleJoin's background save and joined-edit record run. Quick taps on several
     * join buttons are therefore written to disk in order, without interleaving.
     */
    private val storeMutex = Mutex()

    /**
     * Volatile because server callbacks and IO coroutines read and replace it outside the main
     * thread. It holds an empty profile list until init swaps in the stored state; until then
     * currentActiveProfile falls back to its default profile.
     */
    @Volatile
    private var profilesState: ProfilesState = ProfilesState("", "", emptyList())

    /**
     * Replaced as a whole on every change and never mutated in place. This lets render and scans
     * take a consistent snapshot just by reading the field once.
     */
    @Volatile
    internal var appData: AppData = AppData()

    @Volatile
    internal var settings: AppSettings = AppSettings()

    @Volatile
    private var syncMeta: SyncMeta = SyncMeta()

    /**
     * Remembers the sort for each tab so selectTab can restore it. LOGS has no entry, so a switch
     * to LOGS falls back to creator ascending. HISTORY and WON start with the newest deadline
     * first, and QUIZZES starts with deadline ascending.
     */
    private val sortByView = linkedMapOf(
        MainTab.CREATOR to SortState(SortColumn.CREATOR, true),
        MainTab.JOINED to SortState(SortColumn.CREATOR, true),
        MainTab.HISTORY to SortState(SortColumn.DEADLINE, false),
        MainTab.WON to SortState(SortColumn.DEADLINE, false),
        MainTab.QUIZZES to SortState(SortColumn.DEADLINE, true)
    )

    /**
     * Starts with a loading status; init replaces it with "Ready" once the stored data is in
     * memory.
     */
    internal val _uiState = MutableStateFlow(MainUiState(statusText = "Loading..."))
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    val logsFlow: StateFlow<String> = ActivityLog.textFlow

    /**
     * URLs already announced in an "ends today" alert. Entries are only ever added, so each item
     * triggers that alert at most once while this view model lives.
     */
    private val endingNotified = HashSet<String>()

    /**
     * Each of these jobs is cancelled before its replacement is launched. This keeps at most one
     * auto loop, one progress poller, one render and one toast timer running at a time.
     */
    private var autoLoopJob: Job? = null
    private var progressJob: Job? = null
    private var renderJob: Job? = null
    private var toastClearJob: Job? = null
    private var wirelessWaitJob: Job? = null

    /**
     * Set just before each automatic deep search starts, whether or not it succeeds. It is handed
     * to autoDeepSearchDue together with appData.lastDeepScan.
     */
    private var lastAutoDeepAttemptUtc: Instant? = null

    /**
     * Serves three callbacks. onSnapshot answers a peer's read with the current export, onApply
     * merges a pushed payload and returns the new export, and onPing records that the PC is alive.
     * The fields these callbacks use are declared further down, but they are only read when a
     * callback runs, after construction.
     */
    private val wirelessServer = MobileSyncServer(
        scope = viewModelScope,
        getSnapshot = { currentWirelessSnapshot() },
        onApplyFromRemote = { payload ->
            syncMutex.withLock {
                // The history limit only ever grows from a sync. For example, local 50 with PC 200
                // becomes 200, while PC 30 leaves 50. Settings are saved first so the data save
                // below already uses the new limit.
                payload.pcHistoryLimit?.let { pcLimit ->
                    if (pcLimit > settings.historyLimit) {
                        settings = dataStore.saveSettings(settings.copy(historyLimit = pcLimit))
                    }
                }
                // Both sides' joined-edit maps go to SyncMerger together with both data sets, so
                // join state from the phone and the PC is reconciled in one merge.
                // The merge reads and replaces appData on the main thread, where join toggles and
                // scans replace it too, so neither side's changes are lost. The value returned by
                // save, rather than merge.mergedData, becomes appData, so memory matches what was
                // written.
                val merge = withContext(Dispatchers.Main) {
                    SyncMerger.merge(appData, payload.pcData, syncMeta.joinedEdits, payload.pcEdits)
                        .also { appData = dataStore.save(it.mergedData, settings) }
                }
                val now = DateUtils.nowUtcIso()
                // Produces text such as "+3 new, 5 updated, 12 quizzes." followed by the peer's
                // message when it has one.
                val lastSync = buildString {
                    append("+${merge.addedFromRemote} new, ${merge.updatedCount} updated, ${merge.mergedData.quizzes.size} quizzes.")
                    if (payload.message.isNotBlank()) {
                        append(" ${payload.message}")
                    }
                }
                // The status records whether the PC reported work still queued on its side; the
                // summary text is shared with the activity log line below. Like the merge, it
                // replaces syncMeta on the main thread.
                syncMeta = withContext(Dispatchers.Main) { dataStore.saveSyncMeta(
                    syncMeta.copy(
                        lastSyncAt = now,
                        lastSyncStatus = if (payload.pendingQueuedOnPc) {
                            "Synced wirelessly (PC app running)"
                        } else {
                            "Synced wirelessly"
                        },
                        lastSyncSummary = lastSync
                    )
                ) }
                // Cleared after every applied push. The flag travels as requestSync in each
                // snapshot, so the next snapshot tells the peer that no sync is pending.
                syncRequestedFlag = false
                // An applied push counts as a ping. refreshWirelessServerState therefore shows the
                // PC as connected for the next 12 seconds.
                lastPcPingMs = System.currentTimeMillis()
                ActivityLog.write("SYNC", "Wireless sync applied: $lastSync")
                // UI updates, the toast timer and render launch or touch viewModelScope jobs, so
                // they run on the main dispatcher rather than the server's thread.
                withContext(Dispatchers.Main) {
                    _uiState.update {
                        it.copy(
                            syncing = false,
                            wirelessPcConnected = true,
                            statusText = "Wireless sync complete",
                            statusTone = StatusTone.SUCCESS
                        )
                    }
                    showToast("SYNCED WIRELESSLY")
                    render()
                }
                // The reply is built after the merge and save, so the peer receives the merged
                // data and its new revision hash.
                currentWirelessSnapshot()
            }
        },
        onRemotePinged = {
            val now = System.currentTimeMillis()
            // Only flag the PC as connected again after a quiet spell, to avoid state churn on every ping.
            val wasIdle = now - lastPcPingMs > 2500L
            lastPcPingMs = now
            if (wasIdle) {
                // Example: a ping 3000 ms after the previous one marks the PC connected. One 1000
                // ms after it leaves the UI state untouched, but still moves lastPcPingMs forward.
                _uiState.update { it.copy(wirelessPcConnected = true) }
            }
        }
    )

    /**
     * Zero means no ping yet. refreshWirelessServerState shows the PC as connected only when this
     * time is less than 12,000 ms old.
     */
    @Volatile
    private var lastPcPingMs: Long = 0L

    /**
     * Sent to peers as requestSync in every wireless snapshot, and reset to false after each
     * applied push.
     */
    @Volatile
    private var syncRequestedFlag: Boolean = false

    /**
     * render copies this into initialLoaded, ORed with the previous value, so once the UI has seen
     * a loaded state it never goes back.
     */
    @Volatile
    private var initialLoadCompleted = false

    /**
     * The startup order matters. Settings are loaded before the data because dataStore.load needs
     * them. The fields are filled before the first render, and the auto timer starts only after
     * the stored refreshMinutes is known.
     */
    init {
        WebRenderer.init(application)
        viewModelScope.launch {
            // All four reads run in one IO block. They come back as an untyped list whose
            // positions the casts below depend on, so the order of this list and of the casts must
            // stay the same.
            val loaded = withContext(Dispatchers.IO) {
                val state = dataStore.loadProfilesState()
                val loadedSettings = dataStore.loadSettings()
                val loadedData = dataStore.load(loadedSettings)
                val loadedMeta = dataStore.loadSyncMeta()
                listOf(state, loadedSettings, loadedData, loadedMeta)
            }
            profilesState = loaded[0] as ProfilesState
            settings = loaded[1] as AppSettings
            appData = loaded[2] as AppData
            syncMeta = loaded[3] as SyncMeta
            val active = currentActiveProfile()
            ActivityLog.write(
                "APP",
                "Ready (Mobile v2.5.0). User ${active.displayName} (${active.userId}) · ${appData.items.size} giveaways, ${appData.quizzes.size} quizzes."
            )
            _uiState.update { it.copy(statusText = "Ready") }
            // Starts or stops the wireless server to match the loaded settings and fills in the
            // address before the first render.
            refreshWirelessServerState()
            // Set before render so the first render's update already marks the UI as loaded.
            initialLoadCompleted = true
            render()
            startAutoTimer()
            // Checks the USB bridge once at startup without any toast or dialog; the result only
            // sets usbBridgeConnected.
            probeUsbBridgeSilent()
        }
    }

    /**
     * The outgoing tab's sort is saved unless that tab is LOGS or the same tab is selected again.
     * For example, leaving HISTORY sorted by prize pool and coming back later restores prize pool.
     * A tab with no saved entry falls back to creator ascending.
     */
    fun selectTab(tab: MainTab) {
        val previous = _uiState.value.activeTab
        if (previous != MainTab.LOGS && tab != previous) {
            sortByView[previous] = _uiState.value.sortState
        }
        val restored = sortByView[tab] ?: SortState(SortColumn.CREATOR, true)
        _uiState.update { it.copy(activeTab = tab, sortState = restored) }
        render()
    }

    fun updateSearchQuery(value: String) {
        _uiState.update { it.copy(searchQuery = value) }
        render()
    }

    fun updateFilterField(field: FilterField) {
        _uiState.update { it.copy(filterField = field) }
        render()
    }

    /**
     * Tapping the current column flips its direction. A new column starts ascending, except
     * deadline on HISTORY or WON and ticket on QUIZZES, which start descending. For example,
     * tapping TICKET twice on CREATOR gives ascending and then descending.
     */
    fun selectSortColumn(column: SortColumn) {
        val currentTab = _uiState.value.activeTab
        val current = _uiState.value.sortState
        val next = if (current.column == column) {
            current.copy(ascending = !current.ascending)
        } else {
            val forceAscending = if ((currentTab == MainTab.HISTORY || currentTab == MainTab.WON) && column == SortColumn.DEADLINE) {
                false
            } else if (currentTab == MainTab.QUIZZES && column == SortColumn.TICKET) {
                false
            } else {
                true
            }
            SortState(column, forceAscending)
        }
        // Stored per tab at once, so the choice survives a tab switch even before selectTab saves
        // it.
        sortByView[currentTab] = next
        _uiState.update { it.copy(sortState = next) }
        render()
    }

    fun dismissInfoDialog() {
        _uiState.update { it.copy(infoTitle = null, infoBody = null) }
    }

    fun dismissQrMismatch() {
        _uiState.update { it.copy(pendingQrMismatch = null) }
    }

    /**
     * Creates a profile named after the QR sender, or after its user id when the name is blank.
     * The log line reports it as activated, and reloadActiveProfileState rereads profiles, data
     * and sync metadata before the sync, so the sync runs with that profile's data and ids.
     */
    fun resolveQrMismatchSwitchProfile() {
        val payload = _uiState.value.pendingQrMismatch ?: return
        _uiState.update { it.copy(pendingQrMismatch = null) }
        val profile = dataStore.createProfile(payload.userName.ifBlank { payload.userId }, payload.userId)
        ActivityLog.write("USER", "Activated separate profile ${profile.displayName} (${profile.userId})")
        reloadActiveProfileState()
        executeQrSync(payload)
    }

    /**
     * Folds the current profile's data into the profile with the QR's user id, keeping the QR name
     * unless it is blank. The reload must run before executeQrSync so the sync sends the merged
     * profile's id and data.
     */
    fun resolveQrMismatchMerge() {
        val payload = _uiState.value.pendingQrMismatch ?: return
        _uiState.update { it.copy(pendingQrMismatch = null) }
        val current = currentActiveProfile()
        val merged = dataStore.mergeProfileInto(
            fromUserId = current.userId,
            intoUserId = payload.userId,
            preferredName = payload.userName.ifBlank { current.displayName },
            settings = settings
        )
        ActivityLog.write("USER", "Merged ${current.userId} into ${merged.displayName} (${merged.userId})")
        reloadActiveProfileState()
        executeQrSync(payload)
    }

    /**
     * Syncs under the current profile even though the QR names another user id.
     */
    fun resolveQrMismatchKeepCurrent() {
        val payload = _uiState.value.pendingQrMismatch ?: return
        _uiState.update { it.copy(pendingQrMismatch = null) }
        executeQrSync(payload)
    }

    /**
     * Does nothing while any scan is running. The active and won URL sets are captured before the
     * scan so notifications can report only what the scan added. When no scan time exists yet,
     * new-giveaway alerts are skipped, because every item would count as new.
     */
    fun refresh(manual: Boolean = true) {
        if (_uiState.value.scanning) return
        viewModelScope.launch {
            val activeKeys = activeKeys()
            val wins = wonKeys()
            val isFirst = appData.lastScan.isNullOrBlank()
            setScanning(true, if (manual) "Checking tickets and deadlines..." else "Refreshing live status...")
            try {
                // Quick-refresh mode is on only for a manual refresh. The finally block switches
                // it off even when the scan throws, so a later scan never inherits it.
                ScannerEngine.quickRefresh = manual
                // The scanner works on a copy on the IO thread. Its results are then applied to
                // whatever appData holds at the end, so data that changed during the scan, such as
                // a sync, is not replaced by the scan's starting copy.
                val snapshot = appData.copy()
                val results = withContext(Dispatchers.IO) { ScannerEngine.refreshSaved(snapshot, settings) }
                appData = ScannerEngine.applyScanResults(appData, results)
                appData = dataStore.save(appData, settings)
                render()
                // Win alerts run after every refresh, but new-item and ending alerts run only for
                // automatic refreshes after the first scan.
                if (!manual && !isFirst) notifyChanges(activeKeys)
                notifyWins(wins)
                if (manual) showToast("REFRESH COMPLETE")
            } catch (error: Exception) {
                ActivityLog.write("ERROR", "Refresh failed: ${error.message}")
                // Automatic refresh failures are only logged; a dialog appears only when the user
                // started the refresh.
                if (manual) {
                    _uiState.update { it.copy(infoTitle = "Refresh failed", infoBody = error.message ?: "Network error while refreshing") }
                }
            } finally {
                ScannerEngine.quickRefresh = false
                setScanning(false, "Ready")
            }
        }
    }

    /**
     * Follows the same pattern as refresh, but it uses the deep scanner. Deadlines are rechecked
     * only when the user started it, and the final status carries a summary and a tone instead of
     * plain "Ready".
     */
    fun deepSearch(manual: Boolean = true) {
        if (_uiState.value.scanning) return
        viewModelScope.launch {
            val activeKeys = activeKeys()
            val wins = wonKeys()
            val isFirst = appData.lastScan.isNullOrBlank()
            setScanning(true, if (manual) "Deep searching partners, YouTube, Telegram and web..." else "Searching for new giveaways...")
            var finalText = "Ready"
            var finalTone = StatusTone.NORMAL
            try {
                ScannerEngine.recheckDeadlines = manual
                val snapshot = appData.copy()
                val results = withContext(Dispatchers.IO) { ScannerEngine.deepScan(snapshot, settings) }
                appData = ScannerEngine.applyScanResults(appData, results)
                appData = dataStore.save(appData, settings)
                render()
                if (!manual && !isFirst) notifyChanges(activeKeys)
                notifyWins(wins)
                // Counts only active items that are not joined, matching the CREATOR tab.
                val active = appData.items.count { it.status.equals("active", true) && !it.joined }
                val unreachable = ScannerEngine.lastUnreachable
                val discoveryFails = ScannerEngine.lastDiscoveryFailures
                val needsAttention = unreachable > 0 || discoveryFails > 0
                // Example: 3 active items with 2 unreachable sources gives "Deep Search complete ·
                // 3 active giveaways · 2 unreachable (see Logs)" with a warning tone. One active
                // item and no problems gives "· 1 active giveaway" with a success tone.
                val summary = buildString {
                    append("Deep Search complete · $active active giveaway${if (active == 1) "" else "s"}")
                    if (unreachable > 0) append(" · $unreachable unreachable")
                    if (discoveryFails > 0) append(" · $discoveryFails source(s) unreadable")
                    if (needsAttention) append(" (see Logs)")
                }
                finalText = summary
                finalTone = if (needsAttention) StatusTone.WARNING else StatusTone.SUCCESS
                showToast("DEEP SEARCH COMPLETE")
            } catch (error: Exception) {
                ActivityLog.write("ERROR", "${if (manual) "Deep Search" else "Auto Deep Search"} failed: ${error.message}")
                finalText = "Deep Search failed"
                finalTone = StatusTone.ERROR
                if (manual) {
                    _uiState.update { it.copy(infoTitle = "Deep Search failed", infoBody = error.message ?: "Check internet connection and try again") }
                }
            } finally {
                ScannerEngine.recheckDeadlines = false
                // finalText and finalTone are still "Ready" and normal if the scan threw before
                // setting them and the catch block had not run; otherwise they hold the summary or
                // the failure text.
                setScanning(false, finalText, finalTone)
            }
        }
    }

    /**
     * Runs only when the last render found sites with old giveaways still to read, and never while
     * scanning. It sends only win alerts, not new-item alerts, because every old giveaway would
     * look new.
     */
    fun findOldGiveaways() {
        if (_uiState.value.scanning) return
        val pendingSites = _uiState.value.oldGiveawaySites
        if (pendingSites == 0) return
        viewModelScope.launch {
            val wins = wonKeys()
            setScanning(true, "Finding old giveaways on $pendingSites site${if (pendingSites == 1) "" else "s"}...")
            var finalText = "Ready"
            var finalTone = StatusTone.NORMAL
            try {
                val snapshot = appData.copy()
                val results = withContext(Dispatchers.IO) { ScannerEngine.findOldGiveaways(snapshot, settings) }
                appData = ScannerEngine.applyScanResults(appData, results)
                appData = dataStore.save(appData, settings)
                render()
                notifyWins(wins)
                // Counted again after the save. Example: 2 sites still unread gives "Old
                // giveaways: N found · 2 sites not fully read, press again later" with a warning
                // tone; zero gives "all sites done" with a success tone.
                val remaining = ScannerEngine.pendingArchiveSites(appData).size
                finalText = "Old giveaways: ${ScannerEngine.lastOldGiveawaysFound} found" +
                    if (remaining > 0) {
                        " · $remaining site${if (remaining == 1) "" else "s"} not fully read, press again later"
                    } else {
                        " · all sites done"
                    }
                finalTone = if (remaining > 0) StatusTone.WARNING else StatusTone.SUCCESS
                showToast("OLD GIVEAWAYS SEARCH DONE")
            } catch (error: Exception) {
                ActivityLog.write("ERROR", "Finding old giveaways failed: ${error.message}")
                finalText = "Finding old giveaways failed"
                finalTone = StatusTone.ERROR
                // This search is always started by the user, so a failure always shows a dialog.
                _uiState.update {
                    it.copy(infoTitle = "Finding old giveaways failed", infoBody = error.message ?: "Check internet connection and try again")
                }
            } finally {
                setScanning(false, finalText, finalTone)
            }
        }
    }

    /**
     * Blocked while a scan runs, with a toast instead. Items are matched by giveawayKey rather
     * than the raw URL, so every stored URL with the same key changes together. On the JOINED tab,
     * or when the item is already joined, the tap always unjoins.
     */
    fun toggleJoin(item: GiveawayItem) {
        if (_uiState.value.scanning) return showToast("Wait for scan to finish")
        val currentTab = _uiState.value.activeTab
        val key = GiveawayInfo.giveawayKey(item.url)
        val now = DateUtils.nowUtcIso()
        val updatedItems = appData.items.map {
            if (GiveawayInfo.giveawayKey(it.url) == key) {
                if (currentTab == MainTab.JOINED || it.joined) {
                    it.copy(joined = false, joinedUpdatedAt = null, lastChecked = now)
                } else {
                    it.copy(joined = true, joinedUpdatedAt = now, lastChecked = now)
                }
            } else {
                it
            }
        }
        // Falls back to false when no item matched the key, which the UI then reports as removed.
        val nowJoined = updatedItems.firstOrNull { GiveawayInfo.giveawayKey(it.url) == key }?.joined ?: false
        val updatedData = appData.copy(items = updatedItems)
        // Memory and the UI change immediately. The disk write follows in the background on a copy
        // of settings, so the screen does not wait for IO; it writes what appData holds by then,
        // so a sync merged meanwhile is not overwritten on disk.
        appData = updatedData
        _uiState.update {
            it.copy(
                statusText = if (nowJoined) "Saved to Joined" else "Removed from Joined",
                statusTone = if (nowJoined) StatusTone.SUCCESS else StatusTone.NORMAL
            )
        }
        showToast(if (nowJoined) "SAVED TO JOINED" else "REMOVED FROM JOINED")
        render()
        val settingsSnapshot = settings
        viewModelScope.launch(Dispatchers.IO) {
            // The save and the joined-edit record run together under the lock. The edit map
            // returned by DataStore replaces syncMeta, and later syncs send it as localEdits. The
            // record runs on the main thread, where syncs replace syncMeta, so neither change is
            // lost.
            storeMutex.withLock {
                dataStore.save(appData, settingsSnapshot)
                syncMeta = withContext(Dispatchers.Main) { dataStore.recordJoinedEdit(key, nowJoined, now) }
            }
        }
    }

    /**
     * Runs DataStore on the calling thread. Settings are saved first, and the data is saved again
     * with them so limits such as history take effect. The server and the auto timer then restart,
     * so a new port or interval applies at once.
     */
    fun saveSettings(value: AppSettings) {
        settings = dataStore.saveSettings(value)
        appData = dataStore.save(appData, settings)
        refreshWirelessServerState()
        startAutoTimer()
        render()
        showToast("SETTINGS SAVED")
    }

    fun clearLogs() {
        ActivityLog.clear()
        render()
    }

    fun copyLogs() {
        val value = ActivityLog.snapshot()
        if (value.isBlank()) showToast("Logs are empty") else copyText(value, "LOGS COPIED")
    }

    /**
     * A blank value or a lone "-" both count as nothing to copy. The success message doubles as
     * the clip label.
     */
    fun copyText(value: String, successMessage: String) {
        if (value.isBlank() || value == "-") {
            showToast("Nothing to copy")
            return
        }
        val clipboard = getApplication<Application>().getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText(successMessage, value))
        showToast(successMessage)
    }

    /**
     * Refused while scanning. When nothing valid was found, a dialog appears only if some text was
     * rejected; empty input returns silently. Valid links are deep-scanned on their own by
     * shortUrlLabel.
     */
    fun addLinks(value: String) {
        if (_uiState.value.scanning) return showToast("Scan in progress")
        val (validLinks, invalid) = ScannerParsing.parseLinkList(value)
        if (validLinks.isEmpty()) {
            if (invalid.isNotEmpty()) {
                _uiState.update {
                    it.copy(
                        infoTitle = "Invalid link",
                        infoBody = "No giveaway links were found. Use direct dated links, for example:\nhttps://creator.club/011126/"
                    )
                }
            }
            return
        }
        viewModelScope.launch {
            shortUrlLabel(validLinks, invalid)
        }
    }

    /**
     * Tries the profile with the active id, then the first stored profile. With neither, it builds
     * a "My Profile" entry using the active id, which is empty before init has loaded anything.
     */
    private fun currentActiveProfile(): UserProfile {
        val active = profilesState.activeUserId
        return profilesState.profiles.firstOrNull { it.userId == active }
            ?: profilesState.profiles.firstOrNull()
            ?: UserProfile(active, "My Profile", "")
    }

    /**
     * Rereads profiles, giveaway data and sync metadata for whichever profile DataStore now has
     * active. Settings are kept as they are and used for the data load, and the server state is
     * refreshed before render.
     */
    private fun reloadActiveProfileState() {
        profilesState = dataStore.loadProfilesState()
        appData = dataStore.load(settings)
        syncMeta = dataStore.loadSyncMeta()
        refreshWirelessServerState()
        render()
    }

    /**
     * Each profile action writes through DataStore first. It then reloads everything so the screen
     * shows the profile DataStore reports.
     */
    fun createUserProfile(displayName: String) {
        val profile = dataStore.createProfile(displayName)
        ActivityLog.write("USER", "Created profile ${profile.displayName} (${profile.userId})")
        reloadActiveProfileState()
        showToast("USER ${profile.displayName.uppercase()}")
    }

    fun switchUserProfile(userId: String) {
        val profile = dataStore.switchProfile(userId)
        ActivityLog.write("USER", "Switched to profile ${profile.displayName} (${profile.userId})")
        reloadActiveProfileState()
        showToast("SWITCHED TO ${profile.displayName.uppercase()}")
    }

    fun renameUserProfile(userId: String, newName: String) {
        val profile = dataStore.renameProfile(userId, newName)
        ActivityLog.write("USER", "Renamed profile ${profile.userId} to ${profile.displayName}")
        reloadActiveProfileState()
        showToast("PROFILE RENAMED")
    }

    /**
     * Adds one sync URL per local Wi-Fi address on the configured port, so two addresses give two
     * http URLs. The pairing token from syncMeta lets the scanning side authenticate.
     */
    fun buildMyQrJson(): String {
        val profile = currentActiveProfile()
        val urls = MobileSyncServer.localWifiAddresses().map { "http://$it:${settings.syncPort}" }
        return QrHelper.buildQrJson(
            userId = profile.userId,
            userName = profile.displayName,
            deviceId = syncMeta.deviceId,
            token = syncMeta.pairToken,
            urls = urls,
            port = settings.syncPort
        )
    }

    /**
     * Does nothing while another sync runs. The payload is rebuilt into QR JSON and saved as the
     * last pairing before the attempt starts. Quick re-sync and the wireless token lookup can then
     * use it even if this attempt fails.
     */
    private fun executeQrSync(payload: QrSyncPayload) {
        if (_uiState.value.syncing) return
        val networkUrl = QrHelper.buildQrJson(
            userId = payload.userId,
            userName = payload.userName,
            deviceId = payload.deviceId,
            token = payload.token,
            urls = payload.urls,
            port = payload.port
        )
        syncMeta = dataStore.saveSyncMeta(syncMeta.copy(lastPairedQrJson = networkUrl))
        // syncing is set before the coroutine launches, so a second call made right away is
        // rejected by the check above.
        _uiState.update { it.copy(syncing = true, statusText = "Syncing via QR Wi-Fi...", statusTone = StatusTone.NORMAL) }
        viewModelScope.launch {
            val profile = currentActiveProfile()
            try {
                val info = SyncClient.syncWithQrPayload(
                    payload = payload,
                    userId = profile.userId,
                    userName = profile.displayName,
                    deviceId = syncMeta.deviceId,
                    localData = appData,
                    joinedEdits = syncMeta.joinedEdits
                )
                // Same history-limit rule as the wireless apply: the limit only rises, and
                // settings are saved before the data.
                info.pcHistoryLimit?.let { pcLimit ->
                    if (pcLimit > settings.historyLimit) {
                        settings = dataStore.saveSettings(settings.copy(historyLimit = pcLimit))
                    }
                }
                appData = dataStore.save(info.mergedData, settings)
                val now = DateUtils.nowUtcIso()
                val summary = buildString {
                    append("+${info.addedFromPc} new, ${info.updatedItems} updated, ${info.quizzesCount} quizzes.")
                    if (info.message.isNotBlank()) append(" ${info.message}")
                }
                syncMeta = dataStore.saveSyncMeta(
                    syncMeta.copy(
                        lastSyncAt = now,
                        lastSyncStatus = if (info.pendingQueuedOnPc) {
                            "QR synced (PC app running)"
                        } else {
                            "QR Wi-Fi synced"
                        },
                        lastSyncSummary = summary,
                        lastPairedQrJson = networkUrl
                    )
                )
                // A successful QR sync counts as contact with the PC for the 12-second connected
                // window.
                lastPcPingMs = System.currentTimeMillis()
                _uiState.update { it.copy(wirelessPcConnected = true, statusText = "QR Wi-Fi sync complete", statusTone = StatusTone.SUCCESS) }
                showToast("QR SYNC COMPLETE")
                render()
            } catch (error: Exception) {
                // Failures keep the previous data and the sync time. Only the status and summary
                // are stored, and the dialog lists every URL that was tried.
                ActivityLog.write("ERROR", "QR wireless sync failed (${payload.urls.joinToString(", ")}): ${error.message}")
                syncMeta = dataStore.saveSyncMeta(
                    syncMeta.copy(
                        lastSyncStatus = "QR sync failed",
                        lastSyncSummary = error.message ?: "Connection failed"
                    )
                )
                val hint = "Tried: ${payload.urls.joinToString(", ")}\nDetails: ${error.message}"
                _uiState.update {
                    it.copy(
                        infoTitle = "Could Not Reach Sync Partner",
                        infoBody = "Make sure PC and phone are on the same Wi-Fi.\n\nIf syncing with PC (SkinClubSync.exe):\n1. Click 'Allow Wi-Fi Firewall' on PC once, OR\n2. Click 'Scan Wi-Fi for Phone' on PC so PC pulls directly from this phone.\n\n$hint",
                        statusText = "Wi-Fi sync could not connect",
                        statusTone = StatusTone.WARNING
                    )
                }
                render()
            } finally {
                // Runs on success and failure alike, so a thrown sync never leaves the screen
                // stuck in syncing.
                _uiState.update { it.copy(syncing = false) }
            }
        }
    }

    /**
     * Unparsable text shows a dialog. If the first URL ends in "/download" or "/app.apk", the code
     * is treated as a download link and opened in the browser. A blank or matching user id
     * (case-insensitive) syncs at once; any other id is parked in pendingQrMismatch for the three
     * resolve methods.
     */
    fun handleScannedQr(raw: String) {
        val payload = QrHelper.parseQrPayload(raw)
        if (payload == null) {
            _uiState.update {
                it.copy(infoTitle = "Invalid QR Code", infoBody = "This QR code or text is not a valid SkinClub GW Finder sync code.")
            }
            return
        }
        val firstUrl = payload.urls.firstOrNull().orEmpty()
        if (firstUrl.endsWith("/download", ignoreCase = true) || firstUrl.endsWith("/app.apk", ignoreCase = true)) {
            openUrl(firstUrl)
            return
        }
        val profile = currentActiveProfile()
        if (payload.userId.isBlank() || payload.userId.equals(profile.userId, ignoreCase = true)) {
            executeQrSync(payload)
        } else {
            _uiState.update { it.copy(pendingQrMismatch = payload) }
        }
    }

    /**
     * Tries the saved QR pairing first, then the custom sync URL from settings. With neither, it
     * explains how to pair.
     */
    fun quickReSyncLastQr() {
        val last = QrHelper.parseQrPayload(syncMeta.lastPairedQrJson)
        if (last != null) {
            executeQrSync(last)
        } else {
            val fallback = settings.customSyncUrl.trim()
            if (fallback.isNotEmpty()) {
                syncOverUsbOrLan(fallback)
            } else {
                _uiState.update {
                    it.copy(
                        infoTitle = "No Saved QR Pairing Yet",
                        infoBody = "Tap 'Scan QR Code to Sync' once to pair with PC or another phone. After pairing, Quick Re-Sync works in one tap."
                    )
                }
            }
        }
    }

    /**
     * Keeps the server in line with the wirelessSyncEnabled setting. The shown address is the
     * first local address plus the sync port, or empty when there is none. The PC counts as
     * connected only if the last ping is under 12 seconds old, so a value of 0 always reads as
     * disconnected.
     */
    fun refreshWirelessServerState() {
        if (settings.wirelessSyncEnabled) {
            wirelessServer.start(settings.syncPort)
        } else {
            wirelessServer.stop()
        }
        val localIps = MobileSyncServer.localWifiAddresses()
        val address = localIps.firstOrNull()?.let { "$it:${settings.syncPort}" }.orEmpty()
        val connected = System.currentTimeMillis() - lastPcPingMs < 12_000L
        _uiState.update {
            it.copy(
                wirelessSyncEnabled = settings.wirelessSyncEnabled,
                wirelessAddress = address,
                wirelessPcConnected = connected
            )
        }
    }

    /**
     * Built on every wireless read and after every applied push. The pcToken comes from the last
     * paired QR and is empty when there is none. The revision lets a peer compare data without
     * diffing items.
     */
    private fun currentWirelessSnapshot(): WirelessExportSnapshot {
        val profile = currentActiveProfile()
        val pcToken = QrHelper.parseQrPayload(syncMeta.lastPairedQrJson)?.token.orEmpty()
        return WirelessExportSnapshot(
            userId = profile.userId,
            userName = profile.displayName,
            deviceId = syncMeta.deviceId,
            pairToken = syncMeta.pairToken,
            expectedPcToken = pcToken,
            data = appData,
            joinedEdits = syncMeta.joinedEdits,
            revision = computeDataRevision(),
            syncRequested = syncRequestedFlag
        )
    }

    fun exportDataJson(): String = dataStore.exportJson(appData)

    /**
     * The file is parsed on the Default dispatcher and merged with an empty remote edit map, so
     * only the local joined edits take part. Nothing is saved when parsing or merging throws.
     */
    fun importJsonAndMerge(raw: String) {
        viewModelScope.launch {
            try {
                val incoming = withContext(Dispatchers.Default) { dataStore.importJson(raw, settings) }
                val merge = SyncMerger.merge(appData, incoming, syncMeta.joinedEdits, emptyMap())
                appData = dataStore.save(merge.mergedData, settings)
                syncMeta = dataStore.saveSyncMeta(
                    syncMeta.copy(
                        lastSyncAt = DateUtils.nowUtcIso(),
                        lastSyncStatus = "Imported giveaway list",
                        lastSyncSummary = "+${merge.addedFromRemote} new, ${merge.updatedCount} updated, ${merge.mergedData.quizzes.size} quizzes."
                    )
                )
                showToast("GIVEAWAY LIST IMPORTED")
                render()
            } catch (error: Exception) {
                ActivityLog.write("ERROR", "Giveaway list import failed: ${error.message}")
                _uiState.update { it.copy(infoTitle = "Import failed", infoBody = "Selected file is not a valid SkinClub GW Finder giveaway list (${error.message}).") }
            }
        }
    }

    /**
     * URL precedence: a non-blank explicit URL, then the custom URL from settings, then the USB
     * URL built from the sync port. For example, an explicit "  " trims to blank and falls through
     * to the custom URL.
     */
    fun syncOverUsbOrLan(explicitUrl: String? = null) {
        if (_uiState.value.syncing) return
        val url = explicitUrl?.trim().takeIf { !it.isNullOrBlank() }
            ?: settings.customSyncUrl.ifBlank { null }
            ?: SyncClient.buildUsbUrl(settings.syncPort)
        viewModelScope.launch {
            val profile = currentActiveProfile()
            _uiState.update { it.copy(syncing = true, statusText = "Syncing...", statusTone = StatusTone.NORMAL) }
            try {
                val info = SyncClient.syncWithEndpoint(
                    baseUrl = url,
                    deviceId = syncMeta.deviceId,
                    localData = appData,
                    joinedEdits = syncMeta.joinedEdits,
                    userId = profile.userId,
                    userName = profile.displayName,
                    optionalToken = QrHelper.parseQrPayload(syncMeta.lastPairedQrJson)?.token.orEmpty()
                )
                info.pcHistoryLimit?.let { pcLimit ->
                    if (pcLimit > settings.historyLimit) {
                        settings = dataStore.saveSettings(settings.copy(historyLimit = pcLimit))
                    }
                }
                appData = dataStore.save(info.mergedData, settings)
                val now = DateUtils.nowUtcIso()
                val summary = buildString {
                    append("+${info.addedFromPc} new, ${info.updatedItems} updated, ${info.quizzesCount} quizzes.")
                    if (info.message.isNotBlank()) append(" ${info.message}")
                }
                syncMeta = dataStore.saveSyncMeta(
                    syncMeta.copy(
                        lastSyncAt = now,
                        lastSyncStatus = if (info.pendingQueuedOnPc) "Synced PC -> Phone (PC app running)" else "Synced cleanly",
                        lastSyncSummary = summary
                    )
                )
                lastPcPingMs = System.currentTimeMillis()
                // The USB bridge is marked connected only when the successful URL is a loopback
                // address; a LAN URL leaves the flag unchanged.
                val bridgeOk = url.startsWith("http://127.0.0.1")
                _uiState.update {
                    it.copy(
                        wirelessPcConnected = true,
                        statusText = "Sync complete",
                        statusTone = StatusTone.SUCCESS,
                        usbBridgeConnected = bridgeOk || it.usbBridgeConnected
                    )
                }
                showToast("SYNC COMPLETE")
                render()
            } catch (error: Exception) {
                ActivityLog.write("ERROR", "Manual URL sync failed ($url): ${error.message}")
                // A loopback URL points the user to QR sync. Any other URL gets Wi-Fi and firewall
                // advice plus the error text.
                val usb = url.startsWith("http://127.0.0.1")
                val body = if (usb) {
                    "Could not reach $url.\n\nTo sync wirelessly without USB, open SYNC and tap 'Scan QR Code to Sync'."
                } else {
                    "Could not reach $url.\n\nCheck Wi-Fi and click 'Allow Wi-Fi Firewall' in SkinClubSync.exe on your PC.\n(${error.message})"
                }
                syncMeta = dataStore.saveSyncMeta(
                    syncMeta.copy(lastSyncStatus = "Sync failed", lastSyncSummary = error.message ?: "Connection failed")
                )
                _uiState.update {
                    it.copy(
                        usbBridgeConnected = false,
                        infoTitle = "Sync not connected",
                        infoBody = body,
                        statusText = "Sync unreachable",
                        statusTone = StatusTone.WARNING
                    )
                }
                render()
            } finally {
                _uiState.update { it.copy(syncing = false) }
            }
        }
    }

    /**
     * Refreshes the wireless server state, then probes the USB URL in the background. The result
     * only sets usbBridgeConnected, with no toast or dialog either way.
     */
    fun probeUsbBridgeSilent() {
        refreshWirelessServerState()
        viewModelScope.launch {
            val url = SyncClient.buildUsbUrl(settings.syncPort)
            val reachable = SyncClient.checkBridge(url)
            _uiState.update { it.copy(usbBridgeConnected = reachable) }
        }
    }

    /**
     * Only http and https links are opened; anything else, or text Uri.parse rejects, gives a
     * toast. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context rather than an activity.
     */
    fun openUrl(url: String) {
        val cleaned = url.trim()
        val uri = runCatching { Uri.parse(cleaned) }.getOrNull()
        val scheme = uri?.scheme?.lowercase()
        if (uri == null || (scheme != "http" && scheme != "https")) {
            showToast("Not a valid web link")
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getApplication<Application>().startActivity(intent)
        } catch (error: Exception) {
            ActivityLog.write("ERROR", "Could not open URL $cleaned: ${error.message}")
            showToast("Could not open browser")
        }
    }

    /**
     * Builds an AppData holding only the new links and deep-scans it. The results are applied to
     * the existing appData, so other items keep their state. New-item alerts run here without the
     * first-scan check used by refresh.
     */
    private suspend fun shortUrlLabel(validLinks: List<String>, invalid: List<String>) {
        val beforeKeys = activeKeys()
        setScanning(true, "Adding ${validLinks.size} link(s)...", StatusTone.NORMAL)
        var finalText = "Ready"
        try {
            ScannerEngine.recheckDeadlines = true
            val newData = AppData(items = validLinks.map { GiveawayItem(url = it) })
            val results = withContext(Dispatchers.IO) { ScannerEngine.deepScan(newData, settings) }
            appData = ScannerEngine.applyScanResults(appData, results)
            appData = dataStore.save(appData, settings)
            render()
            notifyChanges(beforeKeys)
            // This count includes joined active items, and History is every other item. Example:
            // 15 items with 10 active, one invalid link and no errors gives "Added 2. Active: 10 |
            // History: 5 | Invalid skipped: 1" with a warning tone.
            val active = appData.items.count { it.status.equals("active", true) }
            val unreachable = ScannerEngine.lastUnreachable
            val needsAttention = unreachable > 0 || invalid.isNotEmpty()
            finalText = buildString {
                append("Added ${validLinks.size}. Active: $active | History: ${appData.items.size - active}")
                if (unreachable > 0) append(" | Error: $unreachable")
                if (invalid.isNotEmpty()) append(" | Invalid skipped: ${invalid.size}")
            }
            // The scanning state is cleared in both branches rather than in a finally block,
            // because each branch sets its own status text and tone.
            setScanning(false, finalText, if (needsAttention) StatusTone.WARNING else StatusTone.SUCCESS)
            showToast("ADD COMPLETE")
        } catch (error: Exception) {
            ActivityLog.write("ERROR", "Add link failed: ${error.message}")
            setScanning(false, "Add failed", StatusTone.ERROR)
            _uiState.update { it.copy(infoTitle = "Add failed", infoBody = error.message ?: "Could not scan submitted link") }
        }
    }

    /**
     * The tone defaults to warning while a scan runs and to normal afterwards. Only the start text
     * is logged; the end always logs "Operation finished".
     */
    internal fun setScanning(
        scanning: Boolean,
        statusText: String,
        statusTone: StatusTone = if (scanning) StatusTone.WARNING else StatusTone.NORMAL
    ) {
        ActivityLog.write("APP", if (scanning) statusText else "Operation finished")
        _uiState.update {
            it.copy(scanning = scanning, statusText = statusText, statusTone = statusTone, progress = ScannerEngine.currentProgress())
        }
        // The old poller is always cancelled. A new one is started only for scanning = true, and
        // it copies the scanner's progress into the UI every 400 ms until the next setScanning
        // call cancels it.
        progressJob?.cancel()
        if (scanning) {
            progressJob = viewModelScope.launch {
                while (isActive) {
                    val progress = ScannerEngine.currentProgress()
                    _uiState.update { it.copy(progress = progress) }
                    delay(400)
                }
            }
        }
    }

    /**
     * Replaces any running loop. Each tick first waits the refresh interval, for example 15
     * minutes is 900,000 ms, and skips the tick if a scan is running. It then runs an automatic
     * deep search when autoDeepSearchDue says one is due, and a quiet refresh otherwise.
     */
    private fun startAutoTimer() {
        autoLoopJob?.cancel()
        autoLoopJob = viewModelScope.launch {
            while (isActive) {
                // refreshMinutes is read again on every pass, so the wait uses the settings
                // current at that moment.
                delay(settings.refreshMinutes * 60_000L)
                if (_uiState.value.scanning) continue
                val now = Instant.now()
                if (ScannerEngine.autoDeepSearchDue(appData.lastDeepScan, lastAutoDeepAttemptUtc, settings.autoDeepSearchMinutes, now)) {
                    lastAutoDeepAttemptUtc = now
                    deepSearch(manual = false)
                } else {
                    refresh(manual = false)
                }
            }
        }
    }

    /**
     * Each toast lasts 1500 ms. The clear step only removes the toast if it still shows this
     * message, so a newer toast is not wiped by an older timer.
     */
    private fun showToast(message: String) {
        toastClearJob?.cancel()
        _uiState.update { it.copy(toastMessage = message) }
        toastClearJob = viewModelScope.launch {
            delay(1500)
            _uiState.update { if (it.toastMessage == message) it.copy(toastMessage = null) else it }
        }
    }

    /**
     * Every input is read on the caller's thread before launching, so the background work sees one
     * consistent set. A newer render cancels an unfinished older one, so only the latest result
     * reaches the UI.
     */
    internal fun render() {
        val state = _uiState.value
        val currentTab = state.activeTab
        val query = state.searchQuery
        val filterField = state.filterField
        val sortState = state.sortState
        val snapshot = appData
        val settingsSnapshot = settings
        val syncSnapshot = syncMeta
        val activeProfile = currentActiveProfile()
        val allProfiles = profilesState.profiles

        renderJob?.cancel()
        renderJob = viewModelScope.launch {
            val (rendered, header) = withContext(Dispatchers.Default) {
                val result = buildRenderResult(snapshot, settingsSnapshot, currentTab, query, filterField, sortState)
                // The list title and hint of the tab, for the list just built
                result to viewHeader(snapshot, settingsSnapshot, currentTab, query, result.list)
            }
            _uiState.update {
                it.copy(
                    items = rendered.list,
                    counts = rendered.counts,
                    viewTitle = header.first,
                    viewSubtitle = header.second,
                    lastCheckedText = "Last checked: ${DateUtils.formatLastChecked(snapshot.lastScan)}",
                    oldGiveawaySites = ScannerEngine.pendingArchiveSites(snapshot).size,
                    lastDeepSearchText = rendered.lastDeepSearchText,
                    autoRefreshText = rendered.autoRefreshText,
                    stats = rendered.stats,
                    settings = settingsSnapshot,
                    syncMeta = syncSnapshot,
                    activeProfile = activeProfile,
                    profiles = allProfiles,
                    initialLoaded = initialLoadCompleted || it.initialLoaded
                )
            }
        }
    }

    /**
     * The tab counts follow the same rules as filterAndSort, so each badge matches its tab's
     * unfiltered list.
     */
    private fun buildRenderResult(
        data: AppData,
        settings: AppSettings,
        currentTab: MainTab,
        query: String,
        filterField: FilterField,
        sortState: SortState
    ): RenderResult {
        val list = filterAndSort(data, settings, currentTab, query, filterField, sortState)
        val creatorItems = data.items.filter { !it.joined && it.status.equals("active", true) }
        val joinedCount = data.items.count { it.joined }
        val endedItems = data.items.filter { !it.joined && it.status.equals("ended", true) }
        // With historyLatestOnly, ended items are reduced to the latest per creator, the same
        // reduction the HISTORY tab applies.
        val historyCount = if (settings.historyLatestOnly) GiveawayInfo.latestPerCreator(endedItems).count() else endedItems.size
        val counts = TabCounts(
            creator = creatorItems.size,
            joined = joinedCount,
            history = historyCount,
            won = data.items.count { !it.wonPrize.isNullOrEmpty() },
            quizzes = data.quizzes.size
        )
        val stats = buildStats(data, creatorItems, joinedCount)
        val lastDeepSearchText = "Last Deep Search: ${DateUtils.formatLastChecked(data.lastDeepScan)}"
        val autoRefreshText = "Auto refresh every ${settings.refreshMinutes} min"
        return RenderResult(list, counts, stats, lastDeepSearchText, autoRefreshText)
    }

    private data class RenderResult(
        val list: List<GiveawayItem>,
        val counts: TabCounts,
        val stats: DashboardStats,
        val lastDeepSearchText: String,
        val autoRefreshText: String
    )

    /**
     * Picks the tab's source list, filters it by the trimmed query on the chosen field, and sorts
     * it with compareItems. LOGS has no rows. An empty or all-space query skips filtering.
     */
    internal fun filterAndSort(
        data: AppData,
        settings: AppSettings,
        currentTab: MainTab,
        query: String,
        filterField: FilterField,
        sortState: SortState
    ): List<GiveawayItem> {
        val source: Iterable<GiveawayItem> = when (currentTab) {
            MainTab.QUIZZES -> data.quizzes
            MainTab.JOINED -> data.items.filter { it.joined }
            MainTab.HISTORY -> {
                val ended = data.items.filter { !it.joined && it.status.equals("ended", true) }
                if (settings.historyLatestOnly) GiveawayInfo.latestPerCreator(ended) else ended
            }
            MainTab.CREATOR -> data.items.filter { !it.joined && it.status.equals("active", true) }
            MainTab.WON -> data.items.filter { !it.wonPrize.isNullOrEmpty() }
            MainTab.LOGS -> emptyList()
        }
        val qq = query.trim()
        val filtered = if (qq.isNotEmpty()) {
            source.filter { item ->
                when (filterField) {
                    FilterField.CREATOR_NAME -> item.creator.contains(qq, ignoreCase = true)
                    FilterField.URL -> item.url.contains(qq, ignoreCase = true)
                    FilterField.PRIZE_POOL -> item.prizePool.contains(qq, ignoreCase = true)
                    FilterField.TICKET -> item.ticket.contains(qq, ignoreCase = true)
                    FilterField.PROMOCODE -> item.promoCode.contains(qq, ignoreCase = true)
                    FilterField.MINIMUM_DEPOSIT -> item.minimumDeposit.contains(qq, ignoreCase = true)
                    FilterField.DEADLINE -> item.deadline.contains(qq, ignoreCase = true)
                    // ALL_FIELDS matches when any one field contains the query. For example, "abc"
                    // finds an item whose promo code is "ABC10" even if no other field matches.
                    FilterField.ALL_FIELDS -> item.creator.contains(qq, ignoreCase = true) ||
                        item.url.contains(qq, ignoreCase = true) ||
                        item.ticket.contains(qq, ignoreCase = true) ||
                        item.promoCode.contains(qq, ignoreCase = true) ||
                        item.minimumDeposit.contains(qq, ignoreCase = true) ||
                        item.prizePool.contains(qq, ignoreCase = true) ||
                        item.deadline.contains(qq, ignoreCase = true)
                }
            }
        } else {
            source
        }
        val comparator = Comparator<GiveawayItem> { a, b -> compareItems(a, b, currentTab, sortState) }
        return filtered.sortedWith(comparator)
    }

    /**
     * Stats cover the items passed in, which buildRenderResult limits to active, not-joined
     * giveaways, except the in-progress line, which reads all items.
     */
    internal fun buildStats(data: AppData, items: List<GiveawayItem>, joinedCount: Int): DashboardStats {
        // Sums the first number tryTicketNumbers returns for each item, and an unparsable ticket
        // adds 0. A total of 12345 is shown as "12,345 tickets left to grab".
        val ticketTotal = items.sumOf { ScannerParsing.tryTicketNumbers(it.ticket)?.first ?: 0L }
        val totalTicketsText = if (ticketTotal > 0) String.format(Locale.US, "%,d tickets left to grab", ticketTotal) else "Deep Search finds new ones"
        val today = LocalDate.now()
        val endingToday = items.filter {
            // Counts an item when its parsed deadline is at most 2 days from today by
            // DateUtils.daysBetween. Items without a parsable deadline never count.
            DateUtils.parseLocalDate(it.deadline)?.let { date -> DateUtils.daysBetween(today, date) <= 2L } ?: false
        }
        // Lists up to three creators and adds ", ..." when more items qualify.
        val endingTodayText = if (endingToday.isEmpty()) "Nothing about to close" else endingToday
            .take(3)
            .joinToString(", ") { it.creator } + if (endingToday.size > 3) ", ..." else ""
        val inProgressText = run {
            val count = data.items.count { it.joined && it.status.equals("active", true) }
            // With nothing joined the line prompts the user to save one; otherwise it counts
            // joined items that are still active.
            if (joinedCount == 0) "Tap + on a giveaway to save it" else "$count still running"
        }
        // Tracks the lowest known minimum deposit and how many giveaways share it.
        var lowest: BigDecimal? = null
        var topCount = 0
        for (item in items) {
            val deposit = ScannerParsing.tryMinimumDepositValue(item.minimumDeposit) ?: continue
            val current = lowest
            if (current == null || deposit < current) {
                lowest = deposit
                // compareTo is used here instead of equals because BigDecimal.equals also compares
                // scale, so 5.0 and 5.00 would not count as the same deposit. Example: deposits
                // 10, 5 and 5.0 give lowest 5 with topCount 2.
                topCount = 1
            } else if (deposit.compareTo(current) == 0) {
                topCount += 1
            }
        }
        val lowestDeposit = lowest
        // A dash is shown when no item had a parsable deposit.
        val topDepositText = if (topCount == 0 || lowestDeposit == null) "–" else ScannerParsing.usdAmount(lowestDeposit.toPlainString())
        val topDepositCaption = if (topCount == 0) {
            "No deposit known yet"
        } else if (topCount == 1) {
            "1 giveaway at this deposit"
        } else {
            "$topCount giveaways at this deposit"
        }
        return DashboardStats(
            activeCount = items.size,
            activeSubtitle = totalTicketsText,
            endingCount = endingToday.size,
            endingSubtitle = endingTodayText,
            joinedCount = joinedCount,
            joinedSubtitle = inProgressText,
            cheapestValue = topDepositText,
            cheapestSubtitle = topDepositCaption
        )
    }

    /**
     * Quiz deadline order comes from ScannerQuizzes and is only flipped for direction. Otherwise
     * the chosen column decides, ties fall back to creator name, and the direction is applied
     * after that. A final tie is broken by the date in the URL, newest first in both directions.
     */
    private fun compareItems(a: GiveawayItem, b: GiveawayItem, currentTab: MainTab, sortState: SortState): Int {
        val quizMode = currentTab == MainTab.QUIZZES
        val historyMode = currentTab == MainTab.HISTORY || currentTab == MainTab.WON
        val joinedMode = currentTab == MainTab.JOINED
        if (quizMode && sortState.column == SortColumn.DEADLINE) {
            val d = ScannerQuizzes.quizTimelineOrder(a, b)
            return if (sortState.ascending) d else -d
        }
        // Items without a parsable value always go last, regardless of sort direction.
        val base = when {
            // On the quiz tab the ticket is read as a plain whole number, unlike the parsed ticket
            // format used on other tabs.
            quizMode && sortState.column == SortColumn.TICKET -> {
                val leftTicket = a.ticket.toLongOrNull()
                val rightTicket = b.ticket.toLongOrNull()
                when {
                    leftTicket == null && rightTicket == null -> 0
                    leftTicket == null -> return 1
                    rightTicket == null -> return -1
                    else -> leftTicket.compareTo(rightTicket)
                }
            }
            quizMode && sortState.column == SortColumn.PRIZE_POOL -> a.prizePool.compareTo(b.prizePool, ignoreCase = true)
            sortState.column == SortColumn.TICKET -> {
                val left = ScannerParsing.tryTicketNumbers(a.ticket)
                val right = ScannerParsing.tryTicketNumbers(b.ticket)
                when {
                    left == null && right == null -> 0
                    left == null -> return 1
                    right == null -> return -1
                    else -> left.first.compareTo(right.first).let { first -> if (first != 0) first else left.second.compareTo(right.second) }
                }
            }
            sortState.column == SortColumn.DEADLINE && historyMode -> {
                // On HISTORY and WON the deadline column sorts by GiveawayInfo.recency, with ties
                // broken by the date taken from each URL.
                GiveawayInfo.recency(a).compareTo(GiveawayInfo.recency(b)).let { primary ->
                    if (primary != 0) primary else GiveawayInfo.giveawayDate(a.url).compareTo(GiveawayInfo.giveawayDate(b.url))
                }
            }
            sortState.column == SortColumn.DEADLINE -> {
                // Past deadlines are accepted only on history tabs, or for ended items on the
                // JOINED tab; anywhere else a past date counts as missing and goes last.
                val aDate = ScannerParsing.tryDeadlineDate(a, isPersisted = historyMode || (joinedMode && a.status.equals("ended", true)))
                val bDate = ScannerParsing.tryDeadlineDate(b, isPersisted = historyMode || (joinedMode && b.status.equals("ended", true)))
                when {
                    aDate == null && bDate == null -> 0
                    aDate == null -> return 1
                    bDate == null -> return -1
                    else -> aDate.compareTo(bDate)
                }
            }
            sortState.column == SortColumn.PRIZE_POOL -> {
                val left = ScannerParsing.tryUsdValue(a.prizePool)
                val right = ScannerParsing.tryUsdValue(b.prizePool)
                when {
                    left == null && right == null -> 0
                    left == null -> return 1
                    right == null -> return -1
                    else -> left.compareTo(right)
                }
            }
            sortState.column == SortColumn.PROMOCODE -> a.promoCode.compareTo(b.promoCode, ignoreCase = true)
            sortState.column == SortColumn.MINIMUM_DEPOSIT -> {
                val left = ScannerParsing.tryMinimumDepositValue(a.minimumDeposit)
                val right = ScannerParsing.tryMinimumDepositValue(b.minimumDeposit)
                when {
                    left == null && right == null -> 0
                    left == null -> return 1
                    right == null -> return -1
                    else -> left.compareTo(right)
                }
            }
            sortState.column == SortColumn.LINK -> a.url.compareTo(b.url, ignoreCase = true)
            else -> a.creator.compareTo(b.creator, ignoreCase = true)
        }
        // Example: two items with equal prize pools by creators "alpha" and "Beta" compare as
        // alpha before Beta, and descending order then puts Beta first.
        var compared = if (base != 0) base else a.creator.compareTo(b.creator, ignoreCase = true)
        if (!sortState.ascending) compared = -compared
        if (compared != 0) return compared
        // Not negated, so equal rows always show the newest giveaway date first whatever the sort
        // direction.
        return GiveawayInfo.giveawayDate(b.url).compareTo(GiveawayInfo.giveawayDate(a.url))
    }

    /**
     * Both sets key on the raw URL, not giveawayKey, and skip blank URLs; the alert methods diff
     * against them the same way.
     */
    private fun activeKeys(): Set<String> = appData.items.filter { !it.joined && it.status.equals("active", true) && it.url.isNotBlank() }.map { it.url }.toSet()
    private fun wonKeys(): Set<String> = appData.items.filter { !it.wonPrize.isNullOrEmpty() && it.url.isNotBlank() }.map { it.url }.toSet()

    /**
     * A new-giveaway alert (id 1001) wins. When one fires, the method returns, so the ending-today
     * alert waits for a later run. Up to four creators are named, with " and more" after that.
     */
    private fun notifyChanges(beforeKeys: Set<String>) {
        if (!settings.notifications) return
        val app = getApplication<Application>()
        val newItems = appData.items.filter { !it.joined && it.status.equals("active", true) && it.url.isNotBlank() && it.url !in beforeKeys }
        if (newItems.isNotEmpty()) {
            val creators = newItems.take(4).joinToString(", ") { it.creator }
            NotificationHelper.showAlert(
                app,
                1001,
                if (newItems.size == 1) "New giveaway" else "${newItems.size} new giveaways",
                creators + if (newItems.size > 4) " and more" else ""
            )
            return
        }
        val today = LocalDate.now()
        val endingToday = appData.items.filter {
            // Only deadlines that parse to exactly today's date count. URLs already in
            // endingNotified are skipped, and new ones are added before the alert is shown.
            !it.joined && it.status.equals("active", true) && it.url.isNotBlank() && DateUtils.parseLocalDate(it.deadline) == today && it.url !in endingNotified
        }
        if (endingToday.isNotEmpty()) {
            endingNotified.addAll(endingToday.map { it.url })
            NotificationHelper.showAlert(
                app,
                1002,
                if (endingToday.size == 1) "Giveaway ends today" else "${endingToday.size} giveaways end today",
                endingToday.take(4).joinToString(", ") { it.creator }
            )
        }
    }

    /**
     * Alerts with id 1003 for items that gained a prize since the captured set. A single win shows
     * the prize and creator; several show up to three creators.
     */
    private fun notifyWins(beforeKeys: Set<String>) {
        if (!settings.notifications) return
        val wins = appData.items.filter { !it.wonPrize.isNullOrEmpty() && it.url.isNotBlank() && it.url !in beforeKeys }
        if (wins.isEmpty()) return
        NotificationHelper.showAlert(
            getApplication(),
            1003,
            if (wins.size == 1) "You won a prize!" else "You won ${wins.size} prizes!",
            if (wins.size == 1) "${wins[0].wonPrize} · ${wins[0].creator}" else "${wins.take(3).joinToString(", ") { it.creator }}${if (wins.size > 3) " and more" else ""}"
        )
    }

    /**
     * Fingerprints the data peers care about: scan times, item and quiz counts, and each item's
     * key, join flag, join time and check time. Any change to these gives a new revision; quiz
     * contents and other item fields do not.
     */
    private fun computeDataRevision(): String {
        val text = buildString {
            append(appData.lastScan.orEmpty())
            append('|')
            append(appData.lastDeepScan.orEmpty())
            append('|')
            append(appData.items.size)
            append('|')
            append(appData.quizzes.size)
            append('|')
            appData.items.forEach { item ->
                append(GiveawayInfo.giveawayKey(item.url))
                append(':')
                append(item.joined)
                append(':')
                append(item.joinedUpdatedAt.orEmpty())
                append(':')
                append(item.lastChecked.orEmpty())
                append(';')
            }
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        // Keeps the first 8 bytes of the SHA-256 digest as 16 lowercase hex digits. Masking with
        // 0xFF turns a byte of -1 into "ff", and padStart turns 10 into "0a".
        return digest.take(8).joinToString("") { byte ->
            val v = byte.toInt() and 0xFF
            v.toString(16).padStart(2, '0')
        }
    }

    /**
     * Stops the wireless server and cancels the long-running jobs when the view model is cleared;
     * the running jobs belong to viewModelScope.
     */
    public override fun onCleared() {
        renderJob?.cancel()
        wirelessServer.stop()
        wirelessWaitJob?.cancel()
        autoLoopJob?.cancel()
        progressJob?.cancel()
    }
}
