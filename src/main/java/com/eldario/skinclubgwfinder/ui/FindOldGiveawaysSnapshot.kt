/*
 * Runs the scanner's old-giveaway search on a snapshot, returning updated data paired with text.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.scanner.ScannerEngine

internal suspend fun MainViewModel.findOldGiveawaysSnapshot(snapshot: AppData): Pair<AppData, String>
    = ScannerEngine.findOldGiveaways(snapshot, settings)
