/*
 * Checks that AppSettings.normalized clamps numbers into their ranges, trims text fields, leaves
 * the boolean switches as given and returns a new object without changing the receiver.
 */
package com.eldario.skinclubgwfinder.model

import org.junit.Assert.assertEquals
import org.junit.Test

class AppSettingsTest {
    @Test
    fun normalizedClampsRangesTrimsTextAndKeepsSwitches() {
        val raw = AppSettings(
            refreshMinutes = 0, autoDeepSearchMinutes = 5, historyLimit = 9999, syncPort = 80,
            perHostConcurrency = 0, customSyncUrl = "  http://pc:47821 ", steamIdentity = " abc// ",
            notifications = false, wirelessSyncEnabled = false
        )
        val n = raw.normalized()
        assertEquals(1, n.refreshMinutes)
        // A positive value under 15 is raised to 15, while a negative one becomes 0, as the check
        // on -3 below shows.
        assertEquals(15, n.autoDeepSearchMinutes)
        assertEquals(500, n.historyLimit)
        assertEquals(1024, n.syncPort)
        assertEquals(1, n.perHostConcurrency)
        assertEquals("http://pc:47821", n.customSyncUrl)
        // Trimming drops both the surrounding spaces and the trailing slashes.
        assertEquals("abc", n.steamIdentity)
        assertEquals(false, n.notifications)
        assertEquals(false, n.wirelessSyncEnabled)
        assertEquals(0, raw.copy(autoDeepSearchMinutes = -3).normalized().autoDeepSearchMinutes)
        assertEquals(0, raw.refreshMinutes) // the receiver is left unchanged
    }
}
