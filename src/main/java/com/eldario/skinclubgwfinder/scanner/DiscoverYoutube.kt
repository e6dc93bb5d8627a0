/*
 * Collects candidate giveaway URLs from YouTube. It scrapes search result pages for direct links
 * and video IDs, lets the partner-name searches add more of both, then loads each collected
 * video's watch page to pull links from its description. Search queries run one after another.
 * Partner searches and watch pages run in parallel on the IO dispatcher, and each group is capped
 * by its own semaphore.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.net.URLEncoder

private suspend fun discoverYoutube(settings: AppSettings): List<Candidate> = coroutineScope {
    val results = arrayListOf<Candidate>()
    val queries = listOf(
        "skinclub giveaway",
        "skinclub cs2 giveaway",
        "skinclub partner giveaway",
        "skinclub .club giveaway",
    )
    val videoIds = linkedSetOf<String>()
    for (query in queries) {
        val q = URLEncoder.encode(query, "UTF-8")
        val html = ScannerEngine.getStringSafe("https://www.youtube.com/results?search_query=$q", settings)
        results.addAll(ScannerEngine.extractDirectUrls(html, "youtube-search"))
        var added = 0
        for (match in ScannerEngine.videoIdRegex.findAll(html)) {
            // Each query adds at most 12 new IDs, and the whole set stops at 120. IDs already in
            // the set don't count toward the 12.
            if (videoIds.size >= 120 || added >= 12) break
            if (videoIds.add(match.groupValues[1])) added++
        }
    }
    val searchSem = Semaphore(4)
    val resultsLock = Any()
    ScannerEngine.partnerSearchNames().map { name ->
        async(Dispatchers.IO) {
            youtubePartnerSearch(searchSem, name, settings, resultsLock, results, videoIds)
        }
    }.awaitAll()
    val watchSem = Semaphore(6)
    val ids = videoIds.take(120)
    ids.map { id ->
        async(Dispatchers.IO) {
            youtubeDescriptionUrls(watchSem, id, settings)
        }
    }.awaitAll().forEach { results.addAll(it) }
    results
}
