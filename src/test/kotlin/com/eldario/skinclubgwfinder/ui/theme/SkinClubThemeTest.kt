/*
 * Checks that SkinClubMobileTheme composes its content and supplies the app's own primary colour.
 * It passes a content lambda that records MaterialTheme's primary and shows a text, then asserts
 * that the text exists and that the colour equals ScColors.hot.
 */
package com.eldario.skinclubgwfinder.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.eldario.skinclubgwfinder.ui.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkinClubThemeTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules = withComponentActivity(compose)

    @Test
    fun mobileThemeWrapsContentInTheAppColours() {
        // Starting at Color.Unspecified makes the colour assertion fail if the content never ran.
        var primary = Color.Unspecified
        compose.setContent {
            SkinClubThemeKt.SkinClubMobileTheme({ composer: Any?, _: Any? ->
                bridge.run(composer as Composer) {
                    primary = MaterialTheme.colorScheme.primary
                    Text("inside the theme")
                }
                Unit
            }, y1.ComposerImpl.wrap(currentComposer), 0)
        }

        compose.onNodeWithText("inside the theme").assertExists()
        assertEquals(ScColors.hot, primary)
    }
}
