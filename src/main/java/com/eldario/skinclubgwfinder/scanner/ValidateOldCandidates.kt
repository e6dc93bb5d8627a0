/*
 * Validates each candidate in its own IO coroutine through validateOldCandidate, with all of them
 * sharing the one throttle, and waits for every result.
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

suspend fun CoroutineScope.validateOldCandidates(
    unique: List<Candidate>,
    throttle: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings
): List<GiveawayItem?> = unique
    .map { candidate ->
        async(Dispatchers.IO) {
            validateOldCandidate(candidate, throttle, knownItems, settings)
        }
    }
    .awaitAll()
