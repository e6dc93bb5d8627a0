/*
 * Runs one Bing web search under a semaphore permit and turns the result page into candidates
 * tagged web-search.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.net.URLEncoder

internal suspend fun webSearchBatch(
    sem: Semaphore,
    q: String,
    settings: AppSettings,
): List<Candidate> {
    sem.withPermit {
        // URL-encoding the query keeps spaces, quotes and colons intact, and count=50 asks for up
        // to 50 results.
        val url = "https://www.bing.com/search?q=" + URLEncoder.encode(q, "UTF-8") + "&count=50"
        val txt = ScannerEngine.getStringSafe(url, settings)
        return ScannerEngine.extractDirectUrls(txt, "web-search")
    }
}
