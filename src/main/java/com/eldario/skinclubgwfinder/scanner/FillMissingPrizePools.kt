/*
 * Finds saved giveaways that have a link, a status other than "unknown" and no prize pool yet,
 * logs how many there are, and starts one IO task per giveaway, all sharing one semaphore of eight
 * permits; it returns once every task has finished.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

suspend fun CoroutineScope.fillMissingPrizePools(items: MutableList<GiveawayItem>, settings: AppSettings) {
    val indexes = items.indices.filter { index ->
        val giveaway = items[index]
        giveaway.url.isNotBlank() && !GiveawayInfo.hasValue(giveaway.prizePool) && giveaway.status != "unknown"
    }
    // With nothing to fill, no log line is written and no tasks start.
    if (indexes.isEmpty()) return
    ActivityLog.write("SCAN", "Reading prize pools for ${indexes.size} saved giveaways")
    val gate = Semaphore(8)
    indexes.map { index -> async(Dispatchers.IO) { fillPrizePool(gate, items, index, settings) } }.awaitAll()
}
