/*
 * Builds the app's Compose dialogs for settings, adding links, info messages, QR sharing, QR
 * profile pairing and the combined sync and profile panel. Each dialog keeps only transient edit
 * state in remember blocks and reports every user decision to its caller through lambdas, so
 * persistence, networking and profile changes all happen outside this file. SettingsDialog turns
 * its text fields into a new AppSettings only when Save is pressed, and SyncDialog derives its
 * status line and button enablement from the flags and metadata passed in. The text fields share
 * one colour scheme from fieldColors, and number entry goes through SettingNumberField so that
 * only digits reach the stored strings.
 */
package com.eldario.skinclubgwfinder.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.QrSyncPayload
import com.eldario.skinclubgwfinder.model.SyncMeta
import com.eldario.skinclubgwfinder.model.UserProfile
import com.eldario.skinclubgwfinder.sync.QrHelper
import com.eldario.skinclubgwfinder.ui.theme.ScColors
import com.eldario.skinclubgwfinder.util.DateUtils

/**
 * Shared colour set for every OutlinedTextField here; focused and unfocused states use the same
 * text and container colours, so only the border and cursor show focus.
 */
@Composable
private fun fieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = ScColors.text,
    unfocusedTextColor = ScColors.text,
    focusedContainerColor = ScColors.logsBg,
    unfocusedContainerColor = ScColors.logsBg,
    cursorColor = ScColors.pink,
    focusedBorderColor = ScColors.pink,
    unfocusedBorderColor = ScColors.lineStrong
)

/**
 * Labelled single-line numeric input that stores its value as a String, leaving the conversion to
 * Int to the caller, so an empty field stays representable while the user is typing.
 */
@Composable
private fun SettingNumberField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = ScColors.linkColor, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
        // The digit filter also strips signs and separators, so "-5" arrives as "5" and "1,000" as
        // "1000"; an all-non-digit paste becomes an empty string rather than being rejected.
        OutlinedTextField(
            value = value,
            // Only digits are passed on
            onValueChange = { input -> filterDigitsInput(onValueChange, input) },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            colors = fieldColors()
        )
    }
}

/**
 * Read-only message dialog whose only outcome is onDismiss, reached from the OK button or from a
 * tap outside or a back press.
 */
@Composable
fun InfoAlertDialog(title: String, message: String, onDismiss: () -> Unit) {
    // onDismissRequest and the OK button share the same callback, so callers cannot tell an
    // explicit OK from a dismissal.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { infoAlertButton(onDismiss) },
        title = { InfoAlertText(title) },
        text = { InfoAlertBody(message) },
        containerColor = ScColors.surface,
        titleContentColor = ScColors.text,
        textContentColor = ScColors.textSoft
    )
}

/**
 * Collects free text for new links and hands the whole raw string to onConfirm; splitting by line
 * and validating are left to the caller.
 */
@Composable
fun AddLinksDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Not keyed, so the typed text lasts only while the dialog stays in composition and starts
    // empty each time it is shown again.
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = { submitAddLinks(onDismiss, onConfirm, text) },
                colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot)
            ) { Text("Add") }
        },
        dismissButton = { textButtonContent(onDismiss) },
        title = { Text("Add giveaway links") },
        text = { addLinksForm(text) },
        containerColor = ScColors.surface,
        titleContentColor = ScColors.text,
        textContentColor = ScColors.textSoft
    )
}

/**
 * Shows a QR image of qrContent together with the profile identity and the Wi-Fi hint, and offers
 * copying the same string as text.
 */
