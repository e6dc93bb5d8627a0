/*
 * The main screen. It collects the view model's MainUiState and log text and draws the header
 * (status line in its tone, scan progress, last-checked, last deep search and auto-refresh texts,
 * USB and Wi-Fi chips), the scan buttons, the four dashboard tiles, the tab bar with badge counts,
 * search with filter and sort menus, and either the list of GiveawayCard items of the active tab
 * or the activity log. It hosts every dialog (settings, add links, sync and profiles, my QR, the
 * QR scanner, the QR profile choice and the info alert), the toast and the startup splash. Each
 * dialog's open flag is a MutableState held here; the named functions below are the screen's
 * actions, each handing one user decision to the view model or flipping one flag.
 */
package com.eldario.skinclubgwfinder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.FilterField
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.MainTab
import com.eldario.skinclubgwfinder.model.SortColumn
import com.eldario.skinclubgwfinder.ui.components.AddLinksDialog
import com.eldario.skinclubgwfinder.ui.components.GiveawayCardKt
import com.eldario.skinclubgwfinder.ui.components.InfoAlertDialog
import com.eldario.skinclubgwfinder.ui.components.QrScannerDialog
import com.eldario.skinclubgwfinder.ui.components.QrUserChoiceDialog
import com.eldario.skinclubgwfinder.ui.components.SettingsDialog
import com.eldario.skinclubgwfinder.ui.components.ShowMyQrDialog
import com.eldario.skinclubgwfinder.ui.components.StartupSplashOverlay
import com.eldario.skinclubgwfinder.ui.components.SyncDialog
import com.eldario.skinclubgwfinder.ui.theme.ScColors
import com.eldario.skinclubgwfinder.ui.theme.SkinClubBackdrop

