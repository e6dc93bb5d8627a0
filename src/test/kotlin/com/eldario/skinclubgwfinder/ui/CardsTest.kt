/*
 * Checks, on the full app screen, what each tap on a giveaway card does: opening the link, copying
 * the link, promo and prize text, and adding or removing the joined flag. It also checks that the
 * log view shows, copies and clears its entries. clip reads the clipboard's first item as text,
 * and tapNextTo reaches icon buttons that carry no text of their own.
 */
package com.eldario.skinclubgwfinder.ui

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.eldario.skinclubgwfinder.model.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A card's link, copy, promo, prize and join taps, and the log view (jobs J8, J12, J32's toast). */
class CardsTest : AppTest() {
    private fun clip() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

    private fun tapNextTo(text: String) {
        node(text)
        // Every node with text contains the empty substring, so the negated matcher keeps only
        // textless clickable nodes whose sibling holds the given text, that is the icon beside it;
        // onNode fails unless exactly one matches.
        rule.onNode(hasClickAction() and hasAnySibling(hasText(text, substring = true)) and !hasText("", substring = true)).performClick()
        rule.waitForIdle()
    }

    @Test
    fun cardTapsOpenCopyAndJoin() {
        start(AppData(items = listOf(item("https://jonsandman.club/010926/", creator = "Jon Sandman", promo = "LP-JON-010926", won = "AWP | Asiimov"))))
        tap("jonsandman.club/010926")
        // Tapping the link text must start an ACTION_VIEW intent carrying the full URL, taken here
        // from the application's queue of started activities.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://jonsandman.club/010926/", opened.action to opened.dataString)

        tapNextTo("jonsandman.club/010926")
        node("LINK COPIED")
        assertEquals("https://jonsandman.club/010926/", clip())
        tap("LP-JON-010926")
        assertEquals("LP-JON-010926", clip())
        tap("You won: AWP | Asiimov")
        assertEquals("AWP | Asiimov", clip())

        tapNextTo("Jon Sandman") // the + tag
        node("SAVED TO JOINED")
        node("Joined 1")
        tap("Joined 1")
        tapNextTo("Jon Sandman") // the × tag
        node("REMOVED FROM JOINED")
        node("Joined 0")
        // The stored state is checked as well as the screen: after join and then remove, no item
        // is left joined.
        assertEquals(false, viewModel.uiState.value.items.any { it.joined })
    }

    @Test
    fun logsAreShownCopiedAndCleared() {
        start()
        tap("Logs")
        node("ACTIVITY LOGS")
        node("Ready (Mobile v2.5.0)")
        tap("Copy")
        node("LOGS COPIED")
        assertTrue(clip()!!.contains("[APP] Ready (Mobile v2.5.0)"))
        tap("Clear")
        // The cleared entry is polled for up to five seconds instead of being asserted straight
        // after the tap.
        rule.waitUntil(5_000) { gone("Ready (Mobile v2.5.0)") }
        tap("List")
        node("CREATOR GIVEAWAYS")
        // gone returning false means the creator counter still reads 0 after leaving the logs.
        assertFalse(gone("Creator 0"))
    }
}
