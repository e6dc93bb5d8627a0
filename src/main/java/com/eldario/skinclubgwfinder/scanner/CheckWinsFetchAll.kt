/*
 * Starts one IO-dispatched fetch per due index in the caller's scope and waits for all of them.
 * The semaphore, not this class, limits how many pages load at once.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

/** Fetch + parse each due item's win page concurrently (page fetches are throttle-bounded). */
internal class CheckWinsFetchAll(
    private val due: List<Int>,
    private val throttle: Semaphore,
    private val items: List<GiveawayItem>,
    private val settings: AppSettings,
) {
    /**
     * Results keep the order of due, and a null entry means that item's fetch or parse gave no
     * winners list.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<List<WinCheck.Winner>?> =
        due.map { idx -> scope.async(Dispatchers.IO) { CheckWinsItemFetch(throttle, items, idx, settings)() } }.awaitAll()
}