@Composable
fun ShowMyQrDialog(
    profile: UserProfile,
    qrContent: String,
    wifiAddress: String,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit
) {
    // Keyed on qrContent, so the bitmap is regenerated only when the encoded content changes, not
    // on every recomposition caused by other parameters.
    val qrImage = remember(qrContent) { QrHelper.generateQrBitmap(qrContent, 560).asImageBitmap() }
    // An empty or whitespace-only address counts as no Wi-Fi and switches the hint text to its
    // warning colour.
    val hasWifi = wifiAddress.isNotBlank()
    // usePlatformDefaultWidth = false removes the platform width cap, so the fillMaxWidth(0.9f)
    // below is measured against the full window width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            Modifier
                .fillMaxWidth(0.9f)
                .clip(RoundedCornerShape(18.dp))
                .background(ScColors.surface)
                .border(1.dp, ScColors.lineStrong, RoundedCornerShape(18.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("My Sync QR Code", color = ScColors.text, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(2.dp))
                Text(
                    "${profile.displayName} \u00b7 ${profile.userId}",
                    color = ScColors.cyan,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
            // White padded background behind the image keeps light margins around the code
            // regardless of the dark surface colour.
            Box(
                Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color.White)
                    .border(2.dp, ScColors.cyan, RoundedCornerShape(14.dp))
                    .padding(12.dp)
            ) {
                Image(
                    bitmap = qrImage,
                    contentDescription = "User Sync QR Code",
                    modifier = Modifier.size(220.dp)
                )
            }
            Text(
                if (hasWifi) "Scan with another phone on the same Wi-Fi ($wifiAddress)"
                else "Connect both devices to Wi-Fi for wireless QR sync.",
                color = if (hasWifi) ScColors.textSoft else ScColors.gold,
                fontSize = 12.sp
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Copy passes the exact qrContent string used to draw the image, so a pasted copy
                // carries the same data as the scanned one.
                TextButton(
                    onClick = { invokeWithText(onCopy, qrContent) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(10.dp)
                ) { Text("Copy") }
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot)
                ) { Text("Close") }
            }
        }
    }
}

/**
 * Asks how a scanned pairing should treat the local profile and maps each of four choices to its
 * own callback; the dialog decides nothing itself.
 */
@Composable
fun QrUserChoiceDialog(
    payload: QrSyncPayload,
    localProfile: UserProfile,
    onMergeIntoRemote: () -> Unit,
    onOpenSeparateProfile: () -> Unit,
    onKeepIsolated: () -> Unit,
    onCancel: () -> Unit
) {
    // Falls back to the userId when userName is blank, so a payload with name "   " and id "abc"
    // shows "abc" in every label.
    val partnerName = payload.userName.takeIf { it.isNotBlank() } ?: payload.userId
    // Tapping outside or pressing back is reported as onCancel, the same path as the Cancel
    // button.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            Modifier
                .fillMaxWidth(0.92f)
                .clip(RoundedCornerShape(18.dp))
                .background(ScColors.surface)
                .border(1.dp, ScColors.gold.copy(alpha = 0.6f), RoundedCornerShape(18.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Pair User Profile", color = ScColors.gold, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(
                "This QR belongs to $partnerName (${payload.userId}). Choose how to handle your current profile (${localProfile.displayName}):",
                color = ScColors.textSoft,
                fontSize = 12.5.sp
            )
            // Primary choice; its label presents merging as being the same owner, and the actual
            // merge happens in onMergeIntoRemote.
            Button(
                onClick = onMergeIntoRemote,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot)
            ) {
                // maxLines = 1 keeps each choice on one line, so a long partner name is cut off
                // rather than growing the button.
                mergeOption(partnerName, this)
            }
            TextButton(
                onClick = onOpenSeparateProfile,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                openSeparateOption(partnerName, this)
            }
            TextButton(
                onClick = onKeepIsolated,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                // This label uses the local displayName, while the two labels above use the
                // partner name.
                Text("Keep '${localProfile.displayName}' Isolated", color = ScColors.lime, fontSize = 12.5.sp, maxLines = 1)
            }
            TextButton(
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) { Text("Cancel") }
        }
    }
}

/**
 * Edits a copy of AppSettings; nothing reaches onSave until Save is pressed, and Cancel or
 * dismissal drops every change.
 */
