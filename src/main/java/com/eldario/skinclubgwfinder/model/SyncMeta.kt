/*
 * Stores a device's sync bookkeeping; by default lastSyncAt is null, status reads "Not synced
 * yet", and joinedEdits is empty.
 */
package com.eldario.skinclubgwfinder.model

data class SyncMeta(
    val deviceId: String = "",
    val lastSyncAt: String? = null,
    val lastSyncStatus: String = "Not synced yet",
    val lastSyncSummary: String = "",
    val pairToken: String = "",
    val lastPairedQrJson: String = "",
    val joinedEdits: Map<String, JoinedEditRecord> = emptyMap()
)
