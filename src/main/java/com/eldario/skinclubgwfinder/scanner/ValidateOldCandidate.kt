/*
 * Passes one candidate, the shared throttle, known items and settings unchanged to
 * ScannerEngine.validateCandidate and returns its result, which may be null.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.sync.Semaphore

suspend fun validateOldCandidate(
    candidate: Candidate,
    throttle: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings
): GiveawayItem? = ScannerEngine.validateCandidate(candidate, throttle, knownItems, settings)
