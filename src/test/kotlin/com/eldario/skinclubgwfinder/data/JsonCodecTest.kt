/*
 * Round-trips AppData, ProfilesState and SyncMeta through JsonCodec, including quotes and newlines
 * inside strings. It then checks how the decoder treats malformed text and values of the wrong
 * type. Decoding accepts PascalCase keys such as Items and Url.
 */
package com.eldario.skinclubgwfinder.data

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.model.ProfilesState
import com.eldario.skinclubgwfinder.model.SyncMeta
import com.eldario.skinclubgwfinder.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonCodecTest {
    @Test
    fun appDataProfilesAndSyncMetaRoundTrip() {
        val data = AppData(
            items = listOf(GiveawayItem(id = "u::k", userId = "u", creator = "Zoë \"Z\"", url = "https://z.club/010926/",
                joined = true, joinedUpdatedAt = "2026-09-01T10:00:00Z", wonPrize = "Knife\nCase")),
            quizzes = listOf(GiveawayItem(creator = "Quiz", url = "https://community.skin.club/en/quizzes/q", endsAt = "2026-09-02T00:00:00Z")),
            lastScan = "2026-09-01T10:00:00Z",
            archivedHosts = listOf("z.club"),
        )
        assertEquals(data, JsonCodec.decodeAppData(JsonCodec.encodeAppData(data, prettyPrint = true)))
        // With full = false, the item decodes with an empty id and a null joinedUpdatedAt, so
        // those two fields are not written in that mode.
        val withoutIds = JsonCodec.decodeAppData(JsonCodec.encodeAppData(data, full = false)).items.single()
        assertEquals("" to null, withoutIds.id to withoutIds.joinedUpdatedAt)

        val profiles = ProfilesState("u", "dev", listOf(UserProfile("u", "Me", "2026-01-01T00:00:00Z")))
        assertEquals(profiles, JsonCodec.decodeProfilesState(JsonCodec.encodeProfilesState(profiles)))
        val meta = SyncMeta("dev", "2026-09-01T10:00:00Z", "ok", "+1 new", "TK1", "{}", mapOf("k" to JoinedEditRecord(true, "2026-09-01T10:00:00Z")))
        assertEquals(meta, JsonCodec.decodeSyncMeta(JsonCodec.encodeSyncMeta(meta)))
    }

    @Test
    fun badJsonIsRejectedAndWrongTypesFallBack() {
        // Empty text, a top-level array, a missing value, trailing text after the object and an
        // unterminated string each throw IllegalArgumentException.
        for (bad in listOf("", "[]", "{\"a\":}", "{\"a\":1} x", "{\"a\":\"unterminated}")) {
            assertThrows(bad, IllegalArgumentException::class.java) { JsonCodec.decodeAppData(bad) }
        }
        // A number where a string is expected gives the default "-" ticket, and the bare 5 inside
        // Items is skipped, leaving a single item.
        val item = JsonCodec.decodeAppData("""{"Items":[{"Url":"u","Ticket":7},5]}""").items.single()
        assertEquals("-", item.ticket)
        // 15.7 is truncated to 15, and a non-numeric port falls back to 47821.
        assertTrue(JsonCodec.decodeSettings("""{"RefreshMinutes":15.7,"SyncPort":"x"}""").let { it.refreshMinutes == 15 && it.syncPort == 47821 })
    }
}
