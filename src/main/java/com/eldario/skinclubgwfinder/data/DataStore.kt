/*
 * Stores each profile's giveaway data and sync metadata, the shared settings and the profile list
 * as JSON files under the app's files directory, with one folder per user. Building the object
 * runs first-run setup, which creates profiles.json and copies the old single-user files into the
 * first profile. Most public methods look up the active profile in profiles.json and then read or
 * write that user's folder. Every file access holds one monitor lock, and because JVM monitors are
 * reentrant, locked methods can call each other. Writes go to a .tmp file and are renamed over the
 * target, and reads repair bad fields and save the repaired result.
 */
package com.eldario.skinclubgwfinder.data

import android.content.Context
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.model.ProfilesState
import com.eldario.skinclubgwfinder.model.SyncMeta
import com.eldario.skinclubgwfinder.model.UserProfile
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo
import com.eldario.skinclubgwfinder.scanner.ScannerParsing
import com.eldario.skinclubgwfinder.sync.SyncMerger
import com.eldario.skinclubgwfinder.util.DateUtils
import java.io.File
import java.security.SecureRandom
import java.util.UUID

class DataStore(context: Context) {
    /**
     * The directories are created as soon as the object is built, so later writes never need to
     * check for parent folders. usersDir holds one subfolder per sanitized user id.
     */
    private val dataDir = File(context.filesDir, "skinclub_data").also { it.mkdirs() }
    private val usersDir = File(dataDir, "users").also { it.mkdirs() }
    private val profilesFile = File(dataDir, "profiles.json")
    private val settingsFile = File(dataDir, "settings.json")
    /**
     * These single-user files are read only during first-run setup. They are copied, not moved, so
     * they stay on disk afterwards.
     */
    private val legacyDataFile = File(dataDir, "data.json")
    private val legacySyncMetaFile = File(dataDir, "sync_meta.json")
    /**
     * This one lock per instance guards every file read and write. Reentrancy lets
     * mergeProfileInto hold it while it calls loadForUser, createProfile and the save methods.
     */
    private val fileLock = Any()

    init {
        // This runs before any public call, so profiles.json exists from then on.
        ensureProfilesInitialized()
    }

    fun activeProfile(): UserProfile {
        val state = loadProfilesState()
        // loadProfilesState never returns an empty list, so first() is a safe fallback when
        // activeUserId matches no profile.
        return state.profiles.firstOrNull { it.userId == state.activeUserId } ?: state.profiles.first()
    }

    fun createProfile(name: String, userId: String? = null): UserProfile = synchronized(fileLock) {
        val state = loadProfilesState()
        // A null or blank id gets a generated one, e.g. "SCU-" plus 8 random characters.
        val requestedId = userId?.trim()?.takeIf { it.isNotBlank() } ?: newShortId("SCU", 8)
        // Ids match without regard to case. A duplicate creates nothing: the existing profile is
        // made active and returned, and the given name is ignored.
        val existing = state.profiles.firstOrNull { it.userId.equals(requestedId, ignoreCase = true) }
        if (existing != null) {
            saveProfilesStateLocked(state.copy(activeUserId = existing.userId))
            return existing
        }
        // A blank name becomes "User N", where N is the current count plus one. With two profiles
        // this gives "User 3".
        val cleanName = name.trim().ifBlank { "User ${state.profiles.size + 1}" }
        val profile = UserProfile(
            userId = requestedId,
            displayName = cleanName,
            createdAt = DateUtils.nowUtcIso(),
        )
        saveProfilesStateLocked(
            state.copy(
                activeUserId = profile.userId,
                profiles = state.profiles + profile,
            ),
        )
        return profile
    }

    fun exportJson(data: AppData): String {
        val profile = activeProfile()
        // The data is re-tagged with the active user's id before encoding, so items that carry
        // another owner are exported under the active one.
        return JsonCodec.encodeAppData(tagWithUser(data, profile.userId), prettyPrint = true)
    }

    fun load(settings: AppSettings = loadSettings()): AppData = loadForUser(activeProfile().userId, settings)

