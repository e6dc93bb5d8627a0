/*
 * Runs MobileSyncServer on a free local port and drives it over HTTP from PcSyncApp. The server
 * builds its replies from the snapshot lambda and hands each /apply payload to the apply lambda,
 * which merges and returns a new snapshot; the last lambda counts pings. Each test starts the
 * server beforehand, then stops it and cancels its coroutine scope afterwards.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PcSyncApp

@RunWith(RobolectricTestRunner::class)
class MobileSyncServerTest {
    /**
     * Opening and closing a ServerSocket on port 0 yields a port that was free a moment ago, for
     * the server to bind.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val url = "http://127.0.0.1:$port"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var phoneData = AppData(items = listOf(GiveawayItem(url = "https://mcnasty.club/010926/")))
    private var applied: WirelessApplyPayload? = null
    private var pings = 0
    private val pc = PcSyncApp(token = "pc-token").apply { load("""{"Items":[{"Url":"https://blarg.club/010926/"}]}""") }

    /**
     * The revision is derived from the item count, so after /apply adds the PC's item the reply
     * carries rev-2.
     */
    private fun snapshot() = WirelessExportSnapshot("u1", "Me", "phone-1", "phone-token", "pc-token", phoneData,
        emptyMap(), "rev-${phoneData.items.size}", false)

    // The callback merges as the view model does: the phone's data first, the PC's second.
    private val server = MobileSyncServer(scope, { snapshot() }, { payload ->
        applied = payload
        // phoneData is reassigned, so the snapshot returned here and every later /export or /sync
        // see the merged list.
        phoneData = SyncMerger.merge(phoneData, payload.pcData, emptyMap(), payload.pcEdits).mergedData
        snapshot()
    }, { pings++ })

    @Before
    fun start() {
        server.start(port)
        // start returns before the listener is up, so this polls isRunning up to 500 times at 10
        // ms, about five seconds.
        repeat(500) { if (!server.isRunning) Thread.sleep(10) }
    }

    @After
    fun stop() {
        server.stop()
        // The scope is cancelled after stop, which ends any coroutines the server still has in it.
        scope.cancel()
    }

    @Test
    fun pingExportApplyAndSyncWithTheirTokens() {
        // /ping is called with no token, yet still answers 200 with the identity fields.
        val (code, ping) = pc.callPhone(url, "/ping")
        assertEquals(200, code)
        assertEquals(listOf("SkinClubGWMobile", "u1", true), listOf(ping["app"], ping["userId"], ping["paired"]))

        assertEquals(200, pc.callPhone(url, "/export", "pc-token").first)
        assertEquals(2, pc.data.items.size) // the PC took the phone's item

        val (applyCode, applyReply) = pc.callPhone(url, "/apply", "pc-token")
        assertEquals(listOf(200, "rev-2"), listOf(applyCode, applyReply["revision"]))
        assertEquals(listOf(true, "Sent by the PC"), listOf(applied!!.pcRunning, applied!!.message))

        // The PC swaps in a third host; /sync with the phone's token merges both ways, leaving
        // three items on each side.
        pc.load("""{"Items":[{"Url":"https://jonsandman.club/010926/"}]}""")
        val (syncCode, syncReply) = pc.callPhone(url, "/sync", "phone-token")
        assertEquals(listOf(200, "Synced with Me (u1)"), listOf(syncCode, syncReply["Message"]))
        assertEquals(3, phoneData.items.size)
        assertEquals(3, pc.data.items.size)
        assertEquals(2, pings)
    }

    @Test
    fun aClientDroppingMidRequestLeavesTheListenerServing() {
        // Sends only part of a request line, then sets linger to zero so closing resets the
        // connection instead of finishing the request.
        Socket("127.0.0.1", port).use { it.getOutputStream().write("GET /ping HTTP/1.1\r\n".toByteArray()); it.setSoLinger(true, 0) }
        Thread.sleep(300)
        assertEquals(200, pc.callPhone(url, "/ping").first)
    }

    @Test
    fun refusesWrongTokensAndUnknownPaths() {
        assertEquals(403, pc.callPhone(url, "/export", "wrong").first)
        assertEquals(403, pc.callPhone(url, "/apply").first)
        assertEquals(403, pc.callPhone(url, "/sync", "pc-token").first) // /sync wants the phone's own token
        assertEquals(404, pc.callPhone(url, "/nothing").first)
        // None of the refused calls reached the apply callback, so phoneData still holds only its
        // starting item.
        assertEquals(AppData(items = listOf(GiveawayItem(url = "https://mcnasty.club/010926/"))), phoneData)
    }
}
