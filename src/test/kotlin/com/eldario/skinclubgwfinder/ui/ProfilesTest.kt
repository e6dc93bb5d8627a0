/*
 * Drives the full app through the settings dialog, the profile list in the sync sheet, the
 * personal QR dialog, and the export and import of the giveaway list as JSON. answerPicker takes
 * the activity's next pending result request, checks its action and replies RESULT_OK with a
 * content URI. Robolectric's content resolver is preloaded with an output or input stream for that
 * URI, so the written and read bytes can be checked. clip reads the clipboard's first item as
 * text.
 */
package com.eldario.skinclubgwfinder.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import com.eldario.skinclubgwfinder.data.DataStore
import com.eldario.skinclubgwfinder.data.JsonCodec
import com.eldario.skinclubgwfinder.model.AppData
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings, profiles, my QR code, and the giveaway list file (jobs J21-J23, J25, J30, J31). */
class ProfilesTest : AppTest() {
    private fun clip() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun settingsAreSavedAndShown() {
        start()
        tap("Settings")
        // The field is found by its starting text 10; onFirst takes the first editable node with
        // that text.
        rule.onAllNodes(hasSetTextAction() and hasText("10")).onFirst().performTextReplacement("5x")
        type("steamcommunity.com/id/steamid or custom name", "https://steamcommunity.com/id/Lucky/")
        tap("Save")
        node("SETTINGS SAVED")
        node("Auto refresh every 5 min") // the letter was dropped
        // The stored identity has lost its trailing slash, read straight from DataStore rather
        // than from the screen.
        assertEquals("https://steamcommunity.com/id/Lucky", DataStore(app).loadSettings().steamIdentity)
    }

    @Test
    fun profilesAreAddedSwitchedRenamedAndCopied() {
        start()
        tap("Sync")
        node("Sync & Profiles")
        tap("Users (1)")
        tap("Add", exact = true) // a blank name adds nobody
        assertEquals(1, viewModel.uiState.value.profiles.size)
        type("New user name", "Bob")
        tap("Add", exact = true)
        node("USER BOB")
        // The default profile is captured before renaming so that its userId can later be compared
        // with the copied text.
        val me = viewModel.uiState.value.profiles.first { it.displayName == "My Profile" }
        tap("Switch")
        node("SWITCHED TO MY PROFILE")
        tap("Rename")
        rule.onAllNodes(hasSetTextAction() and hasText("My Profile")).onFirst().performTextReplacement("Me")
        tap("Save")
        node("PROFILE RENAMED")
        tap("Tap to copy")
        assertEquals(me.userId, clip())
        // Order is kept: the renamed default profile stays first and the added user second.
        assertEquals(listOf("Me", "Bob"), viewModel.uiState.value.profiles.map { it.displayName })
    }

    @Test
    fun myQrAndTheGiveawayListFileGoOutAndIn() {
        start(AppData(items = listOf(item("https://jonsandman.club/010926/", "Jon Sandman"))))
        tap("Sync")
        tap("My QR")
        node("My Sync QR Code")
        tap("Copy")
        // The copied QR text must embed the current pairing token from the sync metadata.
        assertTrue(clip()!!.contains(viewModel.uiState.value.syncMeta.pairToken))
        tap("Close")

        val file = Uri.parse("content://files/giveaway-list.json")
        val written = ByteArrayOutputStream()
        // Anything the export writes through the content resolver for this URI lands in written.
        shadowOf(app.contentResolver).registerOutputStream(file, written)
        tap("Sync")
        tap("Export", exact = true)
        answerPicker(Intent.ACTION_CREATE_DOCUMENT, file)
        // The write is awaited by polling for up to ten seconds; the bytes must then decode back
        // to the one stored URL.
        waitUntil(10_000) { written.size() > 0 }
        assertEquals(listOf("https://jonsandman.club/010926/"), JsonCodec.decodeAppData(written.toString()).items.map { it.url })

        // The import payload is built with the same codec, so the test does not depend on the JSON
        // layout.
        val incoming = JsonCodec.encodeAppData(AppData(items = listOf(item("https://mcnasty.club/020926/", "McNasty"))))
        shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream(incoming.toByteArray()))
        tap("Sync")
        tap("Import", exact = true)
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, file)
        node("GIVEAWAY LIST IMPORTED")
        node("mcnasty.club/020926")
    }

    /** The system document picker, answering with [uri]. */
    private fun answerPicker(action: String, uri: Uri) {
        scenario.onActivity {
            // Each call takes the next queued result request, so it answers the picker opened by
            // the preceding tap.
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals(action, request.intent.action)
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        rule.waitForIdle()
    }
}
