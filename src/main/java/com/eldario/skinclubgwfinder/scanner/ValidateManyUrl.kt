/*
 * Checks a single URL by wrapping it in a Candidate tagged "manual" with a null first field and
 * passing it to ScannerEngine.validateCandidate.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.sync.Semaphore

internal suspend fun validateManyUrl(
    url: String,
    throttle: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings,
) = ScannerEngine.validateCandidate(
    Candidate(null, url, "manual"),
    throttle,
    knownItems,
    settings,
)
