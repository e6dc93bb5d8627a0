package com.eldario.skinclubgwfinder

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import com.eldario.skinclubgwfinder.sync.QrHelper
import com.eldario.skinclubgwfinder.ui.AppTest
import java.io.File
import java.net.ServerSocket
import org.junit.Test
import org.robolectric.annotation.Config
import standin.PcSyncApp

/**
 * The start command of the README (./start), not part of the test run: MainActivity under
 * Robolectric with the stand-in web (serving src/test/resources/web, or the -Dstart.pages files)
 * and the stand-in PC sync app, printing what the screen shows after the start and after each
 * step. A step taps the element whose whole text it is, else the first that contains it, or, written
 * label=value, types value into the field showing label; {pc} stands for the PC app's pairing code.
 */
@Config(qualifiers = "h1600dp") // a tall screen, so the list's cards show below the header
class StartApp : AppTest() {
    @Test
    fun run() {
        val pcPort = ServerSocket(0).use { it.localPort }
        val pc = PcSyncApp(userName = "PC").apply { start(pcPort) }
        val pairing = QrHelper.buildQrJson("", "PC", "PC", "", listOf("http://127.0.0.1:$pcPort"), pcPort)
        try {
            start(webPages = File(System.getProperty("start.pages", "src/test/resources/web")).absolutePath)
            println("PC sync app on http://127.0.0.1:$pcPort; its pairing code: $pairing")
            show("started")
            generateSequence(0) { it + 1 }.map { System.getProperty("start.steps.$it") }.takeWhile { it != null }.forEach { step ->
                val filled = step!!.replace("{pc}", pairing)
                if ("=" in filled) type(filled.substringBefore('='), filled.substringAfter('=')) else tap(filled, exact = rule.onAllNodesWithText(filled).fetchSemanticsNodes().isNotEmpty())
                waitUntil(600_000) { viewModel.uiState.value.let { !it.scanning && !it.syncing } }
                show(step)
            }
        } finally {
            pc.stop()
        }
    }

    /** Every text on the screen and in its dialogs, a line per element. */
    private fun show(after: String) {
        println("==== screen after: $after")
        fun walk(node: SemanticsNode, depth: Int) {
            val texts = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }))
            if (texts.isNotEmpty()) println("  ".repeat(depth) + texts.joinToString(" | "))
            node.children.forEach { walk(it, depth + 1) }
        }
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it, 0) }
    }
}