    fun loadForUser(userId: String, settings: AppSettings = loadSettings()): AppData = synchronized(fileLock) {
        val file = dataFileFor(userId)
        if (!file.exists()) {
            // A missing file is seeded with the default giveaways, which are tagged and written at
            // once so the next load reads them from disk.
            return tagWithUser(defaultData(), userId).also { saveForUser(userId, it, settings) }
        }

        return try {
            val cleaned = cleaned(JsonCodec.decodeAppData(file.readText()), userId)
            val normalized = cleaned.first
            if (cleaned.second) saveForUser(userId, normalized, settings)
            normalized
        } catch (ex: Exception) {
            ActivityLog.write("WARN", "Failed reading data.json for $userId, backing up: ${ex.message}")
            // Any read or decode failure keeps a timestamped copy of the bad file in the user
            // folder. Errors from that copy are ignored, and the live file is then replaced with
            // defaults.
            val backup = File(userDir(userId), "data.json.corrupt-${System.currentTimeMillis()}")
            runCatching { file.copyTo(backup, overwrite = true) }
            tagWithUser(defaultData(), userId).also { saveForUser(userId, it, settings) }
        }
    }

    /**
     * Decodes an imported giveaway list and cleans it as a load does, tagged with the active
     * user. Text that is not a giveaway list throws.
     */
    fun importJson(raw: String, settings: AppSettings = loadSettings()): AppData =
        cleaned(JsonCodec.decodeAppData(raw), activeProfile().userId).first

    private fun cleaned(raw: AppData, userId: String): Pair<AppData, Boolean> {
        val cleanedItems = raw.items
            .filter { it.url.isNotBlank() }
            .map { item ->
                val code = item.promoCode.trim().uppercase()
                item.copy(
                    promoCode = if (ScannerParsing.isClearlyInvalidPromoCode(code)) "-" else item.promoCode,
                    minimumDeposit = ScannerParsing.usdAmount(item.minimumDeposit),
                )
            }
        val cleanedQuizzes = raw.quizzes.filter { it.url.isNotBlank() }
        // repairEntryCodes returns the data paired with a changed flag. Only that flag
        // triggers the write-back in loadForUser, so dropping blank-URL entries or rewriting codes
        // above does not on its own rewrite the file.
        return GiveawayInfo.repairEntryCodes(tagWithUser(raw.copy(items = cleanedItems, quizzes = cleanedQuizzes), userId))
    }

    fun loadProfilesState(): ProfilesState = synchronized(fileLock) {
        // This check is repeated in case profiles.json was deleted after the object was built.
        ensureProfilesInitialized()
        return try {
            val raw = JsonCodec.decodeProfilesState(profilesFile.readText())
            val profiles = raw.profiles.ifEmpty {
                listOf(UserProfile(userId = newShortId("SCU", 8), displayName = "My Profile", createdAt = DateUtils.nowUtcIso()))
            }
            // If activeUserId names no listed profile, the first profile becomes active.
            val active = if (profiles.any { it.userId == raw.activeUserId }) raw.activeUserId else profiles.first().userId
            val state = ProfilesState(
                activeUserId = active,
                deviceId = raw.deviceId.ifBlank { UUID.randomUUID().toString() },
                profiles = profiles,
            )
            // Any repair, such as a generated profile, a new active id or a new device id, is
            // saved. Otherwise a freshly generated id would change on every call.
            if (state != raw) saveProfilesStateLocked(state)
            state
        } catch (_: Exception) {
            // An unreadable profiles.json is overwritten with one new profile and no backup. The
            // old user folders stay on disk but are no longer listed.
            val profile = UserProfile(userId = newShortId("SCU", 8), displayName = "My Profile", createdAt = DateUtils.nowUtcIso())
            val state = ProfilesState(
                activeUserId = profile.userId,
                deviceId = UUID.randomUUID().toString(),
                profiles = listOf(profile),
            )
            saveProfilesStateLocked(state)
            state
        }
    }

