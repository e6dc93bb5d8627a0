/*
 * STAND-IN, not part of the app: a small replacement for the PC sync app, which this machine lacks.
 * Its HTTP server (on 127.0.0.1) answers what the phone's SyncClient calls: GET /ping, and POST /sync,
 * which merges the phone's AppData and JoinedEdits into this side's own data with the project's
 * JsonCodec and SyncMerger and replies with the merged envelope plus the status fields SyncClient
 * reads. When it has a token, /sync needs it in X-Sync-Token or the body's Token. Its client side
 * (callPhone) calls the phone's wireless server (MobileSyncServer: /ping, /export, /apply, /sync) and
 * merges what /export and /sync return. Start: main(port [data file] [token]); the data file holds
 * an AppData or a sync envelope ({AppData, JoinedEdits}) as JsonCodec writes them.
 */
package standin

import com.eldario.skinclubgwfinder.data.JsonCodec
import com.eldario.skinclubgwfinder.data.SimpleJson
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.sync.MergeStats
import com.eldario.skinclubgwfinder.sync.QrHelper
import com.eldario.skinclubgwfinder.sync.SyncMerger
import com.eldario.skinclubgwfinder.util.DateUtils
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.time.Instant

class PcSyncApp(
    val token: String = "",
    val userId: String = "",
    val userName: String = "PC",
    val historyLimit: Int? = null,
) {
    var data = AppData()
        private set
    var joinedEdits: Map<String, JoinedEditRecord> = emptyMap()
        private set
    private var server: HttpServer? = null
    val port: Int get() = server!!.address.port

    fun start(port: Int): PcSyncApp = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16).apply {
            createContext("/") { ex ->
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val (code, reply) = try {
                    answer(ex.requestMethod, ex.requestURI.path, ex.requestHeaders.getFirst("X-Sync-Token"), body)
                } catch (e: Exception) {
                    500 to mapOf("ok" to false, "error" to e.message)
                }
                val bytes = SimpleJson.stringify(reply).toByteArray(Charsets.UTF_8)
                ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                ex.sendResponseHeaders(code, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    fun stop() = server?.stop(0)

    private fun answer(method: String, path: String, headerToken: String?, body: String): Pair<Int, Map<String, Any?>> = when {
        method == "GET" && path == "/ping" -> 200 to mapOf("ok" to true, "UserId" to userId, "UserName" to userName)
        method == "POST" && path == "/sync" -> {
            val root = SimpleJson.parseObject(body)
            if (token.isNotBlank() && (headerToken ?: root["Token"]) != token) {
                403 to mapOf("ok" to false, "error" to "Invalid token")
            } else {
                val stats = absorb(root)
                200 to envelope("PC merged +${stats.addedFromRemote} new, ${stats.updatedCount} updated")
            }
        }
        else -> 404 to mapOf("ok" to false, "error" to "Not found")
    }

    /** Loads a data file: an AppData, or an envelope with AppData and JoinedEdits. */
    fun load(json: String): MergeStats = SimpleJson.parseObject(json).let { absorb(if ("AppData" in it) it else mapOf("AppData" to it)) }

    /** Merges an envelope's AppData and JoinedEdits into this side's data; per key the later edit stays. */
    @Synchronized
    fun absorb(root: Map<String, Any?>): MergeStats {
        val theirData = JsonCodec.decodeAppData(SimpleJson.stringify(root["AppData"]))
        val theirEdits = JsonCodec.decodeSyncMeta(SimpleJson.stringify(mapOf("JoinedEdits" to root["JoinedEdits"]))).joinedEdits
        val stats = SyncMerger.merge(pc = data, ph = theirData, pcEdits = joinedEdits, phEdits = theirEdits)
        data = stats.mergedData
        joinedEdits = (joinedEdits.keys + theirEdits.keys).associateWith { key ->
            listOfNotNull(joinedEdits[key], theirEdits[key]).maxBy { DateUtils.parseInstantUtc(it.updatedAt) ?: Instant.MIN }
        }
        return stats
    }

    @Synchronized
    fun envelope(message: String): Map<String, Any?> =
        SimpleJson.parseObject(JsonCodec.encodeSyncRequest("PC", data, joinedEdits, userId, userName)) + mapOf(
            "PcAppRunning" to true,
            "PendingQueuedOnPc" to false,
            "Message" to message,
            "PcHistoryLimit" to historyLimit,
        )

    /**
     * Calls the phone's wireless server: GET /ping or /export, POST /apply or /sync (these send this
     * side's envelope). The token goes in X-Sync-Token: the phone wants this side's QR token for
     * /export and /apply, and its own pair token for /sync. Returns the HTTP code and the JSON reply.
     */
    fun callPhone(phoneUrl: String, path: String, token: String = ""): Pair<Int, Map<String, Any?>> {
        val connection = URI(phoneUrl.trimEnd('/') + path).toURL().openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5_000
            connection.readTimeout = 15_000
            if (token.isNotBlank()) connection.setRequestProperty("X-Sync-Token", token)
            if (path == "/apply" || path == "/sync") {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val body = SimpleJson.stringify(envelope("Sent by the PC"))
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val text = (if (code in 200..299) connection.inputStream else connection.errorStream)
                ?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            val reply = runCatching { SimpleJson.parseObject(text) }.getOrDefault(emptyMap())
            if (code == 200 && (path == "/export" || path == "/sync")) absorb(reply)
            return code to reply
        } finally {
            connection.disconnect()
        }
    }
}

/** Arguments: port (default 47821), a data file to start from ("-" for none), a token. */
fun main(args: Array<String>) {
    val app = PcSyncApp(token = args.getOrNull(2).orEmpty())
    args.getOrNull(1)?.takeIf { it != "-" }?.let { app.load(File(it).readText()) }
    app.start(args.getOrNull(0)?.toIntOrNull() ?: 47821)
    println("PC sync stand-in on http://127.0.0.1:${app.port} with ${app.data.items.size} items")
    println("Pairing code: " + QrHelper.buildQrJson(app.userId, app.userName, "PC", app.token, listOf("http://127.0.0.1:${app.port}"), app.port))
}
