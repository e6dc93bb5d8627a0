package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.JoinedEditRecord

/** Everything captured for one wireless export to the paired PC. */
data class WirelessExportSnapshot(
    val userId: String,
    val userName: String,
    val deviceId: String,
    val pairToken: String,
    val expectedPcToken: String,
    val data: AppData,
    val joinedEdits: Map<String, JoinedEditRecord>,
    val revision: String,
    val syncRequested: Boolean
)