@Composable
fun SkinClubAppScreen(viewModel: MainViewModel, onExport: () -> Unit, onImport: () -> Unit) {
    // uiState is kept as a State and handed to Header and buildGiveawayList, which read the
    // current value themselves. state is this pass's snapshot, used for everything drawn directly
    // here.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // The log text is collected even while another tab is shown, so switching to LOGS shows it at
    // once.
    val logs by viewModel.logsFlow.collectAsState()
    // These flags use remember, not rememberSaveable, so they survive recomposition but reset to
    // closed when the activity is recreated.
    val showSettings = remember { mutableStateOf(false) }
    val showAddLinks = remember { mutableStateOf(false) }
    val showSync = remember { mutableStateOf(false) }
    val showMyQr = remember { mutableStateOf(false) }
    // Holds the JSON built when My QR opens, so the dialog keeps one fixed code while it stays
    // open.
    val myQrText = remember { mutableStateOf("") }
    val showScanner = remember { mutableStateOf(false) }
    // The splash starts visible on each new composition, and only the overlay's onFinished hides
    // it.
    val splashVisible = remember { mutableStateOf(true) }

    // Backdrop, content and toast are stacked in this order, so the toast, drawn last, sits above
    // the list.
    Box(Modifier.fillMaxSize()) {
        SkinClubBackdrop()
        // Only the content column avoids the system bars; the backdrop behind it fills the whole
        // window.
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 12.dp, vertical = 8.dp)) {
            // Header gets the State rather than the snapshot, plus the two flags its Settings,
            // Sync and chip buttons set.
            Header(viewModel, uiState, showSettings, showSync)
            // Everything below the header scrolls as one list, the cards of the active tab last.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // All controls share one list item, so they scroll off together and the cards
                // follow as separate items.
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        ScanButtons(viewModel, state, showAddLinks)
                        // On the LOGS tab the tiles, search row and cards are all left out; only
                        // the title, subtitle and log view appear under the tab bar.
                        if (state.activeTab != MainTab.LOGS) {
                            DashboardTiles(state, { tab: MainTab -> selectTab(viewModel, tab) }, { column: SortColumn -> selectSortColumn(viewModel, column) })
                        }
                        // TabBar never offers LOGS; that tab is reached only through the header's
                        // Logs button.
                        TabBar(state) { tab -> selectTab(viewModel, tab) }
                        if (state.activeTab != MainTab.LOGS) SearchRow(viewModel, state)
                        Column {
                            Text(state.viewTitle, color = ScColors.text, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            Text(state.viewSubtitle, color = ScColors.muted, fontSize = 11.5.sp)
                        }
                        // The empty-state text appears only off LOGS and when the active tab has
                        // no items; otherwise this item ends at the subtitle.
                        if (state.activeTab == MainTab.LOGS) {
                            LogsView(viewModel, logs)
                        } else if (state.items.isEmpty()) {
                            EmptyStateView(state)
                        }
                    }
                }
                if (state.activeTab != MainTab.LOGS) {
                    // Arguments bind by position, not by parameter name: the three flags are the
                    // QUIZZES, HISTORY and JOINED tests as embedded, dimmed and selected, and the
                    // callbacks, in order, open the url, copy the link, copy the promo code, copy
                    // the prize and toggle join.
                    buildGiveawayList(
                        uiState,
                        state.activeTab == MainTab.QUIZZES,
                        state.activeTab == MainTab.HISTORY,
                        state.activeTab == MainTab.JOINED,
                        { url: String -> openUrl(viewModel, url) },
                        { url: String -> copyLink(viewModel, url) },
                        { code: String -> copyPromoCode(viewModel, code) },
                        { prize: String -> copySkinName(viewModel, prize) },
                        { item: GiveawayItem -> toggleJoin(viewModel, item) },
                        this
                    )
                }
            }
        }
        // Shown for as long as toastMessage is non-null; nothing in this screen clears it.
        state.toastMessage?.let { message ->
            Text(
                message,
                color = ScColors.text,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 36.dp)
                    .clip(RoundedCornerShape(8.dp)).background(ScColors.surface3).padding(horizontal = 16.dp, vertical = 10.dp)
            )
        }
    }

    // Dialogs are composed after the Box and so lie outside its layout. Each shows while its flag
    // is true and goes away when its dismiss action sets the flag back.
    if (showSettings.value) {
        // onSave only hands the edited settings on; showSettings is cleared only by onDismiss.
        SettingsDialog(state.settings, onDismiss = { dismissSettingsDialog(showSettings) }, onSave = { saveSettings(viewModel, it) })
    }
    if (showAddLinks.value) {
        // Confirming hands the text to the view model but leaves showAddLinks set; only onDismiss
        // clears it.
        AddLinksDialog(onDismiss = { hideAddLinksDialog(showAddLinks) }, onConfirm = { addLinks(viewModel, it) })
    }
    if (showSync.value) {
        // Scan QR, Quick Sync, Connect, Export and Import close the sheet first. My QR and the
        // profile actions leave it open underneath.
        SyncDialog(
            settings = state.settings,
            meta = state.syncMeta,
            currentUser = state.activeProfile,
            allUsers = state.profiles,
            isSyncing = state.syncing,
            wifiListenerEnabled = state.wirelessSyncEnabled,
            wifiAddress = state.wirelessAddress,
            isConnected = state.wirelessPcConnected,
            onDismiss = { dismissSyncDialog(showSync) },
            onScanQr = { switchToQrDialog(showSync, showScanner) },
            onShowMyQr = { showMyQr(viewModel, myQrText, showMyQr) },
            onQuickSync = { quickReSyncQr(viewModel, showSync) },
            onConnectUrl = { syncOverUsb(viewModel, showSync, it) },
            onSwitchUser = { switchUserProfile(viewModel, it) },
            onAddUser = { createUserProfile(viewModel, it) },
            onRenameUser = { userId, name -> viewModel.renameUserProfile(userId, name) },
            onCopyUserId = { copyUserId(viewModel, it) },
            onExport = { dismissAndRunAction(onExport, showSync) },
            onImport = { confirmAndRunAction(onImport, showSync) }
        )
    }
    // Composed after SyncDialog, so it appears over the sheet that My QR left open.
    if (showMyQr.value) {
        ShowMyQrDialog(state.activeProfile, myQrText.value, state.wirelessAddress, onDismiss = { hideMyQrDialog(showMyQr) }, onCopy = { copyQrSyncCode(viewModel, it) })
    }
    if (showScanner.value) {
        // A result first closes the scanner and then passes the raw text on, so a profile choice
        // raised by the view model does not appear on top of the scanner.
        QrScannerDialog(onDismiss = { dismissQrScanner(showScanner) }, onResult = { onQrScanned(viewModel, showScanner, it) })
    }
    // Shown while pendingQrMismatch is non-null; each of the four answers goes straight to the
    // view model.
    state.pendingQrMismatch?.let { payload ->
        QrUserChoiceDialog(
            payload = payload,
            localProfile = state.activeProfile,
            onMergeIntoRemote = { viewModel.resolveQrMismatchMerge() },
            onOpenSeparateProfile = { viewModel.resolveQrMismatchSwitchProfile() },
            onKeepIsolated = { viewModel.resolveQrMismatchKeepCurrent() },
            onCancel = { viewModel.dismissQrMismatch() }
        )
    }
    // infoBody may be null, in which case orEmpty gives an alert with an empty body.
    state.infoTitle?.let { title ->
        InfoAlertDialog(title, state.infoBody.orEmpty(), onDismiss = { viewModel.dismissInfoDialog() })
    }
    // dataReady tells the overlay when the first load is done; after onFinished the overlay keeps
    // being composed, but with visible false.
    StartupSplashOverlay(visible = splashVisible.value, dataReady = state.initialLoaded, onFinished = { splashVisible.value = false })
}

