/*
 * Validates one initial candidate through the same engine routine used for discovered candidates,
 * passing along the shared throttle and the map of known items.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.sync.Semaphore

/** Validate one initial candidate, bounded by the shared check throttle. */
internal class ValidateInitialCandidate(
    private val candidate: Candidate,
    private val throttle: Semaphore,
    private val knownItems: Map<String, GiveawayItem>,
    private val settings: AppSettings,
) {
    /**
     * The call matches the discovered-candidate path exactly; only the class differs.
     */
    suspend operator fun invoke(): GiveawayItem? =
        ScannerEngine.validateCandidate(candidate, throttle, knownItems, settings)
}
