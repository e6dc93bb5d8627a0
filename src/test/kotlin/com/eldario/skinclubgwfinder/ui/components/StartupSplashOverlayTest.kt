/*
 * Checks that the startup splash waits for data before finishing. With the clock under manual
 * control, a full second passes with no finish while dataReady is false. Then, 700 ms after it
 * turns true, onFinished has fired exactly once.
 */
package com.eldario.skinclubgwfinder.ui.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import com.eldario.skinclubgwfinder.ui.withComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupSplashOverlayTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules = withComponentActivity(compose)

    @Test
    fun splashFinishesOnceDataIsReady() {
        val dataReady = mutableStateOf(false)
        var finished = 0
        compose.mainClock.autoAdvance = false
        compose.setContent { StartupSplashOverlay(visible = true, dataReady = dataReady.value, onFinished = { finished++ }) }

        compose.mainClock.advanceTimeBy(1000)
        assertEquals(0, finished)
        dataReady.value = true
        compose.mainClock.advanceTimeBy(700)
        assertEquals(1, finished)
    }
}
