/*
 * Fetches one page while holding a permit from the caller's semaphore, then returns the direct
 * URLs extracted from its text under the partner-telegram source label.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun partnerTelegramBatch(
    sem: Semaphore,
    s: String,
    settings: AppSettings,
): List<Candidate> {
    sem.withPermit {
        val txt = ScannerEngine.getStringSafe(s, settings)
        return ScannerEngine.extractDirectUrls(txt, "partner-telegram")
    }
}
