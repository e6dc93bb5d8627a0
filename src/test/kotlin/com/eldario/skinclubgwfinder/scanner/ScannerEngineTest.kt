package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import standin.StandInWeb

/**
 * The scanner's jobs against the stand-in web, serving the pages of src/test/resources/web. The
 * main looper runs on its own thread (INSTRUMENTATION_TEST), as on a device, so WebRenderer's
 * posts to it are handled while a test waits for a scan.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ScannerEngineTest {
    private val settings = AppSettings(httpTimeoutSeconds = 3, renderTimeoutSeconds = 10, probeConcurrency = 64, perHostConcurrency = 16).normalized()

    private fun <T> onWeb(pages: String, scan: suspend ScannerEngine.() -> T): T =
        StandInWeb(File(System.getProperty("jdk.net.hosts.file")).parentFile.toPath(), 443,
            File(javaClass.getResource("/web/$pages")!!.toURI()).toPath()).use { runBlocking { ScannerEngine.scan() } }

    private fun saved(url: String, status: String = "active", ticket: String = "-") =
        GiveawayItem(creator = GiveawayInfo.inferCreator(url, null), url = url, status = status, ticket = ticket, source = "saved")

    @After
    fun manualModesOff() {
        ScannerEngine.quickRefresh = false
        ScannerEngine.recheckDeadlines = false
    }

    @Test
    fun refreshRechecksSavedItemsAndFillsMissingPrizePools() {
        ScannerEngine.quickRefresh = true
        val input = AppData(items = listOf(saved("https://jonsandman.club/100325/", ticket = "300 / 500"), saved("https://mcnasty.club/110325/", ticket = "50 / 100"),
            saved("https://jonsandman.club/140325/")))
        val (jon, mc, dated) = onWeb("refresh.pages") { refreshSaved(input, settings) }.items
        // The label alone on its line, a dotted date on the next: the date, not 25.12 hours.
        assertEquals("DEC 25, 2099", dated.deadline)
        assertEquals(listOf("active", "120 / 500", "LP-JON-100325", "5$", "1,500$", "DEC 31, 2099", null),
            listOf(jon.status, jon.ticket, jon.promoCode, jon.minimumDeposit, jon.prizePool, jon.deadline, jon.error))
        // Three 503s use up fetchPage's attempts and a refresh has no retry rounds, so the saved
        // fields stay; the page answers the prize pool fetch that follows.
        assertEquals(listOf("active", "50 / 100", "HTTP 503", "250$"), listOf(mc.status, mc.ticket, mc.error, mc.prizePool))
    }

    @Test
    fun refreshEndsAnItemAndMarksTheWinOfTheResolvedSteamProfile() {
        ScannerEngine.quickRefresh = true
        val steam = settings.copy(steamIdentity = "https://steamcommunity.com/id/Lucky/").normalized()
        val taco = onWeb("refresh.pages") { refreshSaved(AppData(items = listOf(saved("https://thetaco.club/120325/"))), steam) }.items.single()
        assertEquals(listOf("ended", "Ended", "0 / 200", "Karambit | Doppler", "id:76561198000000042"),
            listOf(taco.status, taco.deadline, taco.ticket, taco.wonPrize, taco.winIdentity))
        assertNotNull(taco.historySince)
        assertNotNull(taco.resultsCheckedAt)
    }

    @Test
    fun refreshReadsQuizzesFromTheListingPages() {
        ScannerEngine.quickRefresh = true
        val quizzes = onWeb("refresh.pages") { refreshSaved(AppData(), settings) }.quizzes
        assertEquals(listOf("Spring quiz", "Winter Quiz"), quizzes.map { it.creator })
        val (spring, winter) = quizzes
        assertEquals(listOf("active", "1234", "Butterfly Knife", "2099-12-31T18:00:00Z"), listOf(spring.status, spring.ticket, spring.prizePool, spring.endsAt))
        assertEquals(listOf("ended", "-", "2025-01-05T23:59:00Z"), listOf(winter.status, winter.prizePool, winter.endsAt))
    }

    @Test
    fun deepScanFindsGiveawaysThroughTelegramYoutubeAndSearchAndMergesThem() {
        ScannerEngine.recheckDeadlines = true
        WebRenderer.init(RuntimeEnvironment.getApplication())
        val input = AppData(items = listOf(saved("https://thedooo.club/130325/", ticket = "5 / 50"), saved("https://yinger.club/140325/", status = "ended")))
        val result = onWeb("deepscan.pages") { deepScan(input, settings) }
        val byUrl = result.items.associateBy { it.url }
        assertEquals(mapOf(
            "https://thedooo.club/130325/" to "saved",
            "https://yinger.club/140325/" to "saved",
            "https://jonsandman.club/150325/" to "telegram:skinclubcreatorsgiveaway",
            "https://mcnasty.club/170325/" to "youtube:aBcDeFgHiJk",
            "https://blarg.club/180325/" to "web",
        ), byUrl.mapValues { it.value.source })
        assertEquals(listOf("40 / 50", "LP-DOOO-130325"), byUrl.getValue("https://thedooo.club/130325/").let { listOf(it.ticket, it.promoCode) })
        assertEquals(listOf("active", "LP-BLARG-180325", "3$"), byUrl.getValue("https://blarg.club/180325/").let { listOf(it.status, it.promoCode, it.minimumDeposit) })
        // The page lacks an entry code, so it was rendered; WebView never answers here, so the
        // render ended at its timeout and the page kept what its HTML gave.
        val mc = byUrl.getValue("https://mcnasty.club/170325/")
        assertEquals(listOf("active", "90 / 100", "-"), listOf(mc.status, mc.ticket, mc.promoCode))
        assertNotNull(mc.renderedAt)
        // t.me/s/skinclubcs2 kept answering 503; the YouTube search answered 429 once and was retried.
        assertEquals(1, ScannerEngine.lastDiscoveryFailures)
        assertNotNull(result.lastDeepScan)
    }

    @Test
    fun findOldGiveawaysProbesArchiveSlugsAndArchivesOnlyFullyReadHosts() {
        val others = GiveawayInfo.builtInCreators.values.filter { it.isNotEmpty() && it != "jonsandman.club" && it != "mcnasty.club" }
        val result = onWeb("old.pages") { findOldGiveaways(AppData(archivedHosts = others), settings) }
        assertEquals(listOf("https://jonsandman.club/010125/", "https://jonsandman.club/020125/"), result.items.map { it.url }.sorted())
        assertEquals(listOf("ended", "ended"), result.items.map { it.status })
        assertEquals(2, ScannerEngine.lastOldGiveawaysFound)
        // mcnasty.club/010125/ answered 503 through every attempt and retry round, so its host
        // stays waiting for another search.
        assertEquals(1, ScannerEngine.lastUnreachable)
        assertEquals(others + "jonsandman.club", result.archivedHosts)
        assertEquals(mapOf("mcnasty.club" to "McNasty"), ScannerEngine.pendingArchiveSites(result))
    }
}
