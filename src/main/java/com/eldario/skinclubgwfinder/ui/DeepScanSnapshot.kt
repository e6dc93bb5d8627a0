/*
 * Deep-scans a given data snapshot with the current settings and returns the resulting data.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.scanner.ScannerEngine

internal suspend fun MainViewModel.deepScanSnapshot(snapshot: AppData): AppData
    = ScannerEngine.deepScan(snapshot, settings)
