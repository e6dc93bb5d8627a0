/*
 * Carries merged app data plus counts of remote additions and updates.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData

data class MergeStats(
    val mergedData: AppData,
    val addedFromRemote: Int,
    val updatedCount: Int
)
