/*
 * Converts the app's stored giveaway data, account profiles, settings and sync bookkeeping to and
 * from JSON text. SimpleJson parses text into maps of String to Any? and stringifies maps back.
 * Each decoder reads one root object and pulls fields through the typed helpers at the bottom, so
 * a missing key or a value of the wrong type falls back to a default. The encoders build maps with
 * the same key names the decoders read. The sync request reuses encodeAppData and nests its parsed
 * result inside a larger payload.
 */
package com.eldario.skinclubgwfinder.data

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.model.ProfilesState
import com.eldario.skinclubgwfinder.model.SyncMeta
import com.eldario.skinclubgwfinder.model.UserProfile

// Reads/writes the app's JSON files; keys are PascalCase.
object JsonCodec {

    /**
     * Items and Quizzes go through the same item decoder. Entries that are not JSON objects are
     * dropped by mapNotNull, and a missing or non-list key yields an empty list.
     */
    fun decodeAppData(json: String): AppData {
        val root = SimpleJson.parseObject(json)
        val items = (root["Items"] as? List<*>).orEmpty().mapNotNull { it as? Map<String, Any?> }.map(::decodeGiveawayItem)
        val quizzes = (root["Quizzes"] as? List<*>).orEmpty().mapNotNull { it as? Map<String, Any?> }.map(::decodeGiveawayItem)
        // Each ArchivedHosts entry is trimmed, and non-strings and blank strings are discarded, so
        // [" x ", "", 5] decodes to ["x"].
        return AppData(
            items = items,
            quizzes = quizzes,
            lastScan = str(root, "LastScan"),
            lastDeepScan = str(root, "LastDeepScan"),
            archivedHosts = (root["ArchivedHosts"] as? List<*>).orEmpty()
                .mapNotNull { (it as? String)?.trim().orEmpty().ifEmpty { null } },
        )
    }

    /**
     * The full flag is passed to every item in both lists, so one call decides whether all items
     * keep their Id, UserId and JoinedUpdatedAt.
     */
    fun encodeAppData(data: AppData, full: Boolean = true, prettyPrint: Boolean = false): String = SimpleJson.stringify(
        mapOf(
            "Items" to data.items.map { encodeGiveawayItem(it, full) },
            "Quizzes" to data.quizzes.map { encodeGiveawayItem(it, full) },
            "LastScan" to data.lastScan,
            "LastDeepScan" to data.lastDeepScan,
            "ArchivedHosts" to data.archivedHosts,
        ),
        prettyPrint,
    )

    fun encodeGiveawayItem(item: GiveawayItem, full: Boolean = true): Map<String, Any?> = buildMap {
        // Without `full`, Id, UserId and JoinedUpdatedAt are left out.
        if (full) {
            // Blank ids are left out even when full is set. On decode a missing Id or UserId comes
            // back as "", so leaving them out loses nothing.
            if (item.id.isNotBlank()) put("Id", item.id)
            if (item.userId.isNotBlank()) put("UserId", item.userId)
        }
        put("Creator", item.creator)
        put("Url", item.url)
        put("Status", item.status)
        put("Ticket", item.ticket)
        put("PromoCode", item.promoCode)
        put("MinimumDeposit", item.minimumDeposit)
        put("PrizePool", item.prizePool)
        put("Deadline", item.deadline)
        put("LastChecked", item.lastChecked)
        put("Source", item.source)
        put("Error", item.error)
        put("Joined", item.joined)
        put("JoinedAt", item.joinedAt)
        // A null JoinedUpdatedAt is left out rather than written. str in the decoder returns null
        // for a missing key, so both cases decode the same way.
        if (full && item.joinedUpdatedAt != null) put("JoinedUpdatedAt", item.joinedUpdatedAt)
        put("HistorySince", item.historySince)
        put("RenderedAt", item.renderedAt)
        put("EndsAt", item.endsAt)
        put("WonPrize", item.wonPrize)
        put("ResultsCheckedAt", item.resultsCheckedAt)
        put("WinIdentity", item.winIdentity)
    }

