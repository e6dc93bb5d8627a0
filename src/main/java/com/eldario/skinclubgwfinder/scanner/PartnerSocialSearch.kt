/*
 * Runs one Bing search for a partner name with SkinClub giveaway terms while holding a search
 * permit. It then adds the direct giveaway links to found and selected social links to
 * telegramPages.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.sync.Semaphore

internal suspend fun partnerSocialSearch(searchSem: Semaphore, partner: String, settings: AppSettings, gate: Any, found: ArrayList<Candidate>, telegramPages: LinkedHashSet<String>) {
        searchSem.acquire()
        try {
            val query = "\"$partner\" SkinClub giveaway (YouTube OR X OR Twitter OR Telegram OR Discord OR Instagram OR TikTok OR Twitch OR Kick OR Facebook)"
            val raw = ScannerEngine.getStringSafe("https://www.bing.com/search?q=${URLEncoder.encode(query, "UTF-8")}&count=20", settings)
            val direct = ScannerEngine.extractDirectUrls(raw, "partner-social-search:$partner")
            val sourceUrls = ScannerEngine.extractSocialUrls(raw)
            // found and telegramPages are shared between callers, so both change only while gate
            // is held.
            synchronized(gate) {
                found += direct
                for (candidate in sourceUrls) {
                    // The cap of 60 covers the shared set across all partners, and once it is
                    // reached this search adds no more.
                    if (telegramPages.size >= 60) break
                    val parsed = try { URI(candidate) } catch (e: Exception) { null }
                    if (parsed == null || !parsed.host.equals("t.me", ignoreCase = true)) continue
                    val path = parsed.path ?: ""
                    // Telegram pages whose path starts with "/+" are not collected
                    if (!path.startsWith("/+")) telegramPages += candidate
                }
            }
        } finally {
            // The release sits in finally, so a failed request still frees its permit.
            searchSem.release()
        }
    }
