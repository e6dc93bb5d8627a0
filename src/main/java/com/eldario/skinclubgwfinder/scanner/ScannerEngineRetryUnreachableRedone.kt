/*
 * Revalidates the items at the given indices in parallel, sharing the caller's slow semaphore.
 * Results follow the order of failedIndices, not positions in allUpdates.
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

internal suspend fun CoroutineScope.retryUnreachableRedone(
    failedIndices: List<Int>,
    allUpdates: List<GiveawayItem>,
    slow: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings,
) = failedIndices.map { idx ->
    async(Dispatchers.IO) {
        // Each index must lie within allUpdates; an out-of-range index throws.
        val old = allUpdates[idx]
        // Rebuilds the candidate from the old item, using "retry" as its source when the item has
        // none.
        val cand = Candidate(old.creator, old.url, old.source ?: "retry")
        ScannerEngine.validateCandidate(cand, slow, knownItems, settings)
    }
}.awaitAll()