    fun loadSettings(): AppSettings = synchronized(fileLock) {
        // A missing or unreadable file yields normalized defaults, which are not written. A
        // decoded file is returned without normalized().
        if (!settingsFile.exists()) return AppSettings().normalized()

        return try {
            JsonCodec.decodeSettings(settingsFile.readText())
        } catch (ex: Exception) {
            ActivityLog.write("WARN", "Reading settings.json failed (defaults used): ${ex.message}")
            AppSettings().normalized()
        }
    }

    fun loadSyncMeta(): SyncMeta = loadSyncMetaForUser(activeProfile().userId)

    fun loadSyncMetaForUser(userId: String): SyncMeta = synchronized(fileLock) {
        val state = loadProfilesState()
        val file = syncMetaFileFor(userId)
        if (!file.exists()) {
            // The pair token is newShortId with its hyphen removed: "TK" plus 12 characters, 14 in
            // all. The device id comes from profiles.json.
            val meta = SyncMeta(deviceId = state.deviceId, pairToken = newShortId("TK", 12).replace("-", ""))
            saveSyncMetaForUser(userId, meta)
            return meta
        }
        return try {
            val raw = JsonCodec.decodeSyncMeta(file.readText())
            val meta = raw.copy(
                deviceId = raw.deviceId.ifBlank { state.deviceId },
                pairToken = raw.pairToken.ifBlank { newShortId("TK", 12).replace("-", "") },
            )
            // Blank fields filled in above are saved back, so the generated token stays stable.
            if (meta != raw) saveSyncMetaForUser(userId, meta)
            meta
        } catch (_: Exception) {
            val meta = SyncMeta(deviceId = state.deviceId, pairToken = newShortId("TK", 12).replace("-", ""))
            saveSyncMetaForUser(userId, meta)
            meta
        }
    }

    /**
     * The order matters here. The source data and metadata are read first. createProfile then
     * makes the target active, creating it if needed, before the target is loaded. The target is
     * the local side of the merge and the source the remote side. The source profile and its files
     * are left in place, and the target is returned active.
     */
    fun mergeProfileInto(fromUserId: String, intoUserId: String, preferredName: String, settings: AppSettings): UserProfile = synchronized(fileLock) {
        val fromData = loadForUser(fromUserId, settings)
        val fromMeta = loadSyncMetaForUser(fromUserId)
        val toProfile = createProfile(preferredName, intoUserId)
        val toData = loadForUser(toProfile.userId, settings)
        val toMeta = loadSyncMetaForUser(toProfile.userId)
        val merge = SyncMerger.merge(
            pc = toData,
            ph = fromData,
            pcEdits = toMeta.joinedEdits,
            phEdits = fromMeta.joinedEdits,
        )
        saveForUser(toProfile.userId, tagWithUser(merge.mergedData, toProfile.userId), settings)
        val joined = toMeta.joinedEdits.toMutableMap()
        // Take the incoming edit only when it is new or strictly newer than the existing one
        fromMeta.joinedEdits.forEach { (key, record) ->
            val current = joined[key]
            val recordTime = DateUtils.parseInstantUtc(record.updatedAt)
            val currentTime = DateUtils.parseInstantUtc(current?.updatedAt)
            // A source record whose timestamp cannot be parsed never replaces an existing one. A
            // parseable source time beats an unparseable existing one. Equal times keep the
            // existing record, e.g. 10:00 against 10:00 keeps the target's.
            if (current == null || (recordTime != null && (currentTime == null || recordTime.isAfter(currentTime)))) {
                joined[key] = record
            }
        }
        saveSyncMetaForUser(toProfile.userId, toMeta.copy(joinedEdits = joined))
        switchProfile(toProfile.userId)
    }

    fun recordJoinedEdit(key: String, joined: Boolean, updatedAt: String = DateUtils.nowUtcIso()): SyncMeta {
        val current = loadSyncMeta()
        val edits = current.joinedEdits.toMutableMap()
        // The earlier record for the key is overwritten whatever its timestamp, unlike the
        // newer-wins rule in mergeProfileInto.
        edits[key] = JoinedEditRecord(joined = joined, updatedAt = updatedAt)
        return saveSyncMeta(current.copy(joinedEdits = edits))
    }

