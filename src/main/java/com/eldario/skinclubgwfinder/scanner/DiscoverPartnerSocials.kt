/*
 * Gathers candidates in two phases: partner searches run in parallel and share one lock, one
 * candidate list and one ordered page set. Once every search has finished, the collected pages are
 * fetched in parallel, at most four at a time, and their URLs are appended.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

internal suspend fun CoroutineScope.discoverPartnerSocials(settings: AppSettings): List<Candidate> {
    val found = ArrayList<Candidate>()
    val pages = LinkedHashSet<String>()
    val lock = Any()
    val semTg = Semaphore(4)
    val searchJobs = ScannerEngine.partnerSearchNames().map { partner ->
        async(Dispatchers.IO) {
            partnerSocialSearch(semTg, partner, settings, lock, found, pages)
        }
    }
    searchJobs.awaitAll()

    val semDl = Semaphore(4)
    // Only the first 60 pages in insertion order are fetched, so with 75 collected the last 15 are
    // skipped.
    val dlJobs = pages.take(60).map { s ->
        async(Dispatchers.IO) {
            partnerTelegramBatch(semDl, s, settings)
        }
    }
    for (r in dlJobs.awaitAll()) found.addAll(r)
    return found
}
