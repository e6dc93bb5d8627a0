/*
 * Searches YouTube for one partner name under a semaphore permit. Then, holding the shared gate
 * lock, it adds the extracted URLs to the shared candidate list and collects video IDs into a
 * shared set capped at 120.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.net.URLEncoder

internal suspend fun youtubePartnerSearch(
    partnerSem: Semaphore,
    partner: String,
    settings: AppSettings,
    gate: Any,
    found: ArrayList<Candidate>,
    videoIds: LinkedHashSet<String>,
) {
    partnerSem.withPermit {
        val q = "$partner skinclub"
        val txt = ScannerEngine.getStringSafe(
            "https://www.youtube.com/results?search_query=" + URLEncoder.encode(q, "UTF-8"),
            settings,
        )
        val urls = ScannerEngine.extractDirectUrls(txt, "youtube-partner:$partner")
        val ids = ScannerEngine.videoIdRegex.findAll(txt).map { it.groupValues[1] }.toList()
        synchronized(gate) {
            found.addAll(urls)
            for (id in ids) {
                // The cap is checked before each add, so a set holding 119 accepts one more new
                // ID, and duplicates leave the size unchanged.
                if (videoIds.size >= 120) break
                videoIds.add(id)
            }
        }
    }
}
