/*
 * Validates one candidate found during discovery by handing it, the shared throttle and the map of
 * known items to the engine's common validation routine.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.sync.Semaphore

/** Validate one discovered candidate, bounded by the shared check throttle. */
internal class ValidateDiscoveredCandidate(
    private val candidate: Candidate,
    private val throttle: Semaphore,
    private val knownItems: Map<String, GiveawayItem>,
    private val settings: AppSettings,
) {
    /**
     * Returns the engine's result as is, null included, and lets its exceptions propagate.
     */
    suspend operator fun invoke(): GiveawayItem? =
        ScannerEngine.validateCandidate(candidate, throttle, knownItems, settings)
}