@Composable
private fun Header(viewModel: MainViewModel, uiState: State<MainUiState>, showSettings: MutableState<Boolean>, showSync: MutableState<Boolean>) {
    // Reading the value here makes Header itself recompose when the state changes.
    val state = uiState.value
    Column(Modifier.fillMaxWidth().padding(bottom = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("SKINCLUB GW FINDER", color = ScColors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // The dots only show connection state. Tapping either chip also runs its probe or
            // refresh and opens the sync sheet.
            Chip("USB", state.usbBridgeConnected) { probeUsbBridge(viewModel, showSync) }
            Chip("Wi-Fi", state.wirelessPcConnected) { refreshWireless(viewModel, showSync) }
            // The label names where the button leads: List while on LOGS, Logs everywhere else.
            SmallButton(if (state.activeTab == MainTab.LOGS) "List" else "Logs") { toggleLogsTab(viewModel, uiState) }
            SmallButton("Sync") { openSyncDialog(showSync) }
            // openManualSyncPrompt sets showSettings, so this button opens SettingsDialog.
            SmallButton("Settings") { openManualSyncPrompt(showSettings) }
        }
        Text(state.statusText, color = toneColor(state.statusTone), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        if (state.scanning) {
            val progress = state.progress
            // A known total gives a bar that fills, with done/total clamped so 12 of 10 checks
            // shows full. A total of 0 uses the moving bar instead, since 0/0 has no fraction.
            if (progress.checksTotal > 0) {
                LinearProgressIndicator(
                    progress = { (progress.checksDone.toFloat() / progress.checksTotal).coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                    color = ScColors.pink,
                    trackColor = ScColors.surface2
                )
            } else {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 3.dp), color = ScColors.pink, trackColor = ScColors.surface2)
            }
            // The detail line shows while scanning whatever the total, e.g. 0/0 checks before the
            // total is known.
            Text(
                "${progress.phase} · ${progress.checksDone}/${progress.checksTotal} checks · ${progress.sourcesRead} sources · " +
                    "renders ${progress.runningRenders} running, ${progress.queuedRenders} queued",
                color = ScColors.muted,
                fontSize = 11.sp
            )
        }
        Text(state.lastCheckedText, color = ScColors.textSoft, fontSize = 11.sp)
        Text(state.lastDeepSearchText, color = ScColors.textSoft, fontSize = 11.sp)
        Text(state.autoRefreshText, color = ScColors.muted, fontSize = 11.sp)
    }
}

@Composable
private fun ScanButtons(viewModel: MainViewModel, state: MainUiState, showAddLinks: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // All three are disabled while scanning, so no new scan or link add can start from here
        // during a running one.
        ActionButton("Refresh", !state.scanning, Modifier.weight(1f)) { viewModel.refresh() }
        ActionButton("Deep Search", !state.scanning, Modifier.weight(1f)) { viewModel.deepSearch() }
        ActionButton("+ Add links", !state.scanning, Modifier.weight(1f)) { openAddLinksDialog(showAddLinks) }
    }
    // Appears only when the count is above zero, and names it, e.g. 3 sites.
    if (state.oldGiveawaySites > 0) {
        ActionButton("Find old giveaways (${state.oldGiveawaySites} sites)", !state.scanning, Modifier.fillMaxWidth()) { viewModel.findOldGiveaways() }
    }
}