@Composable
fun SettingsDialog(settings: AppSettings, onDismiss: () -> Unit, onSave: (AppSettings) -> Unit) {
    // These remember calls have no key, so the fields capture the settings given on first
    // composition and ignore later changes to settings while the dialog stays open.
    var refresh by remember { mutableStateOf(settings.refreshMinutes.toString()) }
    var autoDeep by remember { mutableStateOf(settings.autoDeepSearchMinutes.toString()) }
    var history by remember { mutableStateOf(settings.historyLimit.toString()) }
    val notificationsState = remember { mutableStateOf(settings.notifications) }
    var notifications by notificationsState
    val historyLatestOnlyState = remember { mutableStateOf(settings.historyLatestOnly) }
    var historyLatestOnly by historyLatestOnlyState
    val wirelessSyncState = remember { mutableStateOf(settings.wirelessSyncEnabled) }
    var wirelessSyncEnabled by wirelessSyncState
    var syncPortStr by remember { mutableStateOf(settings.syncPort.toString()) }
    var customUrl by remember { mutableStateOf(settings.customSyncUrl) }
    var steamIdentity by remember { mutableStateOf(settings.steamIdentity) }
    // Numeric strings are converted with toIntOrNull, falling back to the old value on failure: an
    // empty refresh field keeps the previous refreshMinutes, and "99999999999" overflows Int and
    // is also replaced by the old value.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    onSave(settings.copy(
                        refreshMinutes = refresh.toIntOrNull() ?: settings.refreshMinutes,
                        autoDeepSearchMinutes = autoDeep.toIntOrNull() ?: settings.autoDeepSearchMinutes,
                        historyLimit = history.toIntOrNull() ?: settings.historyLimit,
                        notifications = notifications,
                        historyLatestOnly = historyLatestOnly,
                        wirelessSyncEnabled = wirelessSyncEnabled,
                        syncPort = syncPortStr.toIntOrNull() ?: settings.syncPort,
                        customSyncUrl = customUrl.trim(),
                        steamIdentity = steamIdentity.trim()
                    ).normalized()); onDismiss()
                },
                colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot)
            ) { Text("Save") }
        },
        dismissButton = { settingsCloseButton(onDismiss) },
        title = { Text("Settings", color = ScColors.text, fontSize = 18.sp) },
        text = {
            Column(
                Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The digit-only filter means negative minutes cannot be typed here.
                SettingNumberField("RECHECK SAVED GIVEAWAYS EVERY (MINUTES)", refresh) { refresh = it }
                // The label states the range rule for this value; this dialog does not enforce it,
                // so any digits typed are passed on to normalized() in the save handler.
                SettingNumberField("SEARCH FOR NEW GIVEAWAYS EVERY (MIN, 15+, 0=OFF)", autoDeep) { autoDeep = it }
                // The port is kept as text like the other numbers and parsed at save time with the
                // same fallback to the previous syncPort.
                SettingNumberField("WI-FI & QR SYNC PORT (DEFAULT 47821)", syncPortStr) { syncPortStr = it }

                Text("YOUR STEAM PROFILE LINK OR NAME (WON TAB)", color = ScColors.linkColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                // Free text kept as typed; surrounding whitespace is removed only when saved,
                // where it is trimmed.
                OutlinedTextField(
                    value = steamIdentity,
                    onValueChange = { steamIdentity = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text("steamcommunity.com/id/steamid or custom name") },
                    colors = fieldColors()
                )

                Text("SAVED SYNC URL (OPTIONAL MANUAL OVERRIDE)", color = ScColors.linkColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                // The saved URL is trimmed on save; an all-space entry becomes an empty string in
                // the resulting settings.
                OutlinedTextField(
                    value = customUrl,
                    onValueChange = { customUrl = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text("https://...") },
                    colors = fieldColors()
                )

                // Both the whole row and the Switch toggle the same state, so tapping the label
                // flips the switch just as tapping the control does.
                Row(
                    Modifier.fillMaxWidth().clickable { toggleWirelessSync(wirelessSyncState) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Switch(
                        checked = wirelessSyncEnabled,
                        onCheckedChange = { wirelessSyncEnabled = it },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = ScColors.cyan,
                            uncheckedTrackColor = ScColors.surface2
                        )
                    )
                    Spacer(Modifier.width(10.dp))
                    Text("Allow Wi-Fi & QR sync discovery on local network", color = ScColors.text, fontSize = 12.5.sp)
                }
                // Same row-plus-control pattern as the switch row, here for the notifications
                // flag.
                Row(
                    Modifier.clickable { toggleNotifications(notificationsState) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = notifications,
                        onCheckedChange = { notifications = it },
                        colors = CheckboxDefaults.colors(checkedColor = ScColors.hot, checkmarkColor = Color.White)
                    )
                    Text("Notify when a new giveaway appears or ends today", color = ScColors.text, fontSize = 12.5.sp)
                }
                // Toggles historyLatestOnly; like the other toggles it takes effect only through
                // the copy built on Save.
                Row(
                    Modifier.clickable { toggleHistoryLatestOnly(historyLatestOnlyState) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = historyLatestOnly,
                        onCheckedChange = { historyLatestOnly = it },
                        colors = CheckboxDefaults.colors(checkedColor = ScColors.hot, checkmarkColor = Color.White)
                    )
                    Text("History shows only each creator's latest giveaway", color = ScColors.text, fontSize = 12.5.sp)
                }
            }
        },
        containerColor = ScColors.surface,
        titleContentColor = ScColors.text,
        textContentColor = ScColors.textSoft
    )
}