    /**
     * A missing or non-string field gets a placeholder. Status becomes "unknown", Ticket through
     * Deadline become "-", and the optional fields stay null. For example, {"Url": "u", "Ticket":
     * 7} decodes with ticket "-", because 7 is not a String, and with joined false.
     */
    fun decodeGiveawayItem(m: Map<String, Any?>): GiveawayItem = GiveawayItem(
        id = strOr(m, "Id", ""),
        userId = strOr(m, "UserId", ""),
        creator = strOr(m, "Creator", ""),
        url = strOr(m, "Url", ""),
        status = strOr(m, "Status", "unknown"),
        ticket = strOr(m, "Ticket", "-"),
        promoCode = strOr(m, "PromoCode", "-"),
        minimumDeposit = strOr(m, "MinimumDeposit", "-"),
        prizePool = strOr(m, "PrizePool", "-"),
        deadline = strOr(m, "Deadline", "-"),
        lastChecked = str(m, "LastChecked"),
        source = str(m, "Source"),
        error = str(m, "Error"),
        joined = boolOr(m, "Joined", false),
        joinedAt = str(m, "JoinedAt"),
        joinedUpdatedAt = str(m, "JoinedUpdatedAt"),
        historySince = str(m, "HistorySince"),
        renderedAt = str(m, "RenderedAt"),
        endsAt = str(m, "EndsAt"),
        wonPrize = str(m, "WonPrize"),
        resultsCheckedAt = str(m, "ResultsCheckedAt"),
        winIdentity = str(m, "WinIdentity"),
    )

    // --- accounts ---

    fun decodeProfilesState(json: String): ProfilesState {
        val root = SimpleJson.parseObject(json)
        // Profiles are built first with defaults: DisplayName becomes "User" and CreatedAt becomes
        // "". Any profile whose UserId is missing or blank is then filtered out, so only
        // identifiable accounts survive.
        val profiles = (root["Profiles"] as? List<*>).orEmpty()
            .mapNotNull { it as? Map<String, Any?> }
            .map { UserProfile(strOr(it, "UserId", ""), strOr(it, "DisplayName", "User"), strOr(it, "CreatedAt", "")) }
            .filter { it.userId.isNotBlank() }
        return ProfilesState(strOr(root, "ActiveUserId", ""), strOr(root, "DeviceId", ""), profiles)
    }

    /**
     * No filtering is done when writing. A profile with a blank UserId is written out but
     * disappears on the next decode.
     */
    fun encodeProfilesState(s: ProfilesState): String = SimpleJson.stringify(
        mapOf(
            "ActiveUserId" to s.activeUserId,
            "DeviceId" to s.deviceId,
            "Profiles" to s.profiles.map {
                mapOf("UserId" to it.userId, "DisplayName" to it.displayName, "CreatedAt" to it.createdAt)
            },
        ),
    )

    // --- settings ---

    fun decodeSettings(json: String): AppSettings {
        val root = SimpleJson.parseObject(json)
        // A default AppSettings instance supplies the fallback for each key, so a missing or
        // non-numeric value keeps the constructor default. intOr truncates fractional numbers, so
        // 15.7 becomes 15.
        val d = AppSettings()
        return AppSettings(
            refreshMinutes = intOr(root, "RefreshMinutes", d.refreshMinutes),
            autoDeepSearchMinutes = intOr(root, "AutoDeepSearchMinutes", d.autoDeepSearchMinutes),
            historyLimit = intOr(root, "HistoryLimit", d.historyLimit),
            notifications = boolOr(root, "Notifications", d.notifications),
            historyLatestOnly = boolOr(root, "HistoryLatestOnly", d.historyLatestOnly),
            httpTimeoutSeconds = intOr(root, "HttpTimeoutSeconds", d.httpTimeoutSeconds),
            renderTimeoutSeconds = intOr(root, "RenderTimeoutSeconds", d.renderTimeoutSeconds),
            metadataRetryHours = intOr(root, "MetadataRetryHours", d.metadataRetryHours),
            probeConcurrency = intOr(root, "ProbeConcurrency", d.probeConcurrency),
            perHostConcurrency = intOr(root, "PerHostConcurrency", d.perHostConcurrency),
            deadlineRecheckMinutes = intOr(root, "DeadlineRecheckMinutes", d.deadlineRecheckMinutes),
            syncPort = intOr(root, "SyncPort", d.syncPort),
            customSyncUrl = strOr(root, "CustomSyncUrl", d.customSyncUrl),
            wirelessSyncEnabled = boolOr(root, "WirelessSyncEnabled", d.wirelessSyncEnabled),
            steamIdentity = strOr(root, "SteamIdentity", d.steamIdentity),
        ).normalized()
    }

    fun encodeSettings(s: AppSettings): String {
        // Values pass through normalized() before they are written, the same step decodeSettings
        // applies after reading.
        val n = s.normalized()
        return SimpleJson.stringify(
            mapOf(
                "RefreshMinutes" to n.refreshMinutes,
                "AutoDeepSearchMinutes" to n.autoDeepSearchMinutes,
                "HistoryLimit" to n.historyLimit,
                "Notifications" to n.notifications,
                "HistoryLatestOnly" to n.historyLatestOnly,
                "HttpTimeoutSeconds" to n.httpTimeoutSeconds,
                "RenderTimeoutSeconds" to n.renderTimeoutSeconds,
                "MetadataRetryHours" to n.metadataRetryHours,
                "ProbeConcurrency" to n.probeConcurrency,
                "PerHostConcurrency" to n.perHostConcurrency,
                "DeadlineRecheckMinutes" to n.deadlineRecheckMinutes,
                "SyncPort" to n.syncPort,
                "CustomSyncUrl" to n.customSyncUrl,
                "WirelessSyncEnabled" to n.wirelessSyncEnabled,
                "SteamIdentity" to n.steamIdentity,
            ),
        )
    }

