package com.eldario.skinclubgwfinder.ui

import android.Manifest
import android.content.pm.PackageManager
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.sync.QrHelper
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.PcSyncApp

/** The QR scanner, QR pairing, the PC's pushes, Quick Sync, a typed URL and the USB bridge against the stand-in PC app (jobs J22, J24, J26-J29). */
class SyncTest : AppTest() {
    private var pc: PcSyncApp? = null

    private fun pcApp(port: Int, userId: String = "", userName: String = "PC", token: String = "pc-token") = PcSyncApp(token, userId, userName).apply {
        load("""{"Items":[{"Creator":"Blarg","Url":"https://blarg.club/010926/","Status":"active","Ticket":"5 / 50"}]}""")
        start(port)
        pc = this
    }

    @After
    fun stopPc() {
        pc?.stop()
    }

    /** A call the PC makes, on its own thread while the app's main thread goes on. */
    private fun <T> fromPc(call: () -> T): T {
        val future = java.util.concurrent.CompletableFuture.supplyAsync(call)
        waitUntil(30_000) { future.isDone }
        return future.get()
    }

    private fun pasteQr(text: String) {
        tap("Sync")
        tap("Scan QR Code")
        type("Paste http://192.168.x.x:47821 or QR JSON", text)
        tap("Connect & Sync")
    }

    @Test
    fun qrPairingSyncsThePcPushesAndQuickSyncRepeats() {
        val pcPort = ServerSocket(0).use { it.localPort }
        val pc = pcApp(pcPort)
        start(AppData(items = listOf(item("https://jonsandman.club/010926/", "Jon Sandman"))))
        pasteQr(QrHelper.buildQrJson("", "PC", "PC", "pc-token", listOf("http://127.0.0.1:$pcPort"), pcPort))
        node("QR SYNC COMPLETE")
        node("blarg.club/010926")
        assertEquals(2, pc.data.items.size) // the PC took the phone's giveaway

        // The PC pushes to the phone's wireless server with the token of the pairing.
        pc.load("""{"Items":[{"Creator":"McNasty","Url":"https://mcnasty.club/020926/","Status":"active"}]}""")
        assertEquals(200, fromPc { pc.callPhone("http://127.0.0.1:$port", "/apply", "pc-token").first })
        node("SYNCED WIRELESSLY")
        node("mcnasty.club/020926")
        assertEquals(403, fromPc { pc.callPhone("http://127.0.0.1:$port", "/apply", "wrong").first })

        pc.load("""{"Items":[{"Creator":"Joaco","Url":"https://joaco.club/030926/","Status":"active"}]}""")
        tap("Sync")
        node("Synced wirelessly") // the last sync, in the sheet
        tap("Quick Sync")
        node("joaco.club/030926")
    }

    @Test
    fun theScannerAsksForTheCameraAndTurnsTheTorch() {
        start()
        tap("Sync")
        tap("Scan QR Code")
        tap("Allow Camera")
        scenario.onActivity {
            val request = shadowOf(it).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        tap("Torch on") // the preview is there; this machine's camera stand-in finds no camera
        node("Torch off")
        tap("Cancel")
        rule.waitUntil(5_000) { gone("Connect & Sync") }
    }

    @Test
    fun aWrongQrTextIsRefusedAndAnotherUsersQrAsksFirst() {
        val pcPort = ServerSocket(0).use { it.localPort }
        pcApp(pcPort, userId = "SCU-ALICE", userName = "Alice")
        start()
        pasteQr("hello")
        node("Invalid QR Code")
        tap("OK")
        pasteQr(QrHelper.buildQrJson("SCU-ALICE", "Alice", "PC", "pc-token", listOf("http://127.0.0.1:$pcPort"), pcPort))
        node("Pair User Profile")
        tap("Open Separate Profile: Alice")
        node("QR SYNC COMPLETE")
        node("blarg.club/010926")
        assertEquals("SCU-ALICE", viewModel.uiState.value.activeProfile.userId)
    }

    @Test
    fun aTypedUrlAndTheUsbBridgeSyncWithThePc() {
        start(AppData(items = listOf(item("https://jonsandman.club/010926/", "Jon Sandman"))), AppSettings(wirelessSyncEnabled = false))
        tap("Sync")
        tap("Manual IP / URL")
        type("http://...", "http://127.0.0.1:1")
        tap("Connect", exact = true)
        node("Sync not connected")
        tap("OK")

        pcApp(port, token = "") // the PC answers on the phone's own port, as through a USB port reverse
        tap("USB") // probes the bridge
        waitUntil(10_000) { viewModel.uiState.value.usbBridgeConnected }
        tap("Manual IP / URL")
        type("http://...", "http://127.0.0.1:$port")
        tap("Connect", exact = true)
        node("SYNC COMPLETE")
        node("blarg.club/010926")
        assertTrue(viewModel.uiState.value.usbBridgeConnected)
    }
}