@Composable
private fun DashboardTiles(state: MainUiState, onSelectTab: (MainTab) -> Unit, onSortColumn: (SortColumn) -> Unit) {
    val stats = state.stats
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Active and Joined switch tabs, while Ending soon and Cheapest change the sort column to
        // DEADLINE and MINIMUM_DEPOSIT instead.
        Tile("Active", stats.activeCount.toString(), stats.activeSubtitle, ScColors.lime, Modifier.weight(1f)) { onCreatorTileClicked(onSelectTab) }
        Tile("Ending soon", stats.endingCount.toString(), stats.endingSubtitle, ScColors.gold, Modifier.weight(1f)) { onEndingTileClicked(onSortColumn) }
        Tile("Joined", stats.joinedCount.toString(), stats.joinedSubtitle, ScColors.cyan, Modifier.weight(1f)) { onJoinedTileClicked(onSelectTab) }
        Tile("Cheapest", stats.cheapestValue, stats.cheapestSubtitle, ScColors.pink, Modifier.weight(1f)) { onCheapestTileClicked(onSortColumn) }
    }
}

@Composable
private fun TabBar(state: MainUiState, onSelect: (MainTab) -> Unit) {
    val counts = state.counts
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // LOGS is filtered out, and the entries order sets the tiles from left to right.
        for (tab in MainTab.entries.filter { it != MainTab.LOGS }) {
            // Any tab not matched by name here shows counts.won.
            val count = when (tab) {
                MainTab.CREATOR -> counts.creator
                MainTab.QUIZZES -> counts.quizzes
                MainTab.JOINED -> counts.joined
                MainTab.HISTORY -> counts.history
                else -> counts.won
            }
            // Each tile gets weight 1f, so they share the row equally, and a single-line limit
            // keeps long counts from changing the row height.
            val selected = state.activeTab == tab
            Text(
                "${tab.label} $count",
                color = if (selected) Color.White else ScColors.textSoft,
                fontSize = 11.5.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(6.dp))
                    .background(if (selected) ScColors.hot else ScColors.surface2)
                    .clickable { onSelect(tab) }
                    .padding(vertical = 7.dp, horizontal = 4.dp)
            )
        }
    }
}

@Composable
private fun SearchRow(viewModel: MainViewModel, state: MainUiState) {
    // The menu flags belong to this row, so they reset when the row leaves composition, for
    // example on switching to LOGS.
    val filterMenu = remember { mutableStateOf(false) }
    val sortMenu = remember { mutableStateOf(false) }
    val onQuery: (String) -> Unit = { updateSearchQuery(viewModel, it) }
    val onFilter: (FilterField) -> Unit = { updateFilterField(viewModel, it) }
    val onSort: (SortColumn) -> Unit = { selectSortColumn(viewModel, it) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The field is controlled: it shows state.searchQuery, so typed text appears only once the
        // view model publishes it back.
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = { onQuery(it) },
            modifier = Modifier.weight(1f),
            placeholder = { Text("Search") },
            singleLine = true,
            trailingIcon = if (state.searchQuery.isNotEmpty()) {
                { TextButton(onClick = { clearSearchQuery(onQuery) }) { Text("×", color = ScColors.textSoft) } }
            } else null,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ScColors.text,
                unfocusedTextColor = ScColors.text,
                focusedBorderColor = ScColors.pink,
                unfocusedBorderColor = ScColors.lineStrong
            )
        )
        Box {
            SmallButton(state.filterField.label) { openFilterMenu(filterMenu) }
            DropdownMenu(expanded = filterMenu.value, onDismissRequest = { closeFilterMenu(filterMenu) }) {
                for (field in FilterField.entries) {
                    // A pick applies the field, then closes the menu; dismissing closes it without
                    // a change.
                    DropdownMenuItem(text = { Text(field.label) }, onClick = { onFilterFieldSelected(onFilter, field, filterMenu) })
                }
            }
        }
        Box {
            // The arrow shows direction, ↑ for ascending and ↓ for descending. Picking a column
            // only passes that column on; the direction comes back in sortState.
            SmallButton("${state.sortState.column.label} ${if (state.sortState.ascending) "↑" else "↓"}") { openSortMenu(sortMenu) }
            DropdownMenu(expanded = sortMenu.value, onDismissRequest = { closeSortMenu(sortMenu) }) {
                for (column in SortColumn.entries) {
                    DropdownMenuItem(text = { Text(column.label) }, onClick = { onSortColumnSelected(onSort, column, sortMenu) })
                }
            }
        }
    }
}

