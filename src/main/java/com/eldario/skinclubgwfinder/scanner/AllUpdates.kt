/*
 * Runs one scan round. The initial pages are checked in the background while Telegram, YouTube,
 * social and web discovery run in parallel on the IO dispatcher. Their finds and the saved
 * candidates are de-duplicated by giveaway key, each new page is checked concurrently, and the two
 * result lists are joined with the initial results first.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

private suspend fun CoroutineScope.allUpdates(
    endedKeys: HashSet<String>,
    queued: HashSet<String>,
    uniqueInitial: ArrayList<Candidate>,
    throttle: Semaphore,
    knownItems: Map<String, GiveawayItem>,
    settings: AppSettings,
    saved: List<Candidate>
): ArrayList<GiveawayItem?> {
        val initial = async(Dispatchers.IO) {
            ValidateInitialCandidates(uniqueInitial, throttle, knownItems, settings)(this)
        }
        val tg = async(Dispatchers.IO) { TelegramDiscoveryJob(settings)() }
        val yt = async(Dispatchers.IO) { ScannerEngine.discoverYoutube(settings) }
        val social = async(Dispatchers.IO) { SocialDiscoveryJob(settings)() }
        val web = async(Dispatchers.IO) { WebDiscoveryJob(settings)() }
        val allDiscoveries = arrayListOf<Candidate>()
        // Awaiting in this fixed order, with saved entries last, sets the list order, and so
        // decides which duplicate survives the key filter below.
        allDiscoveries += tg.await()
        allDiscoveries += yt.await()
        allDiscoveries += social.await()
        allDiscoveries += web.await()
        allDiscoveries += saved
        ScannerEngine.addDiscoveredDomainProbes(allDiscoveries)

        val discoveredInitial = allDiscoveries
            .mapNotNull { candidate ->
                val key = GiveawayInfo.giveawayKey(candidate.url)
                // queued also holds the initial keys, and add returns false for a key already
                // present, so the first link per key wins; a Telegram and a web link with the same
                // key keep only the Telegram one.
                if (key.isEmpty() || key in endedKeys || !queued.add(key)) return@mapNotNull null
                Candidate(
                    creator = candidate.creator,
                    url = GiveawayInfo.cleanDiscoveredUrl(candidate.url),
                    source = candidate.source
                )
            }

        val uniqueDiscovered = discoveredInitial

        // The shared total grows by the new pages only, before their checks start.
        ScannerEngine.checksTotalCounter.addAndGet(uniqueDiscovered.size)
        ScannerEngine.phase = "Deep Search: finishing page checks"
        ActivityLog.write("SCAN", "Discovery complete; checking ${uniqueInitial.size + uniqueDiscovered.size} unique candidate pages")
        val deepResults = uniqueDiscovered.map { candidate ->
            async(Dispatchers.IO) {
                ValidateDiscoveredCandidate(candidate, throttle, knownItems, settings)()
            }
        }.awaitAll()

        // Initial results come first, then the discovery results in list order.
        return ArrayList(
            initial.await() + deepResults
        )
    }