    fun renameProfile(userId: String, name: String): UserProfile = synchronized(fileLock) {
        val cleanName = name.trim()
        // A blank name changes nothing and returns the active profile, not the one named.
        if (cleanName.isBlank()) return activeProfile()
        val state = loadProfilesState()
        val updated = state.profiles.map { if (it.userId == userId) it.copy(displayName = cleanName) else it }
        saveProfilesStateLocked(state.copy(profiles = updated))
        // An unknown userId still rewrites the unchanged state and returns the active profile.
        return updated.firstOrNull { it.userId == userId } ?: activeProfile()
    }

    fun save(data: AppData, settings: AppSettings = loadSettings()): AppData = saveForUser(activeProfile().userId, data, settings)

    fun saveForUser(userId: String, data: AppData, settings: AppSettings = loadSettings()): AppData {
        // Tagging needs no file access, so it runs before the lock is taken. The tagged copy is
        // returned so callers hold the ids exactly as stored.
        val toSave = tagWithUser(data, userId)
        synchronized(fileLock) {
            val dir = userDir(userId)
            val target = dataFileFor(userId)
            val json = JsonCodec.encodeAppData(toSave, prettyPrint = true)
            val tmp = File(dir, "data.json.tmp")
            val backup = File(dir, "data.json.bak")
            tmp.writeText(json)
            // The current data.json is copied to .bak before being replaced, so .bak always holds
            // the version before the latest save. A failed copy does not stop the save.
            if (target.exists()) runCatching { target.copyTo(backup, overwrite = true) }
            // If the rename fails, the JSON is written straight to the target and the tmp file is
            // removed.
            if (!tmp.renameTo(target)) {
                target.writeText(json)
                tmp.delete()
            }
        }
        return toSave
    }

    fun saveSettings(settings: AppSettings): AppSettings = synchronized(fileLock) {
        val normalized = settings.normalized()
        dataDir.mkdirs()
        val tmp = File(dataDir, "settings.json.tmp")
        tmp.writeText(JsonCodec.encodeSettings(normalized))
        // The same tmp-then-rename pattern is used, and the normalized value is both saved and
        // returned.
        if (!tmp.renameTo(settingsFile)) {
            settingsFile.writeText(JsonCodec.encodeSettings(normalized))
            tmp.delete()
        }
        return normalized
    }

    fun saveSyncMeta(meta: SyncMeta): SyncMeta = saveSyncMetaForUser(activeProfile().userId, meta)

    fun saveSyncMetaForUser(userId: String, meta: SyncMeta): SyncMeta = synchronized(fileLock) {
        val dir = userDir(userId)
        val target = syncMetaFileFor(userId)
        val tmp = File(dir, "sync_meta.json.tmp")
        tmp.writeText(JsonCodec.encodeSyncMeta(meta))
        if (!tmp.renameTo(target)) {
            target.writeText(JsonCodec.encodeSyncMeta(meta))
            tmp.delete()
        }
        return meta
    }

    fun switchProfile(userId: String): UserProfile = synchronized(fileLock) {
        val state = loadProfilesState()
        // The lookup ignores case, but the stored casing of the id becomes active. An unknown id
        // leaves the state alone and returns the current active profile.
        val profile = state.profiles.firstOrNull { it.userId.equals(userId, ignoreCase = true) }
            ?: return activeProfile()
        saveProfilesStateLocked(state.copy(activeUserId = profile.userId))
        return profile
    }