/**
 * Central sync and profile sheet: shows the connection status and the current profile, lets the
 * user switch, add or rename profiles, start QR, quick or manual-URL syncs, and import or export
 * the list, each through its own callback.
 */
@Composable
fun SyncDialog(
    settings: AppSettings,
    meta: SyncMeta,
    currentUser: UserProfile,
    allUsers: List<UserProfile>,
    isSyncing: Boolean,
    wifiListenerEnabled: Boolean,
    wifiAddress: String,
    isConnected: Boolean,
    onDismiss: () -> Unit,
    onScanQr: () -> Unit,
    onShowMyQr: () -> Unit,
    onQuickSync: () -> Unit,
    onConnectUrl: (String) -> Unit,
    onSwitchUser: (String) -> Unit,
    onAddUser: (String) -> Unit,
    onRenameUser: (String, String) -> Unit,
    onCopyUserId: (String) -> Unit,
    onExport: () -> Unit,
    onImport: () -> Unit
) {
    // Local toggle for the user list; it starts collapsed each time the dialog enters composition.
    val showUsersState = remember { mutableStateOf(false) }
    val showUsers by showUsersState
    val manualExpandedState = remember { mutableStateOf(false) }
    val manualExpanded by manualExpandedState
    val newUserNameState = remember { mutableStateOf("") }
    var newUserName by newUserNameState
    val editingNameState = remember { mutableStateOf(false) }
    val editingName by editingNameState
    // Keyed on the current userId, so switching profile resets the rename text to the new
    // profile's displayName.
    val renameTextState = remember(currentUser.userId) { mutableStateOf(currentUser.displayName) }
    var renameText by renameTextState
    // Keyed on the saved customSyncUrl, so a change to that setting replaces whatever was typed in
    // the manual field.
    val manualUrlState = remember(settings.customSyncUrl) { mutableStateOf(settings.customSyncUrl) }
    var manualUrl by manualUrlState

    // Quick sync needs an earlier QR pairing or a saved URL
    val hasPairing = meta.lastPairedQrJson.isNotBlank() || settings.customSyncUrl.isNotBlank()
    // Colour priority: connected wins over everything, then an enabled listener with a known
    // address, otherwise the warning colour.
    val statusColor = when {
        isConnected -> ScColors.lime
        wifiListenerEnabled && wifiAddress.isNotBlank() -> ScColors.cyan
        else -> ScColors.gold
    }
    // Example: isConnected false, listener on, address "" selects the third branch and asks the
    // user to join Wi-Fi; with the listener off, the address is ignored and the disabled message
    // shows.
    val statusText = when {
        isConnected -> "Connected \u00b7 ${DateUtils.formatLastChecked(meta.lastSyncAt)}"
        wifiListenerEnabled && wifiAddress.isNotBlank() -> "Ready on Wi-Fi \u00b7 $wifiAddress"
        wifiListenerEnabled -> "Connect phone & PC to same Wi-Fi"
        else -> "Wi-Fi listener disabled in Settings"
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // verticalScroll comes after clip and border but before padding, so the padding scrolls
        // with the content while the rounded border stays fixed; heightIn caps the sheet at 680 dp
        // before scrolling starts.
        Column(
            Modifier
                .fillMaxWidth(0.94f)
                .heightIn(max = 680.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(ScColors.surface)
                .border(1.dp, ScColors.lineStrong, RoundedCornerShape(18.dp))
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text("Sync & Profiles", color = ScColors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(2.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(7.dp).clip(CircleShape).background(statusColor))
                        Text(
                            statusText,
                            color = ScColors.muted,
                            fontSize = 11.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // Close uses the same onDismiss as tapping outside the dialog.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(ScColors.surface2)
                        .clickable { invokeConfirm(onDismiss) }
                        .padding(horizontal = 12.dp, vertical = 7.dp)
                ) {
                    Text("Close", color = ScColors.textSoft, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(ScColors.logsBg)
                    .border(1.dp, ScColors.line, RoundedCornerShape(14.dp))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Avatar letter from the trimmed display name: "  maria" gives "M", and a
                        // blank name falls back to "U".
                        val initial = currentUser.displayName.trim().firstOrNull()?.uppercaseChar()?.toString() ?: "U"
                        Box(
                            Modifier
                                .size(38.dp)
                                .clip(CircleShape)
                                .background(Brush.linearGradient(listOf(ScColors.violet, ScColors.cyan.copy(alpha = 0.7f)))),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(initial, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
                        }
                        Column(Modifier.weight(1f)) {
                            Text(
                                currentUser.displayName,
                                color = ScColors.text,
                                fontSize = 14.5.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Only this ID line is clickable for copying, not the whole profile
                            // card.
                            Text(
                                "${currentUser.userId} \u00b7 Tap to copy",
                                modifier = Modifier.clickable { invokeWithUserId(onCopyUserId, currentUser) },
                                color = ScColors.cyan,
                                fontSize = 11.sp,
                                fontFamily = FontFamily.Monospace,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                    // The same box toggles the user list open and closed; its label swaps between
                    // the user count and "Done".
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (showUsers) ScColors.pink.copy(alpha = 0.16f) else ScColors.surface2)
                            .border(1.dp, if (showUsers) ScColors.pink else ScColors.lineStrong, RoundedCornerShape(8.dp))
                            .clickable { toggleEditing(showUsersState) }
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                    ) {
                        Text(
                            if (showUsers) "Done" else "Users (${allUsers.size})",
                            color = if (showUsers) ScColors.pink else ScColors.textSoft,
                            fontSize = 11.5.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1
                        )
                    }
                }

                // The last-sync row appears only once a sync time exists, so a fresh profile shows
                // no empty status line.
                if (meta.lastSyncAt != null) {
                    HorizontalDivider(thickness = 1.dp, color = ScColors.line)
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            meta.lastSyncStatus,
                            modifier = Modifier.weight(1f),
                            color = ScColors.textSoft,
                            fontSize = 11.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            DateUtils.formatLastChecked(meta.lastSyncAt),
                            color = ScColors.muted,
                            fontSize = 11.sp,
                            maxLines = 1
                        )
                    }
                }

                // Everything in this block, including the rename and add controls, is visible only
                // while the list is expanded.
                if (showUsers) {
                    HorizontalDivider(thickness = 1.dp, color = ScColors.line)
                    Text("SWITCH OR ADD SEPARATE USER", color = ScColors.muted, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    // Each listed profile is compared with the current one by userId, not by
                    // display name, so duplicate names are still told apart.
                    allUsers.forEach { u ->
                        val isCurrent = u.userId == currentUser.userId
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(if (isCurrent) ScColors.surface2 else ScColors.surface)
                                .border(
                                    1.dp,
                                    if (isCurrent) ScColors.cyan.copy(alpha = 0.65f) else ScColors.line,
                                    RoundedCornerShape(10.dp)
                                )
                                .clickable { invokeIfNotPaired(isCurrent, onSwitchUser, u) }
                                .padding(horizontal = 12.dp, vertical = 9.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(1f)) {
                                Text(
                                    u.displayName,
                                    color = ScColors.text,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Text(u.userId, color = ScColors.muted, fontSize = 10.5.sp, fontFamily = FontFamily.Monospace)
                            }
                            // The current row offers Rename instead of Switch; its label flips to
                            // Cancel while the editor below is open.
                            if (isCurrent) {
                                Text(
                                    if (editingName) "Cancel" else "Rename",
                                    modifier = Modifier.clickable {
                                        // Resetting renameText before toggling means both opening
                                        // and cancelling discard any unsaved edit.
                                        startProfileRename(currentUser, renameTextState, editingNameState)
                                    },
                                    color = ScColors.cyan,
                                    fontSize = 11.5.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            } else {
                                Text("Switch", color = ScColors.pink, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
                            }
                        }
                    }
                    // The rename editor is placed under the whole list rather than inside a row
                    // and always targets currentUser.
                    if (editingName) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            OutlinedTextField(
                                value = renameText,
                                onValueChange = { renameText = it },
                                modifier = Modifier.weight(1f),
                                placeholder = { Text("New name") },
                                singleLine = true,
                                colors = fieldColors()
                            )
                            // Save is not disabled for blank input; a blank name is ignored and
                            // the editor stays open, while a valid one is trimmed, sent and closes
                            // the editor.
                            Button(
                                onClick = { submitPairedProfile(onRenameUser, currentUser, renameTextState, editingNameState) },
                                colors = ButtonDefaults.buttonColors(containerColor = ScColors.cyan)
                            ) { Text("Save") }
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedTextField(
                            value = newUserName,
                            onValueChange = { newUserName = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text("New user name") },
                            singleLine = true,
                            colors = fieldColors()
                        )
                        // Enabled only for non-blank text, and onClick checks again; after a
                        // successful add the field is cleared for the next name.
                        Button(
                            onClick = { submitTrimmedValue(onAddUser, newUserNameState) },
                            enabled = newUserName.isNotBlank(),
                            colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot)
                        ) { Text("Add") }
                    }
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "WIRELESS SYNC",
                    color = ScColors.muted,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp
                )
                // While syncing, the gradient turns grey and the click is disabled, so a second
                // scan cannot start during a running sync.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            if (isSyncing) Brush.horizontalGradient(listOf(ScColors.surface2, ScColors.surface3))
                            else Brush.horizontalGradient(listOf(ScColors.hot, ScColors.pink))
                        )
                        .clickable(enabled = !isSyncing) { invokeDismiss(onScanQr) }
                        .padding(horizontal = 16.dp, vertical = 14.dp)
                ) {
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            if (isSyncing) "Syncing over Wi-Fi..." else "Scan QR Code",
                            color = Color.White,
                            fontSize = 14.5.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            "Point camera at PC or another phone",
                            color = Color.White.copy(alpha = 0.85f),
                            fontSize = 11.5.sp
                        )
                    }
                }
                // Quick sync needs both no running sync and a pairing; My QR is blocked only
                // during a sync.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    TextButton(
                        onClick = onQuickSync,
                        modifier = Modifier.weight(1f),
                        enabled = !isSyncing && hasPairing,
                        shape = RoundedCornerShape(11.dp),
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 11.dp)
                    ) {
                        // The text colour follows hasPairing alone, so during a sync a paired
                        // button keeps its colour while the button itself is disabled.
                        Text(
                            "Quick Sync",
                            color = if (hasPairing) ScColors.lime else ScColors.muted,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1
                        )
                    }
                    TextButton(
                        onClick = onShowMyQr,
                        modifier = Modifier.weight(1f),
                        enabled = !isSyncing,
                        shape = RoundedCornerShape(11.dp),
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 11.dp)
                    ) { Text("My QR", maxLines = 1) }
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "GIVEAWAY LIST FILE",
                    color = ScColors.muted,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(ScColors.logsBg)
                        .border(1.dp, ScColors.line, RoundedCornerShape(12.dp))
                ) {
                    // Import and export rows are not disabled during a sync; they call their
                    // callbacks directly.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { invokeClose(onImport) }
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text("Import Giveaway List", color = ScColors.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                            Text("Merge giveaways from a saved file", color = ScColors.muted, fontSize = 11.sp)
                        }
                        Text("Import", color = ScColors.cyan, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                    }
                    HorizontalDivider(thickness = 1.dp, color = ScColors.line)
                    // Export shares the row layout of import, split from it by a divider inside
                    // one bordered block.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { invokeCancel(onExport) }
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text("Export Giveaway List", color = ScColors.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                            Text("Save a backup copy of this profile", color = ScColors.muted, fontSize = 11.sp)
                        }
                        Text("Export", color = ScColors.pink, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }

            // Collapsible section; its arrow label reflects manualExpanded and the field inside is
            // composed only when expanded.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    if (manualExpanded) "Manual IP / URL  \u25be" else "Manual IP / URL (Optional)  \u25b8",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { toggleQrPairing(manualExpandedState) }
                        .padding(vertical = 2.dp),
                    color = ScColors.muted,
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Collapsing hides the field but keeps manualUrl, so reopening shows the last
                // typed value.
                if (manualExpanded) {
                    OutlinedTextField(
                        value = manualUrl,
                        onValueChange = { manualUrl = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("http://...") },
                        singleLine = true,
                        colors = fieldColors()
                    )
                    // Connect sends the trimmed URL to onConnectUrl and does not store it; the
                    // blank check in onClick repeats the enabled condition.
                    Button(
                        onClick = { submitSyncUrl(onConnectUrl, manualUrlState) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isSyncing && manualUrl.isNotBlank(),
                        colors = ButtonDefaults.buttonColors(containerColor = ScColors.surface3)
                    ) { Text("Connect") }
                }
            }
        }
    }
}

