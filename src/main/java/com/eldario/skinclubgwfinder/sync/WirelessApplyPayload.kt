/*
 * Carries a PC-side AppData snapshot, its joined-edit records, status flags and a message; remote
 * user fields default to empty strings.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.JoinedEditRecord

data class WirelessApplyPayload(
  val pcData: AppData,
  val pcEdits: Map<String, JoinedEditRecord>,
  val pcRunning: Boolean,
  val pendingQueuedOnPc: Boolean,
  val message: String,
  val pcHistoryLimit: Int?,
  val remoteUserId: String = "",
  val remoteUserName: String = ""
)
