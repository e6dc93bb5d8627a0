/*
 * Tests the settings and add-links dialogs on their own, outside the app. Each dialog is composed
 * with recording lambdas for its callbacks, and the test checks what reaches onSave, onConfirm and
 * onDismiss. The compose rule is wrapped by withComponentActivity, and settings gives the two
 * numeric fields known starting texts, 30 and 47821, which are used to find them.
 */
package com.eldario.skinclubgwfinder.ui.components

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.ui.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules = withComponentActivity(compose)

    private val settings = AppSettings(refreshMinutes = 30, syncPort = 47821)

    @Test
    fun settingsDialogSavesTheEditedFieldsWithDigitsOnly() {
        var saved: AppSettings? = null
        var dismissed = 0
        compose.setContent { SettingsDialog(settings, onDismiss = { dismissed++ }, onSave = { saved = it }) }

        compose.onNodeWithText("30").performTextReplacement("4x5")
        compose.onNodeWithText("47821").performTextReplacement("50-001")
        compose.onNodeWithText("Notify when a new giveaway appears or ends today").performScrollTo().performClick()
        compose.onNodeWithText("Save").performClick()

        // Non-digits are stripped, so 4x5 becomes 45 and 50-001 becomes 50001. The clicked switch
        // turns notifications off, every other field equals the input, and saving also dismisses
        // exactly once.
        assertEquals(settings.copy(refreshMinutes = 45, syncPort = 50001, notifications = false), saved)
        assertEquals(1, dismissed)
    }

    @Test
    fun settingsDialogCancelDismissesWithoutSaving() {
        var saved: AppSettings? = null
        var dismissed = 0
        compose.setContent { SettingsDialog(settings, onDismiss = { dismissed++ }, onSave = { saved = it }) }

        // A cancelled edit never reaches onSave, yet onDismiss still fires exactly once.
        compose.onNodeWithText("30").performTextReplacement("99")
        compose.onNodeWithText("Cancel").performClick()

        assertNull(saved)
        assertEquals(1, dismissed)
    }

    @Test
    fun addLinksDialogHandsItsTextToOnConfirm() {
        var confirmed: String? = null
        var dismissed = 0
        compose.setContent { AddLinksDialog(onDismiss = { dismissed++ }, onConfirm = { confirmed = it }) }

        val links = "https://jonsandman.club/010926/\nhttps://skinmaster.club/020926/"
        // The multi-line text must come back through onConfirm unchanged, newline included.
        compose.onNode(hasSetTextAction()).performTextInput(links)
        compose.onNodeWithText("Add").performClick()

        assertEquals(links, confirmed)
        assertEquals(1, dismissed)
    }
}