    // Creates profiles.json on first run and moves legacy single-user files into the first profile
    private fun ensureProfilesInitialized() {
        synchronized(fileLock) {
            if (profilesFile.exists()) return
            val initialUserId = newShortId("SCU", 8)
            // The device id from the old sync metadata is kept when it can be read and is not
            // blank. Otherwise a random UUID is used.
            var legacyDeviceId = UUID.randomUUID().toString()
            if (legacySyncMetaFile.exists()) {
                runCatching { JsonCodec.decodeSyncMeta(legacySyncMetaFile.readText()).deviceId }
                    .getOrNull()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { legacyDeviceId = it }
            }
            val initialProfile = UserProfile(userId = initialUserId, displayName = "My Profile", createdAt = DateUtils.nowUtcIso())
            val state = ProfilesState(
                activeUserId = initialProfile.userId,
                deviceId = legacyDeviceId,
                profiles = listOf(initialProfile),
            )

            if (legacyDataFile.exists()) {
                runCatching {
                    val backup = File(dataDir, "data.json.pre-multiuser.bak")
                    // The one-time pre-multiuser backup is never overwritten. Copy failures are
                    // swallowed, and the migration is not retried, because profiles.json is still
                    // written below.
                    if (!backup.exists()) legacyDataFile.copyTo(backup, overwrite = false)
                    legacyDataFile.copyTo(dataFileFor(initialProfile.userId), overwrite = true)
                }
            }
            if (legacySyncMetaFile.exists()) {
                runCatching { legacySyncMetaFile.copyTo(syncMetaFileFor(initialProfile.userId), overwrite = true) }
            }
            // Writing profiles.json last marks setup as done, and the early return above relies on
            // it.
            saveProfilesStateLocked(state)
        }
    }

    /**
     * The caller must already hold fileLock. Every call site here runs inside a synchronized
     * block.
     */
    private fun saveProfilesStateLocked(state: ProfilesState) {
        val tmp = File(dataDir, "profiles.json.tmp")
        val json = JsonCodec.encodeProfilesState(state)
        tmp.writeText(json)
        if (!tmp.renameTo(profilesFile)) {
            profilesFile.writeText(json)
            tmp.delete()
        }
    }

    private fun userDir(userId: String): File {
        return File(usersDir, sanitizeId(userId)).apply { mkdirs() }
    }

    private fun dataFileFor(userId: String): File = File(userDir(userId), "data.json")

    private fun syncMetaFileFor(userId: String): File = File(userDir(userId), "sync_meta.json")

    private fun sanitizeId(value: String): String {
        // Only letters, digits, '-' and '_' are kept, so "SCU-AB12" stays unchanged. Ids that
        // differ only in stripped characters share a folder, and an id that is stripped to nothing
        // uses "default".
        return value.filter { it.isLetterOrDigit() || it == '-' || it == '_' }.ifBlank { "default" }
    }

    private fun newShortId(prefix: String, length: Int = 8): String {
        // This alphabet of 32 symbols leaves out I, O, 0 and 1, so each character carries 5 bits
        // and an 8-character suffix carries 40.
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val random = SecureRandom()
        val suffix = buildString {
            repeat(length) { append(alphabet[random.nextInt(alphabet.length)]) }
        }
        return "$prefix-$suffix"
    }

    companion object {
        /**
         * These are five seed giveaways with unknown status and every code set to "-". They are
         * not tagged here; loadForUser tags them before saving.
         */
        fun defaultData(): AppData {
            return AppData(
                items = listOf(
                    seed("Jon Sandman", "https://jonsandman.club/010926/"),
                    seed("McNasty", "https://mcnasty.club/010826/"),
                    seed("Blarg", "https://blarg.club/010826/"),
                    seed("ErycTriceps", "https://eryctriceps.club/010826/"),
                    seed("Joaco", "https://joaco.club/010826/"),
                ),
            )
        }

        private fun seed(name: String, url: String): GiveawayItem {
            return GiveawayItem(
                creator = name,
                url = url,
                status = "unknown",
                promoCode = "-",
                minimumDeposit = "-",
                source = "seed",
            )
        }

        fun tagWithUser(data: AppData, userId: String): AppData {
            // ownerUserId is always overwritten. itemId combines the user id with the giveaway key
            // of the URL, so the same URL gets a different id under each user.
            val items = data.items.map { item ->
                item.copy(
                    userId = userId,
                    id = "$userId::${GiveawayInfo.giveawayKey(item.url)}",
                )
            }
            val quizzes = data.quizzes.map { item ->
                item.copy(
                    userId = userId,
                    id = "$userId::quiz::${GiveawayInfo.giveawayKey(item.url)}",
                )
            }
            return data.copy(items = items, quizzes = quizzes)
        }
    }
}
