/*
 * Checks DataStore against real files under the Robolectric application's files directory. It
 * covers per-profile data, settings normalization, backup of a corrupt data file, and JSON import.
 * Some tests build a second DataStore on the same Application, which proves the values were read
 * back from disk rather than held in memory. load and save act on whichever profile is active, and
 * createProfile and switchProfile change that, so the order of calls in the first test decides
 * which profile each save lands in.
 */
package com.eldario.skinclubgwfinder.data

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreTest {
    private val app = RuntimeEnvironment.getApplication()
    private val item = GiveawayItem(creator = "Jon Sandman", url = "https://jonsandman.club/010926/", status = "active",
        promoCode = "LP-JON-010926", lastChecked = "2026-09-01T10:00:00Z")

    @Test
    fun profilesKeepTheirOwnDataAndMergeIntoOne() {
        val store = DataStore(app)
        val first = store.activeProfile()
        assertEquals(5, store.load().items.size) // a new profile starts from the seed giveaways
        store.save(AppData(items = listOf(item)))

        // createProfile trims the name and makes the new profile active, so the save on the next
        // line writes to the second profile, not the first.
        val second = store.createProfile("  Second  ")
        assertEquals("Second", second.displayName)
        assertEquals(second, store.activeProfile())
        store.save(AppData(items = listOf(item.copy(url = "https://mcnasty.club/020926/", creator = "McNasty"))))
        assertEquals("Renamed", store.renameProfile(second.userId, "Renamed").displayName)

        // Switching back makes every later load, including the one in the fresh store below, read
        // the first profile's files.
        assertEquals(first.userId, store.switchProfile(first.userId).userId)
        val mine = DataStore(app).load() // a new store reads the files back
        assertEquals(listOf("https://jonsandman.club/010926/"), mine.items.map { it.url })
        // An item's id is the profile's userId, then "::", then the giveaway key: the URL without
        // scheme and trailing slash.
        assertEquals("${first.userId}::jonsandman.club/010926", mine.items.single().id)

        // Merging the second profile into the first keeps the target's userId, and the loaded list
        // then holds one item from each profile's host; two profiles are still listed afterwards.
        val merged = store.mergeProfileInto(second.userId, first.userId, "Me", AppSettings())
        assertEquals(first.userId, merged.userId)
        assertEquals(setOf("jonsandman.club", "mcnasty.club"), store.load().items.map { it.url.substringAfter("//").substringBefore('/') }.toSet())
        assertEquals(2, store.loadProfilesState().profiles.size)
    }

    @Test
    fun settingsAreSavedNormalizedAndCorruptDataIsBackedUp() {
        val store = DataStore(app)
        // On save, refreshMinutes 0 is raised to 1 and port 80 to 1024; reading through a new
        // store shows the normalized values reached the file.
        store.saveSettings(AppSettings(refreshMinutes = 0, syncPort = 80))
        val read = DataStore(app).loadSettings()
        assertEquals(1, read.refreshMinutes)
        assertEquals(1024, read.syncPort)

        val userDir = File(app.filesDir, "skinclub_data/users/${store.activeProfile().userId}")
        store.save(AppData(items = listOf(item)))
        // Overwrites the saved file with broken JSON, so the next load must fall back and keep a
        // copy whose name starts with data.json.corrupt- beside it.
        File(userDir, "data.json").writeText("{ not json")
        assertEquals(5, store.load().items.size) // falls back to the seed list
        assertTrue(userDir.list()!!.any { it.startsWith("data.json.corrupt-") })
    }

    @Test
    fun importJsonCleansAndTagsItemsAndRejectsBadText() {
        val store = DataStore(app)
        // The second item has an empty URL, so importJson drops it; the first is kept, tagged with
        // the active profile's userId and given a non-empty id.
        val raw = JsonCodec.encodeAppData(AppData(items = listOf(item.copy(minimumDeposit = "$5"), item.copy(url = ""))))
        val imported = store.importJson(raw, AppSettings())
        assertEquals(1, imported.items.size)
        assertEquals(store.activeProfile().userId, imported.items.single().userId)
        assertNotEquals("", imported.items.single().id)
        try {
            // A top-level JSON array is rejected with IllegalArgumentException; reaching the empty
            // catch is the passing path.
            store.importJson("[1, 2]", AppSettings())
            fail("a list is not a giveaway list")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
