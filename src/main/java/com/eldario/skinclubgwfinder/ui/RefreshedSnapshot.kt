/*
 * Passes a data snapshot to the scanner's saved-item refresh with current settings, returning new
 * data.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.scanner.ScannerEngine

internal suspend fun MainViewModel.refreshedSnapshot(snapshot: AppData): AppData
    = ScannerEngine.refreshSaved(snapshot, settings)
