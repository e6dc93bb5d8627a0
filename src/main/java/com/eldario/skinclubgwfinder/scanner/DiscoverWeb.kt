/*
 * Builds fixed search queries plus one quoted query per probe slug, runs them as parallel web
 * searches limited to four at once, and joins every batch's candidates in query order.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

internal suspend fun CoroutineScope.discoverWeb(settings: AppSettings): List<Candidate> {
    val queries = ArrayList<String>()
    queries.add("SkinClub giveaway .club Tickets left")
    queries.add("SkinClub Time to completion .club")
    queries.add("SkinClub partner giveaway .club")
    queries.add("site:x.com/skinclubmedia SkinClub giveaway .club")
    queries.add("site:x.com/skinclubpartner SkinClub giveaway .club")
    queries.add("site:t.me/skinclubcs2 giveaway .club")
    // Each slug is wrapped in double quotes so the search treats it as an exact phrase, so 10
    // slugs give 16 queries in all.
    for (slug in ScannerEngine.fastProbeSlugs()) {
        queries.add("\"$slug\" SkinClub giveaway .club")
    }

    val sem = Semaphore(4)
    val jobs = queries.map { q ->
        async(Dispatchers.IO) {
            webSearchBatch(sem, q, settings)
        }
    }
    val out = ArrayList<Candidate>()
    for (r in jobs.awaitAll()) out.addAll(r)
    return out
}