@Composable
private fun EmptyStateView(state: MainUiState) {
    // A non-blank query quotes itself, e.g. Nothing matches "awp"; a blank or whitespace-only
    // query shows the refresh hint.
    Text(
        if (state.searchQuery.isNotBlank()) "Nothing matches \"${state.searchQuery}\"" else "No giveaways here yet · tap Refresh or Deep Search",
        color = ScColors.muted,
        fontSize = 13.sp,
        modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp)
    )
}

@Composable
private fun LogsView(viewModel: MainViewModel, logs: String) {
    Column {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            SmallButton("Copy") { viewModel.copyLogs() }
            SmallButton("Clear") { viewModel.clearLogs() }
        }
        // Blank or whitespace-only text shows the placeholder. The whole log is one Text inside a
        // list item, so it scrolls with the page.
        Text(
            logs.ifBlank { "No log lines yet" },
            color = ScColors.logsText,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp).clip(RoundedCornerShape(8.dp)).background(ScColors.logsBg).padding(8.dp)
        )
    }
}

@Composable
private fun Tile(label: String, value: String, subtitle: String, accent: Color, modifier: Modifier, onClick: () -> Unit) {
    // Clipping before the background, border and clickable keeps the fill and ripple inside the
    // rounded corners, and padding after clickable makes the whole tile tappable.
    Column(
        modifier.clip(RoundedCornerShape(8.dp)).background(ScColors.surface).border(1.dp, ScColors.line, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(8.dp)
    ) {
        Text(label, color = ScColors.muted, fontSize = 10.5.sp, maxLines = 1)
        Text(value, color = accent, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        // The subtitle is limited to two lines and ends in an ellipsis when longer.
        Text(subtitle, color = ScColors.textSoft, fontSize = 10.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun Chip(label: String, on: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.padding(end = 4.dp).clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 6.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is lime when the connection is on and muted when it is off.
        Box(Modifier.size(8.dp).clip(CircleShape).background(if (on) ScColors.lime else ScColors.muted))
        Text(" $label", color = ScColors.textSoft, fontSize = 11.sp)
    }
}

@Composable
private fun SmallButton(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp), modifier = Modifier.padding(start = 4.dp)) {
        Text(label, color = ScColors.textSoft, fontSize = 11.sp, maxLines = 1)
    }
}

@Composable
private fun ActionButton(label: String, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot, disabledContainerColor = ScColors.surface3)
    ) { Text(label, color = Color.White, fontSize = 12.sp, maxLines = 1) }
}

/**
 * This when is exhaustive over StatusTone, so adding a tone without a branch here stops the build.
 */
private fun toneColor(tone: StatusTone): Color = when (tone) {
    StatusTone.NORMAL -> ScColors.textSoft
    StatusTone.SUCCESS -> ScColors.lime
    StatusTone.WARNING -> ScColors.gold
    StatusTone.ERROR -> ScColors.danger
}

/** The LazyColumn content: one GiveawayCard per item of the active tab. */
fun buildGiveawayList(
    uiState: State<MainUiState>,
    embedded: Boolean,
    dimmed: Boolean,
    selected: Boolean,
    onOpenItem: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onCopyText: (String) -> Unit,
    onCopyItem: (String) -> Unit,
    onCopyPromo: (GiveawayItem) -> Unit,
    scope: LazyListScope
): Any = act {
    // Cards are keyed by url, so two items with the same url in one list make LazyColumn throw.
    // The key also keeps each card's state with its item when the list reorders.
    scope.items(uiState.value.items, key = { it.url }) { item ->
        GiveawayCardKt.GiveawayCard(
            item, embedded, dimmed, selected, false,
            onOpenItem, onOpenUrl, onCopyText, onCopyItem, onCopyPromo,
            y1.ComposerImpl.wrap(currentComposer), 0, 0
        )
    }
}

/** Runs block and returns Unit as an object: the Java holders return what these entry points give. */
private inline fun act(block: () -> Unit): Any {
    // The block runs inline, and Unit is then returned as an object for callers that expect Any.
    block()
    return Unit
}

// ---- Restart entry points of the screen's composables -------------------------------------

fun mainScreenContent(viewModel: MainViewModel, onExport: () -> Unit, onImport: () -> Unit, flags: Int, composer: Composer, changed: Int): Any =
    act { bridge.run(composer) { SkinClubAppScreen(viewModel, onExport, onImport) } }