    // --- sync meta ---

    fun decodeSyncMeta(json: String): SyncMeta {
        val root = SimpleJson.parseObject(json)
        // JoinedEdits is read as a JSON object whose keys become the map keys of the result; a
        // missing or non-object value gives an empty map.
        val edits = (root["JoinedEdits"] as? Map<String, Any?>).orEmpty()
        val joinedEdits = edits.mapNotNull { (key, value) ->
            val edit = value as? Map<String, Any?> ?: return@mapNotNull null
            // An edit without a string UpdatedAt is discarded entirely, while a missing Joined
            // only defaults to false. So {"k": {"Joined": true}} is dropped, but {"k":
            // {"UpdatedAt": "t"}} is kept with joined false.
            val updatedAt = str(edit, "UpdatedAt") ?: return@mapNotNull null
            key to JoinedEditRecord(joined = boolOr(edit, "Joined", false), updatedAt = updatedAt)
        }.toMap()
        // LastSyncAt stays null when absent. LastSyncStatus falls back to "Not synced yet", and
        // the other strings fall back to "".
        return SyncMeta(
            deviceId = strOr(root, "DeviceId", ""),
            lastSyncAt = str(root, "LastSyncAt"),
            lastSyncStatus = strOr(root, "LastSyncStatus", "Not synced yet"),
            lastSyncSummary = strOr(root, "LastSyncDetails", ""),
            pairToken = strOr(root, "PairToken", ""),
            lastPairedQrJson = strOr(root, "LastPairedQrJson", ""),
            joinedEdits = joinedEdits,
        )
    }

    fun encodeSyncMeta(meta: SyncMeta): String = SimpleJson.stringify(
        mapOf(
            "DeviceId" to meta.deviceId,
            "LastSyncAt" to meta.lastSyncAt,
            "LastSyncStatus" to meta.lastSyncStatus,
            "LastSyncDetails" to meta.lastSyncSummary,
            "PairToken" to meta.pairToken,
            "LastPairedQrJson" to meta.lastPairedQrJson,
            "JoinedEdits" to meta.joinedEdits.mapValues {
                // Each record is written as an object with Joined and UpdatedAt, the exact shape
                // decodeSyncMeta requires to keep it.
                mapOf("Joined" to it.value.joined, "UpdatedAt" to it.value.updatedAt)
            },
        ),
    )

    // --- sync request ---

    fun encodeSyncRequest(
        deviceId: String,
        data: AppData,
        joinedEdits: Map<String, JoinedEditRecord>,
        userId: String = "",
        userName: String = "",
        token: String = "",
    ): String = SimpleJson.stringify(
        buildMap {
            // DeviceId is always sent. UserId, UserName and Token are added only when non-blank,
            // so the receiver sees them as absent rather than as empty strings.
            put("DeviceId", deviceId)
            if (userId.isNotBlank()) put("UserId", userId)
            if (userName.isNotBlank()) put("UserName", userName)
            if (token.isNotBlank()) put("Token", token)
            // The encoded AppData text is parsed back into a map so that it nests as a JSON object
            // instead of a quoted string. Setting full to true keeps item ids, user ids and
            // JoinedUpdatedAt in the payload.
            put("AppData", SimpleJson.parseObject(encodeAppData(data, full = true)))
            put(
                "JoinedEdits",
                joinedEdits.mapValues {
                    // The joined edits use the same per-record shape as encodeSyncMeta.
                    mapOf("Joined" to it.value.joined, "UpdatedAt" to it.value.updatedAt)
                },
            )
        },
    )

    /**
     * This returns null when the key is missing, when the value is JSON null, and when the value
     * is of any non-string type.
     */
    private fun str(m: Map<String, Any?>, key: String): String? = m[key] as? String

    private fun strOr(m: Map<String, Any?>, key: String, default: String): String =
        m[key] as? String ?: default

    /**
     * Only a real Boolean is accepted, so a string such as "true" falls back to the default.
     */
    private fun boolOr(m: Map<String, Any?>, key: String, default: Boolean): Boolean =
        m[key] as? Boolean ?: default

    /**
     * Any Number is accepted and converted with toInt, so 2.9 becomes 2; strings such as "5" fall
     * back to the default.
     */
    private fun intOr(m: Map<String, Any?>, key: String, default: Int): Int =
        (m[key] as? Number)?.toInt() ?: default
}
