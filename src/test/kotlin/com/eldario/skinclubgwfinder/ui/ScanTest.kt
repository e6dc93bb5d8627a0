/*
 * Runs refresh, Deep Search, the old-giveaway search, adding links and the timed auto refresh
 * against canned pages named by start's webPages argument. It then checks the resulting toasts,
 * list fields and notifications. Long waits cover each scan. notifications maps posted
 * notification ids to their titles through the shadow notification manager. saved builds bare
 * entries whose ticket and deadline are "-", so any real value seen later must come from a scan.
 */
package com.eldario.skinclubgwfinder.ui

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Refresh, Deep Search, old giveaways, added links and the timer against the stand-in web (jobs J13-J20). */
class ScanTest : AppTest() {
    /** The posted notifications' titles by id. */
    private fun notifications(): Map<Int, String?> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications
            .associate { it.id to it.notification.extras.getString(Notification.EXTRA_TITLE) }

    private fun saved(vararg slugs: String) = slugs.map { item("https://$it/", GiveawayInfo.inferCreator("https://$it/", null), ticket = "-", deadline = "-") }

    @Test
    fun refreshRechecksSavedGiveawaysReadsQuizzesAndFindsTheWin() {
        start(
            AppData(items = saved("jonsandman.club/100325", "thetaco.club/120325")),
            AppSettings(steamIdentity = "https://steamcommunity.com/id/Lucky/"),
            webPages = "refresh.pages",
        )
        tap("Refresh")
        waitFor("REFRESH COMPLETE", 90_000)
        // The "-" placeholders are replaced by values read from the pages, which shows the saved
        // entry was rechecked.
        node("120 / 500")
        node("1,500$")
        node("LP-JON-100325")
        tap("Won 1")
        node("Karambit | Doppler")
        tap("Quizzes 2")
        node("Spring quiz")
        // The win notification is checked by its id, 1003; the timer test below expects the
        // ends-today title under 1002.
        assertEquals("You won a prize!", notifications()[1003])
    }

    @Test
    fun deepSearchFindsGiveawaysThroughTelegramYoutubeAndSearch() {
        start(AppData(items = saved("thedooo.club/130325")), webPages = "deepscan.pages")
        tap("Deep Search")
        waitFor("DEEP SEARCH COMPLETE", 180_000)
        node("Deep Search complete")
        node("jonsandman.club/150325")
        node("mcnasty.club/170325")
        node("blarg.club/180325")
        node("40 / 50")
    }

    @Test
    fun findOldGiveawaysFillsTheHistoryAndArchivesFullyReadSites() {
        // Every non-empty built-in creator host except two is marked archived, leaving exactly
        // those two sites, which matches the button's count of 2.
        val others = GiveawayInfo.builtInCreators.values.filter { it.isNotEmpty() && it != "jonsandman.club" && it != "mcnasty.club" }
        start(AppData(archivedHosts = others), webPages = "old.pages")
        tap("Find old giveaways (2 sites)")
        waitFor("OLD GIVEAWAYS SEARCH DONE", 180_000)
        node("Old giveaways: 2 found")
        node("Find old giveaways (1 sites)") // mcnasty.club was not fully read
        tap("History 1")
        node("jonsandman.club/020125")
    }

    @Test
    fun addLinksRejectsTextWithoutLinksAndChecksNewOnes() {
        start(webPages = "refresh.pages")
        tap("+ Add links")
        type("https://skin.club/...", "no links here")
        tap("Add", exact = true)
        node("Invalid link")
        tap("OK")
        tap("+ Add links")
        type("https://skin.club/...", "https://jonsandman.club/100325/")
        tap("Add", exact = true)
        waitFor("ADD COMPLETE", 180_000)
        node("120 / 500")
    }

    @Test
    fun theTimerRefreshesQuietlyAndAnnouncesWhatEndsToday() {
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)).uppercase()
        // A temporary pages file with one entry: the URL after ===, then its HTML, with 10 tickets
        // left against the saved 20 and today's deadline.
        val pages = File.createTempFile("today", ".pages").apply {
            writeText("=== https://jonsandman.club/100325/\n<html><body><div>Tickets left: 10 / 500</div><div>Deadline: $today</div>" +
                "<p>Deposit from \$5 with promo code LP-JON-100325</p></body></html>\n")
        }
        start(
            AppData(items = saved("jonsandman.club/100325").map { it.copy(ticket = "20 / 500") }, lastScan = "2026-12-01T10:00:00Z"),
            AppSettings(refreshMinutes = 1, autoDeepSearchMinutes = 0),
            webPages = pages.absolutePath,
        )
        // Advancing the main looper by 61 seconds passes the one-minute refresh interval once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        waitUntil(60_000) { notifications().containsKey(1002) }
        assertEquals("Giveaway ends today", notifications()[1002])
        node("10 / 500")
        assertTrue(gone("REFRESH COMPLETE")) // an automatic refresh shows no toast
    }
}
