/*
 * Validates every initial candidate in parallel. Each candidate gets its own IO coroutine in the
 * caller's scope, and the shared semaphore is passed down to the engine for each one.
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

/** Validate all initial candidates concurrently (bounded by the shared check throttle). */
internal class ValidateInitialCandidates(
    private val uniqueInitial: ArrayList<Candidate>,
    private val throttle: Semaphore,
    private val knownItems: Map<String, GiveawayItem>,
    private val settings: AppSettings,
) {
    /**
     * Output lines up index for index with uniqueInitial, so result i belongs to candidate i; any
     * validation that throws makes awaitAll throw.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<GiveawayItem?> =
        uniqueInitial.map { c -> scope.async(Dispatchers.IO) { ValidateInitialCandidate(c, throttle, knownItems, settings)() } }.awaitAll()
}
