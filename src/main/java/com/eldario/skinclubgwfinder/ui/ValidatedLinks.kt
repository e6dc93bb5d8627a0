/*
 * Hands the links and known-items map to the scanner's batch validation, using the view model's
 * current settings.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.scanner.ScannerEngine

internal suspend fun MainViewModel.validatedLinks(links: List<String>, knownMap: Map<String, GiveawayItem>): List<GiveawayItem>
    = ScannerEngine.validateMany(links, knownMap, settings)
