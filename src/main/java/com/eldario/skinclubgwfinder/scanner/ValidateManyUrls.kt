/*
 * Fans a URL list out to validateManyUrl as one async job per URL in the caller's scope, with
 * every job sharing the same throttle, known-item map and settings.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

// Validates every URL concurrently on the IO dispatcher and waits for all results.
internal suspend fun CoroutineScope.validateManyUrls(
    urls: List<String>,
    throttle: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings,
) = urls.map { url ->
    async(Dispatchers.IO) {
        // awaitAll returns results in the order of urls, and rethrows if any job fails.
        validateManyUrl(url, throttle, knownItems, settings)
    }
}.awaitAll()