/**
 * Restarts only the tab bar, with the given state and selection callback, on the passed composer
 * through bridge.run.
 */
fun uiStateContent(state: MainUiState, onSelect: (MainTab) -> Unit, flags: Int, composer: Composer, changed: Int): Any =
    act { bridge.run(composer) { TabBar(state, onSelect) } }

/**
 * Restarts only the empty-state text for the given state.
 */
fun recomposeEmptyStateView(state: MainUiState, changed: Int, composer: Composer, flags: Int): Any =
    act { bridge.run(composer) { EmptyStateView(state) } }

// ---- Actions ------------------------------------------------------------------------------

fun updateSearchQuery(viewModel: MainViewModel, value: String) = act { viewModel.updateSearchQuery(value) }

fun updateFilterField(viewModel: MainViewModel, field: FilterField) = act { viewModel.updateFilterField(field) }

fun selectSortColumn(viewModel: MainViewModel, column: SortColumn) = act { viewModel.selectSortColumn(column) }

fun selectTab(viewModel: MainViewModel, tab: MainTab) = act { viewModel.selectTab(tab) }

/**
 * The cards reach this through their onOpenItem parameter.
 */
fun openUrl(viewModel: MainViewModel, url: String) = act { viewModel.openUrl(url) }

/**
 * Each copy action passes the text and the label for the view model's toast, e.g. a copied link
 * shows LINK COPIED. The cards reach this one through onOpenUrl.
 */
fun copyLink(viewModel: MainViewModel, url: String) = act { viewModel.copyText(url, "LINK COPIED") }

/**
 * The cards reach this through their onCopyText parameter.
 */
fun copyPromoCode(viewModel: MainViewModel, code: String) = act { viewModel.copyText(code, "PROMO CODE COPIED") }

/**
 * The cards reach this through their onCopyItem parameter.
 */
fun copySkinName(viewModel: MainViewModel, prize: String) = act { viewModel.copyText(prize, "SKIN NAME COPIED") }

/**
 * Called from SyncDialog's onCopyUserId with the id of the chosen profile.
 */
fun copyUserId(viewModel: MainViewModel, userId: String) = act { viewModel.copyText(userId, "USER ID COPIED") }

/**
 * Called from ShowMyQrDialog's onCopy, toasting SYNC CODE COPIED.
 */
fun copyQrSyncCode(viewModel: MainViewModel, code: String) = act { viewModel.copyText(code, "SYNC CODE COPIED") }

/**
 * The cards reach this through their onCopyPromo parameter.
 */
fun toggleJoin(viewModel: MainViewModel, item: GiveawayItem) = act { viewModel.toggleJoin(item) }

/**
 * The dialog's whole text goes to the view model in one call.
 */
fun addLinks(viewModel: MainViewModel, raw: String) = act { viewModel.addLinks(raw) }

/**
 * Only passes the settings on; the dialog's flag is left alone.
 */
fun saveSettings(viewModel: MainViewModel, settings: AppSettings) = act { viewModel.saveSettings(settings) }

/**
 * Profile actions leave the sync sheet open, so the new active profile shows there at once.
 */
fun switchUserProfile(viewModel: MainViewModel, userId: String) = act { viewModel.switchUserProfile(userId) }

fun createUserProfile(viewModel: MainViewModel, name: String) = act { viewModel.createUserProfile(name) }

/** The Logs button: to the log view, or back to the creator list. */
fun toggleLogsTab(viewModel: MainViewModel, uiState: State<MainUiState>) =
    act { viewModel.selectTab(if (uiState.value.activeTab == MainTab.LOGS) MainTab.CREATOR else MainTab.LOGS) }

/** The Wi-Fi chip: refresh the wireless server state and open the sync sheet. */
fun refreshWireless(viewModel: MainViewModel, syncOpen: MutableState<Boolean>) =
    act { viewModel.refreshWirelessServerState(); syncOpen.value = true }

/** Quick Sync: close the sheet and repeat the last pairing. */
fun quickReSyncQr(viewModel: MainViewModel, syncOpen: MutableState<Boolean>) =
    act { syncOpen.value = false; viewModel.quickReSyncLastQr() }