// The named bodies of the dialogs' lambdas and their restart entries, which the decompiled Java
// holders call (CacheUpdatingLambda, StringDialogLambda, DialogComposableInvoker, ...); the
// lambdas above call the same functions.

/** SettingNumberField's input filter: only digits are passed on. */
fun filterDigitsInput(onValueChange: (String) -> Unit, input: String): Any = onValueChange(input.filter { it.isDigit() })

@Composable
fun infoAlertButton(onDismiss: () -> Unit): Any = Button(
    onClick = onDismiss,
    colors = ButtonDefaults.buttonColors(containerColor = ScColors.hot)
) { Text("OK") }

@Composable
fun InfoAlertText(title: String): Any = Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)

@Composable
fun InfoAlertBody(message: String): Any = Column(Modifier.verticalScroll(rememberScrollState())) {
    // The message sits in a scrolling Column, so long text such as multi-line logs
    // stays reachable instead of pushing the button off screen.
    Text(message, fontSize = 13.sp)
}

/** AddLinksDialog's Add: close, then hand the raw text on. */
fun submitAddLinks(onDismiss: () -> Unit, onConfirm: (String) -> Unit, text: MutableState<String>): Any {
    onDismiss()
    return onConfirm(text.value)
}

@Composable
fun textButtonContent(onDismiss: () -> Unit): Any = TextButton(onClick = onDismiss) { Text("Cancel") }

