/*
 * Drives SyncClient against a PcSyncApp started on a free local port, plus a second port where
 * nothing listens. The first test syncs through a QR payload whose URL list starts with the dead
 * address and checks the merged result on both sides. The second checks which exception or message
 * each failing call produces. pc is started when the class is constructed and stopped after each
 * test.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.model.QrSyncPayload
import java.io.IOException
import java.net.ConnectException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.PcSyncApp

class SyncClientTest {
    private val shared = "https://jonsandman.club/010926/"
    private val pc = PcSyncApp(token = "pc-token", userId = "u1", userName = "Desk", historyLimit = 200).start(0)
    private val pcUrl = "http://127.0.0.1:${pc.port}"
    /**
     * The socket is closed at once, so nothing listens on this port and connecting to it is
     * refused.
     */
    private val deadUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}"

    @After
    fun stop() {
        pc.stop()
    }

    @Test
    fun qrSyncTriesEachUrlAndMergesBothSidesItemsAndJoinedEdits() = runBlocking {
        pc.load("""{"AppData":{"Items":[{"Url":"$shared","Creator":"Jon"},{"Url":"https://blarg.club/010926/"}]},
            "JoinedEdits":{"jonsandman.club/010926":{"Joined":true,"UpdatedAt":"2026-09-01T12:00:00Z"}}}""")
        val phone = AppData(items = listOf(GiveawayItem(url = shared), GiveawayItem(url = "https://mcnasty.club/010926/", joined = true, joinedAt = "2026-09-01T11:00:00Z")))
        val edits = mapOf("jonsandman.club/010926" to JoinedEditRecord(false, "2026-09-01T10:00:00Z"),
            "mcnasty.club/010926" to JoinedEditRecord(true, "2026-09-01T11:00:00Z"))
        // deadUrl comes first, so the client has to fail on it and move on to pcUrl.
        val payload = QrSyncPayload(userId = "u1", userName = "Desk", deviceId = "PC", token = "pc-token", urls = listOf(deadUrl, pcUrl))

        val info = SyncClient.syncWithQrPayload(payload, "u1", "Me", "phone-1", phone, edits)

        assertEquals(1, info.addedFromPc) // blarg came from the PC
        assertEquals(1, info.updatedItems) // the shared item took the PC's later joined edit
        assertTrue(info.pcRunning)
        assertEquals(200, info.pcHistoryLimit)
        assertEquals("PC merged +1 new, 1 updated", info.message)
        assertEquals("Desk", info.userName)
        // Items the phone already had keep their order, and the PC's new one is appended.
        assertEquals(listOf(shared, "https://mcnasty.club/010926/", "https://blarg.club/010926/"), info.mergedData.items.map { it.url })
        // The PC's joined edit on the shared key is later than the phone's, so joined ends true.
        assertTrue(info.mergedData.items[0].joined)
        assertEquals(3, pc.data.items.size) // the PC side merged the phone's item too
        // The PC ends up with the joined edits from both sides.
        assertEquals(setOf("jonsandman.club/010926", "mcnasty.club/010926"), pc.joinedEdits.keys)
        assertTrue(pc.joinedEdits.getValue("jonsandman.club/010926").joined)
    }

    /**
     * Returns whatever block throws; a block that returns normally fails the test with
     * AssertionError.
     */
    private suspend fun failure(block: suspend () -> Unit): Exception {
        try { block() } catch (e: Exception) { return e }
        throw AssertionError("no error")
    }

    @Test
    fun failuresAreReportedAsTheCodeSays() = runBlocking {
        // A trailing slash is accepted, while an unreachable address or malformed text gives false
        // rather than an exception.
        assertTrue(SyncClient.checkBridge("$pcUrl/"))
        assertFalse(SyncClient.checkBridge(deadUrl))
        assertFalse(SyncClient.checkBridge("not a url"))
        // A blank URL fails with this message before any connection is tried.
        assertEquals("Sync URL is empty", failure { SyncClient.syncWithEndpoint(" ", "d", AppData(), emptyMap()) }.message)
        assertTrue(failure { SyncClient.syncWithEndpoint(deadUrl, "d", AppData(), emptyMap()) } is ConnectException)
        val refused = failure { SyncClient.syncWithEndpoint(pcUrl, "d", AppData(), emptyMap(), optionalToken = "wrong") }
        // A wrong token gives an IOException whose message starts with the HTTP status.
        assertTrue(refused is IOException && refused.message!!.startsWith("Sync server returned HTTP 403"))
        val none = QrSyncPayload(userId = "", userName = "", deviceId = "", token = "", urls = emptyList())
        // An empty URL list fails without trying any connection.
        assertEquals("No reachable URL in QR payload", failure { SyncClient.syncWithQrPayload(none, "", "", "d", AppData(), emptyMap()) }.message)
    }
}
