/*
 * Fetches one giveaway page under a shared semaphore. When a prize pool with a value is parsed
 * from it, the item at idx is replaced with a copy carrying that pool.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun fillPrizePool(
    gate: Semaphore,
    items: MutableList<GiveawayItem>,
    idx: Int,
    settings: AppSettings,
) {
    gate.withPermit {
        try {
            val fetch = ScannerEngine.fetchPage(
                items[idx].url,
                1_048_576,
                true,
                settings,
            )
            // Non-2xx statuses and empty bodies leave the item untouched, the same as a thrown
            // error.
            if (fetch.status !in 200..299 || fetch.body.isNullOrEmpty()) return
            val pool = ScannerParsing.prizePoolFromHtml(fetch.body)
            if (GiveawayInfo.hasValue(pool)) {
                items[idx] = items[idx].copy(prizePool = pool)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed fetch leaves the item unchanged.
        }
    }
}
