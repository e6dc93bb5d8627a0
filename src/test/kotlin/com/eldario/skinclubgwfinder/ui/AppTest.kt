package com.eldario.skinclubgwfinder.ui

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.eldario.skinclubgwfinder.MainActivity
import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.data.DataStore
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.GiveawayItem
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInWeb

/** Starts MainActivity as the launcher does, on data and settings a test writes first, and reads and taps its screen. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    val app: Application = RuntimeEnvironment.getApplication()
    val port = ServerSocket(0).use { it.localPort }
    lateinit var scenario: ActivityScenario<MainActivity>
    private var web: StandInWeb? = null

    fun item(
        url: String, creator: String, status: String = "active", promo: String = "-", joined: Boolean = false,
        won: String? = null, deadline: String = "DEC 31, 2099", ticket: String = "100 / 500",
    ) = GiveawayItem(creator = creator, url = url, status = status, ticket = ticket, promoCode = promo, joined = joined,
        wonPrize = won, deadline = deadline, lastChecked = "2026-12-01T10:00:00Z")

    fun start(data: AppData = AppData(), settings: AppSettings = AppSettings(), webPages: String? = null, notificationsGranted: Boolean = true) {
        File(app.filesDir, "skinclub_data").deleteRecursively()
        val store = DataStore(app)
        store.saveSettings(settings.copy(syncPort = port, httpTimeoutSeconds = 3, renderTimeoutSeconds = 10))
        store.save(data)
        if (notificationsGranted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        webPages?.let {
            web = StandInWeb(File(System.getProperty("jdk.net.hosts.file")).parentFile.toPath(), 443,
                File(it).takeIf { file -> file.isAbsolute }?.toPath() ?: File(javaClass.getResource("/web/$it")!!.toURI()).toPath())
        }
        // Lifecycle's AndroidViewModelFactory is a process-wide singleton holding the first test's
        // Application; each Robolectric test has its own, so the singleton starts afresh.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Ready") // the status line, once the data is loaded
        rule.waitUntil(10_000) { rule.onAllNodesWithText("MOBILE EDITION", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        web?.close()
    }

    val viewModel: MainViewModel
        get() {
            var vm: MainViewModel? = null
            scenario.onActivity { vm = ViewModelProvider(it)[MainViewModel::class.java] }
            return vm!!
        }

    /** Waits for [condition]; the main looper's clock moves on meanwhile, so the app's delayed main-thread work runs. */
    fun waitUntil(timeoutMs: Long, condition: () -> Boolean) = rule.waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    fun waitFor(text: String, timeoutMs: Long = 15_000) = try {
        waitUntil(timeoutMs) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        // What the screen and the log showed, to tell why
        println(rule.onAllNodes(isRoot()).onFirst().printToString(Int.MAX_VALUE) + "\n" + ActivityLog.snapshot())
        throw e
    }

    fun gone(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()

    /** The first node showing [text], scrolled into view when it sits in the main list. */
    fun node(text: String, exact: Boolean = false): SemanticsNodeInteraction {
        rule.waitForIdle()
        if (gone(text)) runCatching { scrollTo(text) }
        waitFor(text)
        return rule.onAllNodesWithText(text, substring = !exact).onFirst()
    }

    /** Scrolls the main list (the last scrollable container, so a dialog's comes first) to [text]. */
    fun scrollTo(text: String) {
        val lists = rule.onAllNodes(hasScrollToNodeAction())
        lists[lists.fetchSemanticsNodes().size - 1].performScrollToNode(hasText(text, substring = true))
    }

    fun above(upper: String, lower: String) =
        node(upper).fetchSemanticsNode().boundsInRoot.top < node(lower).fetchSemanticsNode().boundsInRoot.top

    /** Types [value] into the text field that shows [label] (its placeholder or text). */
    fun type(label: String, value: String) {
        waitFor(label)
        rule.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextInput(value)
        rule.waitForIdle()
    }

    fun tap(text: String, exact: Boolean = false) {
        val target = node(text, exact)
        runCatching { target.performScrollTo() } // a node in a scrolling list, brought into view
        target.performClick()
        rule.waitForIdle()
    }
}
