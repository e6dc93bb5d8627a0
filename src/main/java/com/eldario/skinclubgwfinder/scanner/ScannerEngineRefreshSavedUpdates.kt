/*
 * Validates every candidate in its own IO coroutine through ScannerEngine.validateCandidate,
 * sharing the caller's semaphore and known-item map. awaitAll returns results in candidate order
 * and throws if any validation throws.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

internal suspend fun CoroutineScope.refreshSavedUpdates(
    candidates: List<Candidate>,
    throttle: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings,
) = candidates.map { c ->
    async(Dispatchers.IO) {
        ScannerEngine.validateCandidate(c, throttle, knownItems, settings)
    }
}.awaitAll()
