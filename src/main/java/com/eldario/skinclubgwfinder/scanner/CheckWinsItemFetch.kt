/*
 * Fetches one item's win page and parses its winners while holding one permit of the shared
 * semaphore. A non-2xx status, a missing body or any failure gives null instead of throwing, and
 * every attempt counts toward the shared done counter.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.CancellationException

/** One item's win-page fetch + parse, bounded by the shared throttle. */
internal class CheckWinsItemFetch(
    private val throttle: Semaphore,
    private val items: List<GiveawayItem>,
    private val idx: Int,
    private val settings: AppSettings,
) {
    suspend operator fun invoke(): List<WinCheck.Winner>? {
        throttle.acquire()
        try {
            return try {
                val url = items[idx].url
                val r = ScannerEngine.fetchPage(url, 1048576, true, settings)
                // Only a 2xx response with a body is parsed, so a 404 or a 200 with no body both
                // give null.
                if (r.status !in 200..299 || r.body == null) null
                else WinCheck.parseWinners(r.body)
            } catch (e: Exception) {
                // Cancellation is rethrown so the caller's scope still stops; every other error
                // becomes null.
                if (e is CancellationException) throw e
                null                       // failed fetch or parse -> no winners list
            } finally {
                // Runs on success, null and failure alike, so progress counts every attempt.
                ScannerEngine.checksDoneCounter.incrementAndGet()
            }
        } finally {
            // The outer finally returns the permit after the counter update, even if the fetch was
            // cancelled.
            throttle.release()
        }
    }
}
