/*
 * Merges a PC list and a phone list with SyncMerger and checks which side's fields win for a pair
 * whose URLs differ only in case, www and trailing slash. It also checks that items found on one
 * side only are kept.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import org.junit.Assert.assertEquals
import org.junit.Test

class SyncMergerTest {
    private val url = "https://jonsandman.club/010926/"

    @Test
    fun laterCheckWinsFillsGapsResolvesJoinedEditsAndKeepsOneSidedItems() {
        val pc = GiveawayItem(url = url, creator = "Jon", status = "active", ticket = "10/100", prizePool = "$50",
            lastChecked = "2026-09-01T10:00:00Z", joined = true, joinedAt = "2026-09-01T09:00:00Z")
        // This URL reduces to the same key as the PC's, so the two items are merged; the empty
        // creator is left to be filled from the PC side.
        val phone = GiveawayItem(url = "https://www.JonSandman.club/010926", creator = "", status = "active", ticket = "20/100",
            lastChecked = "2026-09-01T11:00:00Z")
        val pcOnly = GiveawayItem(url = "https://blarg.club/010926/", creator = "Blarg")
        val phoneOnly = GiveawayItem(url = "https://mcnasty.club/010926/", creator = "McNasty")
        // Arguments go first data, second data, first edits, second edits; the second list counts
        // as remote, so addedFromRemote counts the phone-only item.
        val result = SyncMerger.merge(
            AppData(items = listOf(pc, pcOnly)),
            AppData(items = listOf(phone, phoneOnly)),
            mapOf("jonsandman.club/010926" to JoinedEditRecord(true, "2026-09-01T09:00:00Z")),
            mapOf("jonsandman.club/010926" to JoinedEditRecord(false, "2026-09-01T12:00:00Z")),
        )
        val merged = result.mergedData.items
        // The merged pair keeps the phone's URL spelling, the side with the later lastChecked.
        assertEquals(listOf(phone.url, pcOnly.url, phoneOnly.url), merged.map { it.url }) // one item per key, pc keys first
        val pair = merged[0]
        assertEquals("20/100", pair.ticket) // the later lastChecked wins
        assertEquals("$50", pair.prizePool) // filled from the other side
        assertEquals("Jon", pair.creator)
        // The phone's edit is later than the PC's, so joined ends false even though the PC item
        // was joined.
        assertEquals(false, pair.joined) // the later joined edit wins
        assertEquals(1, result.addedFromRemote)
        // Only the shared pair counts as updated; the PC-only item counts in neither total.
        assertEquals(1, result.updatedCount)
    }
}