/** The USB chip: probe the USB bridge and open the sync sheet. */
fun probeUsbBridge(viewModel: MainViewModel, syncOpen: MutableState<Boolean>) =
    act { viewModel.probeUsbBridgeSilent(); syncOpen.value = true }

/** Connect on a typed URL: close the sheet and sync with that URL. */
fun syncOverUsb(viewModel: MainViewModel, syncOpen: MutableState<Boolean>, url: String) =
    act { syncOpen.value = false; viewModel.syncOverUsbOrLan(url) }

/** A QR code read by the scanner: close the scanner and hand the text on. */
fun onQrScanned(viewModel: MainViewModel, scannerOpen: MutableState<Boolean>, raw: String) =
    act { scannerOpen.value = false; viewModel.handleScannedQr(raw) }

/**
 * The QR JSON is built once, before the dialog shows, so its code stays fixed while open, and each
 * reopening builds a fresh one.
 */
fun showMyQr(viewModel: MainViewModel, qrText: MutableState<String>, visible: MutableState<Boolean>) =
    act { qrText.value = viewModel.buildMyQrJson(); visible.value = true }

/**
 * The field is handed on first and the menu closes after it.
 */
fun onFilterFieldSelected(onSelect: (FilterField) -> Unit, field: FilterField, menuOpen: MutableState<Boolean>) =
    act { onSelect(field); menuOpen.value = false }

fun onSortColumnSelected(onSelect: (SortColumn) -> Unit, column: SortColumn, menuOpen: MutableState<Boolean>) =
    act { onSelect(column); menuOpen.value = false }

/** Export from the sync sheet: close it, then run the export. */
fun dismissAndRunAction(action: () -> Unit, sheetOpen: MutableState<Boolean>) = act { sheetOpen.value = false; action() }

/** Import from the sync sheet: close it, then run the import. */
fun confirmAndRunAction(action: () -> Unit, sheetOpen: MutableState<Boolean>) = act { sheetOpen.value = false; action() }

/**
 * Opens the sync sheet without the USB probe or Wi-Fi refresh that the two chips run first.
 */
fun openSyncDialog(state: MutableState<Boolean>) = act { state.value = true }

fun dismissSettingsDialog(state: MutableState<Boolean>) = act { state.value = false }

fun hideAddLinksDialog(state: MutableState<Boolean>) = act { state.value = false }

fun openAddLinksDialog(state: MutableState<Boolean>) = act { state.value = true }

fun dismissSyncDialog(state: MutableState<Boolean>) = act { state.value = false }

fun hideMyQrDialog(state: MutableState<Boolean>) = act { state.value = false }

fun dismissQrScanner(state: MutableState<Boolean>) = act { state.value = false }

/** The Settings button. */
fun openManualSyncPrompt(state: MutableState<Boolean>) = act { state.value = true }

/**
 * The filter and sort menus each have their own flag, so only one of them needs to change per tap.
 */
fun openFilterMenu(state: MutableState<Boolean>) = act { state.value = true }

fun closeFilterMenu(state: MutableState<Boolean>) = act { state.value = false }

fun openSortMenu(state: MutableState<Boolean>) = act { state.value = true }

fun closeSortMenu(state: MutableState<Boolean>) = act { state.value = false }

/** Scan QR from the sync sheet: close the sheet and open the scanner. */
fun switchToQrDialog(syncOpen: MutableState<Boolean>, scannerOpen: MutableState<Boolean>) =
    act { syncOpen.value = false; scannerOpen.value = true }

/**
 * The Active tile leads to the CREATOR tab.
 */
fun onCreatorTileClicked(onSelect: (MainTab) -> Unit) = act { onSelect(MainTab.CREATOR) }

/**
 * Ending soon sorts by DEADLINE and stays on the current tab.
 */
fun onEndingTileClicked(onSort: (SortColumn) -> Unit) = act { onSort(SortColumn.DEADLINE) }

fun onJoinedTileClicked(onSelect: (MainTab) -> Unit) = act { onSelect(MainTab.JOINED) }

/**
 * Cheapest sorts by MINIMUM_DEPOSIT and stays on the current tab.
 */
fun onCheapestTileClicked(onSort: (SortColumn) -> Unit) = act { onSort(SortColumn.MINIMUM_DEPOSIT) }

/**
 * Sends the empty string, which hides the clear button because the query is then empty.
 */
fun clearSearchQuery(onQuery: (String) -> Unit) = act { onQuery("") }
