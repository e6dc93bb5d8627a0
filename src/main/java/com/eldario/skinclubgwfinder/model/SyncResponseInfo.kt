/*
 * Carries the merged AppData from a sync along with counts and flags; pcHistoryLimit stays null
 * and userId and userName stay empty unless supplied.
 */
package com.eldario.skinclubgwfinder.model

data class SyncResponseInfo(
    val mergedData: AppData,
    val pcRunning: Boolean,
    val pendingQueuedOnPc: Boolean,
    val message: String,
    val addedFromPc: Int,
    val updatedItems: Int,
    val quizzesCount: Int,
    val pcHistoryLimit: Int? = null,
    val userId: String = "",
    val userName: String = ""
)
