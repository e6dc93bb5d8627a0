/*
 * Reads the quiz listing across up to six pages and keeps each quiz once, compared by lowercased
 * URL. It then checks every quiz in its own IO coroutine through refreshQuiz,
 * passing the saved quizzes keyed by URL and one shared three-permit semaphore. It returns the
 * updated list, or null so the caller keeps its saved quizzes when the first page fails, nothing
 * is found or an exception occurs.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import java.time.Instant

@Suppress("TooGenericExceptionCaught")
internal suspend fun CoroutineScope.refreshQuizzes(settings: AppSettings, existingQuizzes: List<GiveawayItem>): List<GiveawayItem>? { return try {
    val quizzes = mutableListOf<GiveawayItem>()
    val seenUrls = mutableSetOf<String>()
    val nowTime = Instant.now()

    fun getPageUrl(pg: Int) = if (pg == 1) "https://community.skin.club/en/quizzes" else "https://community.skin.club/en/quizzes/page/$pg"

    var currentPg = 1
    var resp = ScannerEngine.fetchPage(getPageUrl(currentPg), 2097152, false, settings)

    while (true) {
        val body = resp.body
        // Only a first-page failure discards the run; a later failure stops paging and keeps what
        // was already gathered.
        if (resp.status !in 200..299 || body == null) {
            if (currentPg == 1) {
                ActivityLog.write("ERROR", "Quizzes page answered HTTP ${resp.status}; keeping the saved quizzes")
                return null
            }
            break
        }

        val pageQuizzes = ScannerQuizzes.parseQuizList(body, nowTime)
        for (q in pageQuizzes) {
            // A quiz repeated on a later page is skipped, so the first occurrence wins.
            if (seenUrls.add(q.url.lowercase())) {
                quizzes.add(q)
            }
        }

        // Follow pagination only while the page links to the next one, up to page 6
        currentPg++
        if (!body.contains("/quizzes/page/$currentPg") || currentPg >= 7) {
            break
        }

        resp = ScannerEngine.fetchPage(getPageUrl(currentPg), 2097152, false, settings)
    }

    if (quizzes.isEmpty()) {
        ActivityLog.write("WARN", "No quizzes found on the quizzes page; keeping the saved quizzes")
        return null
    }

    // If two saved quizzes share a lowercased URL, the later one wins.
    val existingMap = existingQuizzes.associateBy { it.url.lowercase() }
    val throttle = Semaphore(3)

    val updated = quizzes.map { item ->
        async(Dispatchers.IO) {
            refreshQuiz(item, existingMap, throttle, settings)
        }
    }.awaitAll()

    val liveCount = updated.count { it.status == "active" }
    ActivityLog.write("SCAN", "Quizzes: ${updated.size} listed, $liveCount live")
    updated
} catch (cancelled: CancellationException) {
    throw cancelled
} catch (error: Exception) {
    ActivityLog.write("ERROR", "Quizzes could not be read (saved list kept): ${error.message}")
    null
} }
