/*
 * Talks to a sync bridge over HTTP: a short GET /ping probe, and a POST /sync that sends local
 * data and joined-edit records as JSON. The sync reply's AppData and JoinedEdits are decoded,
 * merged with the local copies through SyncMerger, and combined with server status fields into a
 * SyncResponseInfo. The QR path reuses the POST sync against each advertised URL in turn, passing
 * the payload's token. All network work runs on Dispatchers.IO, and every opened connection is
 * disconnected in a finally block.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.data.JsonCodec
import com.eldario.skinclubgwfinder.data.SimpleJson
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.model.QrSyncPayload
import com.eldario.skinclubgwfinder.model.SyncResponseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.nio.charset.StandardCharsets

object SyncClient {
    fun buildUsbUrl(port: Int): String = "http://127.0.0.1:$port"

    /**
     * Returns true only for a 2xx reply within 2-second connect and read timeouts. Any exception,
     * such as a malformed URL or a refused connection, becomes false instead of propagating.
     */
    suspend fun checkBridge(baseUrl: String): Boolean = withContext(Dispatchers.IO) {
        val normalizedBase = baseUrl.trim().trimEnd('/')
        if (normalizedBase.isEmpty()) return@withContext false

        var connection: HttpURLConnection? = null
        try {
            connection = (URI("$normalizedBase/ping").toURL().openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 2_000
                readTimeout = 2_000
            }
            val code = connection.responseCode
            code in 200..299
        } catch (_: Exception) {
            false
        } finally {
            connection?.disconnect()
        }
    }

    suspend fun syncWithEndpoint(
        baseUrl: String,
        deviceId: String,
        localData: AppData,
        joinedEdits: Map<String, JoinedEditRecord>,
        userId: String = "",
        userName: String = "",
        optionalToken: String = ""
    ): SyncResponseInfo = withContext(Dispatchers.IO) {
        val normalizedBase = baseUrl.trim().trimEnd('/')
        // Unlike checkBridge, a blank URL is an error here, so callers see a failure instead of a
        // silent result.
        if (normalizedBase.isEmpty()) throw IOException("Sync URL is empty")

        ActivityLog.write("SYNC", "Connecting to sync endpoint $normalizedBase ...")

        val requestBody = JsonCodec.encodeSyncRequest(
            deviceId = deviceId,
            data = localData,
            joinedEdits = joinedEdits,
            userId = userId,
            userName = userName,
            token = optionalToken
        )

        // Allows 4.5 s to connect but 15 s to read, against 2 s for both in the ping.
        val connection = (URI("$normalizedBase/sync").toURL().openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            connectTimeout = 4_500
            readTimeout = 15_000
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // The header is added only for a non-blank token. encodeSyncRequest receives the same
            // token for the body.
            if (!optionalToken.isNullOrBlank()) {
                setRequestProperty("X-Sync-Token", optionalToken)
            }
        }

        try {
            // The body must be written and closed before responseCode is read, because reading the
            // code completes the request.
            connection.outputStream.use { it.write(requestBody.toByteArray(StandardCharsets.UTF_8)) }

            val code = connection.responseCode
            // Error responses are read from the error stream so their body can be reported.
            val responseText = (if (code in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader(StandardCharsets.UTF_8)
                ?.use { it.readText() }
                .orEmpty()

            if (code !in 200..299) {
                throw IOException("Sync server returned HTTP $code: ${responseText.trim()}")
            }

            // The AppData subtree is stringified back into JSON text so that
            // JsonCodec.decodeAppData can parse it.
            val root = SimpleJson.parseObject(responseText)
            val remoteData = JsonCodec.decodeAppData(SimpleJson.stringify(root["AppData"]))
            // A missing or non-object JoinedEdits field is treated as having no remote edits.
            val remoteEditsRaw = (root["JoinedEdits"] as? Map<*, *>) ?: emptyMap<String, Any?>()

            // Entries without an "UpdatedAt" string are skipped.
            val remoteEdits = remoteEditsRaw.entries
                .mapNotNull { (k, v) ->
                    val key = k as String
                    val value = v as? Map<*, *> ?: return@mapNotNull null
                    val updatedAt = value["UpdatedAt"] as? String ?: return@mapNotNull null
                    // Joined falls back to false when it is absent or not a Boolean.
                    key to JoinedEditRecord(
                        joined = value["Joined"] as? Boolean ?: false,
                        updatedAt = updatedAt
                    )
                }
                .toMap()

            // The merge uses both sides' data and their joined-edit maps. Its counts feed the log
            // line and the result below.
            val merged = SyncMerger.merge(
                pc = localData,
                ph = remoteData,
                pcEdits = joinedEdits,
                phEdits = remoteEdits
            )

            val pcAppRunning = root["PcAppRunning"] as? Boolean ?: false
            val pendingQueuedOnPc = root["PendingQueuedOnPc"] as? Boolean ?: false
            val message = root["Message"] as? String ?: ""
            // Any JSON number is accepted and truncated by toInt; for example, 50.7 gives 50. The
            // value is null when the field is absent.
            val pcHistoryLimit = (root["PcHistoryLimit"] as? Number)?.toInt()
            val returnedUserId = root["UserId"] as? String ?: ""
            val returnedUserName = root["UserName"] as? String ?: ""

            ActivityLog.write("SYNC", "Sync complete: +${merged.addedFromRemote} new, ${merged.updatedCount} updated, ${merged.mergedData.quizzes.size} quizzes. $message")

            // quizzesCount is simply the size of the merged quiz list.
            SyncResponseInfo(
                mergedData = merged.mergedData,
                pcRunning = pcAppRunning,
                pendingQueuedOnPc = pendingQueuedOnPc,
                message = message,
                addedFromPc = merged.addedFromRemote,
                updatedItems = merged.updatedCount,
                quizzesCount = merged.mergedData.quizzes.size,
                pcHistoryLimit = pcHistoryLimit,
                userId = returnedUserId,
                userName = returnedUserName
            )
        } finally {
            // Runs on both success and every thrown error, including the non-2xx IOException.
            connection.disconnect()
        }
    }

    // Tries each URL of the payload in order and returns the first successful sync.
    suspend fun syncWithQrPayload(
        payload: QrSyncPayload,
        userId: String,
        userName: String,
        deviceId: String,
        localData: AppData,
        joinedEdits: Map<String, JoinedEditRecord>
    ): SyncResponseInfo {
        // Only the most recent failure is kept. With urls A then B both failing, B's exception is
        // what the caller sees.
        var lastError: Exception? = null
        for (url in payload.urls) {
            try {
                return syncWithEndpoint(
                    baseUrl = url,
                    deviceId = deviceId,
                    localData = localData,
                    joinedEdits = joinedEdits,
                    userId = userId,
                    userName = userName,
                    optionalToken = payload.token
                )
            } catch (e: Exception) {
                lastError = e
            }
        }
        // An empty urls list leaves lastError null, so the generic IOException is thrown instead.
        throw (lastError ?: IOException("No reachable URL in QR payload"))
    }
}
