/*
 * Runs the scanner's old-giveaway search on a snapshot, returning the updated data.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.scanner.ScannerEngine

internal suspend fun MainViewModel.findOldGiveawaysSnapshot(snapshot: AppData): AppData
    = ScannerEngine.findOldGiveaways(snapshot, settings)
