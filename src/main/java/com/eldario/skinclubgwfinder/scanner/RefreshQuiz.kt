/*
 * Completes a quiz item by first taking values from the older entry with the same lowercased link,
 * then fetching its page under the shared gate only for what is still missing.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun refreshQuiz(quiz: GiveawayItem, oldMap: Map<String, GiveawayItem>, gate: Semaphore, settings: AppSettings): GiveawayItem {
    var updated = quiz
    // oldMap keys must be lowercased for this lookup to match.
    val old = oldMap[updated.url.lowercase()]
    if (old != null) {
        // A stored prize pool fills in only a missing one, like the end time.
        if (!GiveawayInfo.hasValue(updated.prizePool) && GiveawayInfo.hasValue(old.prizePool)) updated = updated.copy(prizePool = old.prizePool)
        if (updated.endsAt.isNullOrBlank()) updated = updated.copy(endsAt = old.endsAt)
    }
    // A prize is fetched only for active quizzes, but an end time is fetched for any status.
    val needsPrize = updated.status == "active" && !GiveawayInfo.hasValue(updated.prizePool)
    val needsEnd = updated.endsAt.isNullOrBlank()
    if (!needsPrize && !needsEnd) return updated
    gate.withPermit {
        try {
            val page = ScannerEngine.fetchPage(updated.url, 2_097_152, false, settings)
            // A page without a body leaves the item as filled so far.
            val html = page.body ?: return@withPermit
            if (needsPrize) updated = updated.copy(prizePool = ScannerQuizzes.quizFirstPrize(html))
            if (needsEnd) updated = updated.copy(endsAt = ScannerQuizzes.quizEndFromPage(html))
        } catch (e: Exception) {
            // A failed fetch keeps the quiz as filled in so far
        }
    }
    return updated
}