@Composable
fun settingsCloseButton(onDismiss: () -> Unit): Any = TextButton(onClick = onDismiss) { Text("Cancel") }

@Composable
fun addLinksForm(textState: MutableState<String>): Any {
    var text by textState
    return Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Paste one or many dated giveaway links (one per line):", color = ScColors.muted, fontSize = 12.5.sp)
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("https://skin.club/...") },
            maxLines = 8,
            minLines = 4,
            colors = fieldColors()
        )
    }
}

fun invokeWithText(onCopy: (String) -> Unit, text: String): Any = onCopy(text)

@Composable
fun mergeOption(partnerName: String, row: RowScope): Any =
    Text("Merge into $partnerName (Same Owner)", color = Color.White, fontSize = 12.5.sp, maxLines = 1)

@Composable
fun openSeparateOption(partnerName: String, row: RowScope): Any =
    Text("Open Separate Profile: $partnerName", color = ScColors.cyan, fontSize = 12.5.sp, maxLines = 1)

fun toggleWirelessSync(state: MutableState<Boolean>): Any = state.run { value = !value }

fun toggleNotifications(state: MutableState<Boolean>): Any = state.run { value = !value }

fun toggleHistoryLatestOnly(state: MutableState<Boolean>): Any = state.run { value = !value }

/** SyncDialog's user-list toggle. */
fun toggleEditing(state: MutableState<Boolean>): Any = state.run { value = !value }

