/*
 * Runs a small HTTP/1.1 server that answers one JSON request per connection. start binds a
 * ServerSocket inside a coroutine and loops on accept, giving each client its own child coroutine
 * that runs handleClient. handleClient parses the request with readHttpRequest, routes on method
 * and path, checks tokens against the current snapshot, and replies through writeHttpResponse.
 * Data is read through the getSnapshot callback, and incoming changes go through
 * onApplyFromRemote, whose returned snapshot shapes the reply. serverSocket and acceptJob are
 * written by start's coroutine and cleared by stop, and localWifiAddresses lists the device's
 * private IPv4 addresses.
 */
package com.eldario.skinclubgwfinder.sync

import android.os.Build
import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.data.JsonCodec
import com.eldario.skinclubgwfinder.data.SimpleJson
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Local HTTP server that lets a PC on the same network ping this device, export its data
 * (paired PCs only) and push apply/sync requests.
 */
class MobileSyncServer(
    private val scope: CoroutineScope,
    private val getSnapshot: () -> WirelessExportSnapshot,
    private val onApplyFromRemote: suspend (WirelessApplyPayload) -> WirelessExportSnapshot,
    private val onRemotePinged: () -> Unit,
) {
    /**
     * Assigned inside the accept coroutine only after a successful bind, and nulled by stop, so
     * isRunning follows it.
     */
    private var serverSocket: ServerSocket? = null
    private var acceptJob: Job? = null
    /**
     * Remembered so that calling start again with the same port while running does nothing, while
     * any other port restarts the listener.
     */
    private var currentPort: Int = 0

    /**
     * False until start's coroutine has bound the socket, after a bind failure, and after stop.
     */
    val isRunning: Boolean get() = serverSocket != null && !serverSocket!!.isClosed

    fun start(port: Int) {
        // For example, start(8080) twice keeps the first listener, but start(8081) closes it and
        // binds anew.
        if (isRunning && currentPort == port) return
        // Closing the old socket first breaks the old accept loop and releases its port before the
        // new bind.
        stop()
        currentPort = port
        acceptJob = scope.launch(Dispatchers.IO) {
            val socket = try {
                // Allows a backlog of 16 pending connections and listens on every IPv4 interface.
                ServerSocket(port, 16, InetAddress.getByName("0.0.0.0")).also {
                    it.reuseAddress = true
                    serverSocket = it
                    ActivityLog.write("SYNC", "Wireless QR listener active on port $port")
                }
            } catch (ex: Exception) {
                // A bind failure, such as a port already in use, ends the job and leaves
                // serverSocket null.
                ActivityLog.write("WARN", "Wireless listener stopped on port $port: ${ex.message}")
                return@launch
            }

            try {
                while (isActive && !socket.isClosed) {
                    val client = try {
                        // accept blocks, and cancelling the job does not interrupt it; closing the
                        // socket in stop makes it throw, which ends the loop.
                        socket.accept()
                    } catch (_: Exception) {
                        break
                    }
                    // This is a child of acceptJob, so clients are served concurrently and
                    // cancelling acceptJob also cancels handlers still running. A client that
                    // stalls or drops ends only its own handler, never the listener.
                    launch(Dispatchers.IO) { try { handleClient(client) } catch (_: Exception) {} }
                }
            } catch (ex: Exception) {
                ActivityLog.write("WARN", "Wireless listener stopped on port $port: ${ex.message}")
            } finally {
                // A job cancelled before the bind ended leaves the loop at once: release the port.
                socket.close()
            }
        }
    }

    fun stop() {
        try {
            serverSocket?.close()
        } catch (_: Throwable) {
        }
        serverSocket = null
        acceptJob?.cancel()
        acceptJob = null
    }

    private fun handleClient(socket: Socket) {
        // use closes the socket on every exit path, including the early returns, which matches the
        // Connection: close header sent with replies.
        socket.use {
            // If a client stalls for 10 seconds, the blocking read throws instead of holding the
            // thread, and the socket is closed with no reply.
            socket.soTimeout = 10_000
            val request = readHttpRequest(BufferedInputStream(socket.getInputStream()))
            // A truncated or malformed request gets no reply; the socket is simply closed.
            if (request == null) return
            val output = socket.getOutputStream()
            try {
                // /ping needs no token. Its paired field is true whenever a non-blank
                // expectedPcToken is stored.
                if (request.method == "GET" && request.path == "/ping") {
                    // Both /ping and /export notify the caller before any token check, so refused
                    // exports still count as pings.
                    onRemotePinged()
                    val snapshot = getSnapshot()
                    writeHttpResponse(output, 200, SimpleJson.stringify(mapOf(
                        "ok" to true,
                        "app" to "SkinClubGWMobile",
                        "userId" to snapshot.userId,
                        "userName" to snapshot.userName,
                        "deviceId" to snapshot.deviceId,
                        "paired" to snapshot.expectedPcToken.isNotBlank(),
                        "model" to "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
                        "syncRequested" to snapshot.syncRequested,
                        "revision" to snapshot.revision,
                    )))
                    return
                }

                if (request.method == "GET" && request.path == "/export") {
                    onRemotePinged()
                    val snapshot = getSnapshot()
                    if (!isPairedPc(request, snapshot)) {
                        writeHttpResponse(output, 403, "{\"ok\":false,\"error\":\"Pairing token required\"}")
                        return
                    }
                    // The exported envelope carries the device's pairToken.
                    val envelopeJson = JsonCodec.encodeSyncRequest(
                        deviceId = snapshot.deviceId,
                        data = snapshot.data,
                        joinedEdits = snapshot.joinedEdits,
                        userId = snapshot.userId,
                        userName = snapshot.userName,
                        token = snapshot.pairToken,
                    )
                    // The encoded envelope is parsed back into a map so Revision can be added next
                    // to its fields, because the call above takes no revision.
                    val body = SimpleJson.parseObject(envelopeJson).toMutableMap().apply {
                        this["Revision"] = snapshot.revision
                    }
                    writeHttpResponse(output, 200, SimpleJson.stringify(body))
                    return
                }

                // Every other method and path combination lands here, GET /apply included.
                if (request.method != "POST" || (request.path != "/apply" && request.path != "/sync")) {
                    writeHttpResponse(output, 404, "{\"ok\":false,\"error\":\"Not found\"}")
                    return
                }

                val snapshot = getSnapshot()
                val root = SimpleJson.parseObject(request.body)
                // The x-sync-token header wins, and the body's Token is read only when that header
                // is absent. Header names are lowercased while parsing, so any casing matches.
                val headerToken = request.headers["x-sync-token"]
                    ?: root["Token"] as? String
                    ?: ""
                // /sync accepts the device pairToken from either the header or the body. /apply
                // goes through isPairedPc, which reads only the header and compares it with
                // expectedPcToken.
                val tokenOk = if (request.path == "/sync") {
                    snapshot.pairToken.isNotBlank() && headerToken == snapshot.pairToken
                } else {
                    isPairedPc(request, snapshot)
                }
                if (!tokenOk) {
                    writeHttpResponse(output, 403, "{\"ok\":false,\"error\":\"Invalid QR token\"}")
                    return
                }

                // AppData is serialized back to text because the decoder takes a JSON string.
                val appDataJson = SimpleJson.stringify(root["AppData"])
                val remoteData = JsonCodec.decodeAppData(appDataJson)

                // Entries whose value is not an object, or that lack a string UpdatedAt, are
                // dropped, and a missing Joined becomes false. If JoinedEdits is not an object,
                // the map is empty.
                val remoteJoined = (root["JoinedEdits"] as? Map<*, *>)?.mapNotNull { (key, value) ->
                    val dto = value as? Map<*, *> ?: return@mapNotNull null
                    val updatedAt = dto["UpdatedAt"] as? String ?: return@mapNotNull null
                    (key as String) to JoinedEditRecord(
                        joined = dto["Joined"] as? Boolean ?: false,
                        updatedAt = updatedAt,
                    )
                }?.toMap()
                    ?: emptyMap()

                // Missing or mistyped fields fall back to false, empty strings or a null history
                // limit. A fractional PcHistoryLimit is truncated by toInt.
                val payload = WirelessApplyPayload(
                    pcData = remoteData,
                    pcEdits = remoteJoined,
                    pcRunning = root["PcAppRunning"] as? Boolean ?: false,
                    pendingQueuedOnPc = root["PendingQueuedOnPc"] as? Boolean ?: false,
                    message = root["Message"] as? String ?: "",
                    pcHistoryLimit = (root["PcHistoryLimit"] as? Number)?.toInt(),
                    remoteUserId = root["UserId"] as? String ?: "",
                    remoteUserName = root["UserName"] as? String ?: "",
                )
                // runBlocking holds this IO thread until the suspend callback returns, so the
                // reply reflects the merged state.
                val merged = runBlocking { onApplyFromRemote(payload) }
                if (request.path == "/sync") {
                    // /sync answers with the full merged envelope, built without the token
                    // argument that /export passes.
                    val envelopeJson = JsonCodec.encodeSyncRequest(
                        deviceId = merged.deviceId,
                        data = merged.data,
                        joinedEdits = merged.joinedEdits,
                        userId = merged.userId,
                        userName = merged.userName,
                    )
                    val body = SimpleJson.parseObject(envelopeJson).toMutableMap().apply {
                        this["ok"] = true
                        this["Message"] = "Synced with ${merged.userName} (${merged.userId})"
                    }
                    writeHttpResponse(output, 200, SimpleJson.stringify(body))
                } else {
                    // /apply only acknowledges the request and reports the resulting revision.
                    writeHttpResponse(
                        output,
                        200,
                        SimpleJson.stringify(mapOf("ok" to true, "revision" to merged.revision)),
                    )
                }
            } catch (ex: Exception) {
                // Any failure while routing, decoding or merging becomes a 500 reply carrying the
                // exception message.
                ActivityLog.write("ERROR", "Wireless sync request failed: ${ex.message}")
                writeHttpResponse(
                    output,
                    500,
                    SimpleJson.stringify(mapOf("ok" to false, "error" to (ex.message ?: "Error"))),
                )
            }
        }
    }

    private fun isPairedPc(request: HttpRequestData, snapshot: WirelessExportSnapshot): Boolean {
        val expectedToken = snapshot.expectedPcToken
        // While the expected token is blank every request is refused, so /export and /apply stay
        // closed until a PC token is stored.
        if (expectedToken.isBlank()) return false
        val headerToken = request.headers["x-sync-token"].orEmpty()
        return headerToken == expectedToken
    }

    /**
     * Header names are stored lowercased, path has its query string removed, and body is decoded
     * as UTF-8.
     */
    data class HttpRequestData(
        val method: String,
        val path: String,
        val headers: Map<String, String>,
        val body: String,
    )

    private fun readHttpRequest(stream: BufferedInputStream): HttpRequestData? {
        val headerBuffer = ByteArrayOutputStream()
        /**
         * Counts how many consecutive bytes so far match CR LF CR LF.
         */
        var matched = 0
        val marker = byteArrayOf(13, 10, 13, 10)
        // Reads until the blank line ending the headers, or until 64 KiB have been buffered.
        while (matched < marker.size && headerBuffer.size() < 65536) {
            val value = stream.read()
            if (value == -1) return null
            headerBuffer.write(value)
            // On a mismatch, a CR restarts the count at 1, so a sequence like CR CR LF CR LF still
            // finds the end of the headers.
            matched = when {
                value.toByte() == marker[matched] -> matched + 1
                value == 13 -> 1
                else -> 0
            }
        }

        /**
         * If the 64 KiB cap ends the loop first, the buffered text is parsed anyway, and body
         * reading continues from wherever the stream stands.
         */
        val headerText = headerBuffer.toByteArray().toString(StandardCharsets.US_ASCII)
        val lines = headerText.split("\r\n")
        /**
         * For example, "POST /sync?x=1 HTTP/1.1" yields method POST and path /sync.
         */
        val requestLine = lines.firstOrNull()?.trim().orEmpty().split(' ')
        if (requestLine.size < 2) return null
        val method = requestLine[0].uppercase(Locale.ROOT)
        val path = requestLine[1].substringBefore('?')
        val headers = mutableMapOf<String, String>()
        var contentLength = 0
        lines.drop(1).forEach { line ->
            val idx = line.indexOf(':')
            // Requiring idx > 0 skips blank lines and lines that start with a colon. If a header
            // repeats, the last value is kept.
            if (idx > 0) {
                val name = line.substring(0, idx).trim().lowercase(Locale.ROOT)
                val value = line.substring(idx + 1).trim()
                headers[name] = value
                if (name == "content-length") {
                    // A non-numeric Content-Length counts as zero, so no body is read.
                    contentLength = value.toIntOrNull() ?: 0
                }
            }
        }

        /**
         * The length is clamped to 0..16 MiB, so a negative value gives an empty body.
         */
        val bodyBytes = ByteArray(contentLength.coerceIn(0, 16_777_216))
        var offset = 0
        while (offset < bodyBytes.size) {
            val read = stream.read(bodyBytes, offset, bodyBytes.size - offset)
            // If the stream ends early, the bytes that did arrive are kept, and offset limits how
            // many are decoded.
            if (read <= 0) break
            offset += read
        }
        val body = String(bodyBytes, 0, offset, StandardCharsets.UTF_8)
        return HttpRequestData(method, path, headers, body)
    }

    /**
     * Any status code other than 200, 403 or 404 is labelled Internal Server Error.
     */
    private fun writeHttpResponse(output: OutputStream, statusCode: Int, body: String) {
        val bytes = body.toByteArray(StandardCharsets.UTF_8)
        val statusText = when (statusCode) {
            200 -> "OK"
            403 -> "Forbidden"
            404 -> "Not Found"
            else -> "Internal Server Error"
        }
        // Content-Length counts UTF-8 bytes rather than characters, so bodies with non-ASCII text
        // are framed correctly.
        val header = "HTTP/1.1 $statusCode $statusText\r\n" +
            "Content-Type: application/json; charset=utf-8\r\n" +
            "Content-Length: ${bytes.size}\r\n" +
            "Connection: close\r\n" +
            "\r\n"
        output.write(header.toByteArray(StandardCharsets.US_ASCII))
        output.write(bytes)
        output.flush()
    }

    companion object {
        /**
         * Skips interfaces that are down, loopback or virtual, and keeps only IPv4 addresses that
         * isSiteLocalAddress accepts (10/8, 172.16/12, 192.168/16). If enumeration throws,
         * whatever was collected so far is returned.
         */
        fun localWifiAddresses(): List<String> {
            val result = mutableListOf<String>()
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces() ?: return emptyList()
                for (networkInterface in interfaces) {
                    if (!networkInterface.isUp || networkInterface.isLoopback || networkInterface.isVirtual) continue
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (address is Inet4Address && !address.isLoopbackAddress && address.isSiteLocalAddress) {
                            address.hostAddress?.let { result.add(it) }
                        }
                    }
                }
            } catch (_: Exception) {
            }
            // Removes addresses reported more than once.
            return result.distinct()
        }
    }
}
