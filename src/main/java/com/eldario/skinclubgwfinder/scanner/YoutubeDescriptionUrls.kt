/*
 * Loads one YouTube watch page while holding a permit from the caller's semaphore, then returns
 * the direct URLs found in it.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun youtubeDescriptionUrls(
    watchSem: Semaphore,
    id: String,
    settings: AppSettings,
): List<Candidate> {
    // Callers share watchSem, so it caps how many watch pages load at once.
    watchSem.withPermit {
        val watch = ScannerEngine.getStringSafe(
            "https://www.youtube.com/watch?v=$id",
            settings,
        )
        return ScannerEngine.extractDirectUrls(watch, "youtube-description")
    }
}