/** SyncDialog's manual-URL section toggle. */
fun toggleQrPairing(state: MutableState<Boolean>): Any = state.run { value = !value }

fun invokeConfirm(action: () -> Unit): Any = action()

fun invokeDismiss(action: () -> Unit): Any = action()

fun invokeClose(action: () -> Unit): Any = action()

fun invokeCancel(action: () -> Unit): Any = action()

fun invokeWithUserId(onCopyUserId: (String) -> Unit, user: UserProfile): Any = onCopyUserId(user.userId)

fun invokeIfNotPaired(isCurrent: Boolean, onSwitchUser: (String) -> Unit, user: UserProfile): Any =
    if (!isCurrent) onSwitchUser(user.userId) else Unit

/** Rename or Cancel on the current profile: reset the text, then open or close the editor. */
fun startProfileRename(currentUser: UserProfile, renameText: MutableState<String>, editingName: MutableState<Boolean>): Any {
    renameText.value = currentUser.displayName
    editingName.value = !editingName.value
    return Unit
}

/** The rename editor's Save. */
fun submitPairedProfile(
    onRenameUser: (String, String) -> Unit,
    currentUser: UserProfile,
    renameText: MutableState<String>,
    editingName: MutableState<Boolean>
): Any {
    if (renameText.value.isNotBlank()) {
        onRenameUser(currentUser.userId, renameText.value.trim())
        editingName.value = false
    }
    return Unit
}

/** Add user. */
fun submitTrimmedValue(onAddUser: (String) -> Unit, newUserName: MutableState<String>): Any {
    if (newUserName.value.isNotBlank()) {
        onAddUser(newUserName.value.trim())
        newUserName.value = ""
    }
    return Unit
}

/** Connect to the manual URL. */
fun submitSyncUrl(onConnectUrl: (String) -> Unit, manualUrl: MutableState<String>): Any =
    if (manualUrl.value.isNotBlank()) onConnectUrl(manualUrl.value.trim()) else Unit

@Composable
fun showSettingNumberField(label: String, value: String, onValueChange: (String) -> Unit, changed: Int): Any =
    SettingNumberField(label, value, onValueChange)

@Composable
fun showInfoAlert(title: String, message: String, onDismiss: () -> Unit, changed: Int): Any =
    InfoAlertDialog(title, message, onDismiss)

@Composable
fun showAddLinksDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit, changed: Int): Any =
    AddLinksDialog(onDismiss, onConfirm)

@Composable
fun showMyQrCode(
    profile: UserProfile,
    qrContent: String,
    wifiAddress: String,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    changed: Int
): Any = ShowMyQrDialog(profile, qrContent, wifiAddress, onDismiss, onCopy)

@Composable
fun showQrUserChoice(
    payload: QrSyncPayload,
    localProfile: UserProfile,
    onMergeIntoRemote: () -> Unit,
    onOpenSeparateProfile: () -> Unit,
    onKeepIsolated: () -> Unit,
    onCancel: () -> Unit,
    changed: Int
): Any = QrUserChoiceDialog(payload, localProfile, onMergeIntoRemote, onOpenSeparateProfile, onKeepIsolated, onCancel)

@Composable
fun showSettingsDialog(settings: AppSettings, onDismiss: () -> Unit, onSave: (AppSettings) -> Unit, changed: Int): Any =
    SettingsDialog(settings, onDismiss, onSave)
