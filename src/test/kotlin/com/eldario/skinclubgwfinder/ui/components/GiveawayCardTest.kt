/*
 * Composes one active and one ended card in a column. It checks the texts each card shows and
 * which callback each tap on the active card reaches. record builds a callback that appends its
 * name and a payload to taps, so the final list shows both the order and the arguments. The ended
 * card gets callbacks that ignore their input, and the deadline is five days ahead so the
 * countdown text is fixed.
 */
package com.eldario.skinclubgwfinder.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo
import com.eldario.skinclubgwfinder.ui.withComponentActivity
import com.eldario.skinclubgwfinder.util.DateUtils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiveawayCardTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules = withComponentActivity(compose)

    @Test
    fun activeAndEndedCardsShowTheirFieldsAndTapsReachTheCallbacks() {
        val deadline = LocalDate.now().plusDays(5)
        val active = GiveawayItem(
            creator = "skinmaster", url = "https://skinmaster.club/010926/", status = "active", ticket = "150/600",
            promoCode = "SKIN5", minimumDeposit = "\$5", prizePool = "\$100", deadline = deadline.toString()
        )
        val ended = GiveawayItem(
            creator = "jonsandman", url = "https://jonsandman.club/020926/", status = "ended", ticket = "80/400",
            promoCode = "JON10", minimumDeposit = "\$10", prizePool = "\$250"
        )
        val taps = mutableListOf<String>()
        // For a GiveawayItem the payload is its creator, otherwise the argument itself; for
        // example, a promo copy is logged as copy:SKIN5.
        fun record(name: String): (Any?) -> Any? = { taps += "$name:" + ((it as? GiveawayItem)?.creator ?: it); Unit }
        val ignore: (Any?) -> Any? = { Unit }
        compose.setContent {
            Column {
                // onCopyItem is left out ($default bit 0x100), as the screen does
                GiveawayCardKt.GiveawayCard(active, false, false, false, false, record("open"), record("url"), record("copy"), null,
                    record("join"), y1.ComposerImpl.wrap(currentComposer), 0, 0x100)
                GiveawayCardKt.GiveawayCard(ended, false, false, false, false, ignore, ignore, ignore, null, ignore,
                    y1.ComposerImpl.wrap(currentComposer), 0, 0x100)
            }
        }

        // The active card shows its deadline in the upper-case display form plus " · in 5 days";
        // the ended card, which has no deadline, shows ENDED instead.
        val activeTexts = listOf("skinmaster", DateUtils.formatDisplayDateUpper(deadline) + " \u00b7 in 5 days",
            GiveawayInfo.shortUrl(active.url), "\$100", "\$5", "150/600", "SKIN5")
        val endedTexts = listOf("jonsandman", "ENDED", GiveawayInfo.shortUrl(ended.url), "\$250", "\$10", "80/400", "JON10")
        (activeTexts + endedTexts).forEach { compose.onNodeWithText(it).assertExists() }

        // the active card's taps: entry tag, link, the link's copy button, promo row, the promo's copy button
        val clickable = compose.onAllNodes(hasClickAction())
        compose.onNodeWithText(GiveawayInfo.shortUrl(active.url)).performClick()
        clickable[2].performClick()
        compose.onNodeWithText("SKIN5").performClick()
        clickable[4].performClick()
        // The first clickable node must reach onJoin with the item, recorded as join plus the
        // creator.
        clickable[0].performClick()
        assertEquals(
            listOf("open:${active.url}", "url:${active.url}", "copy:SKIN5", "copy:SKIN5", "join:skinmaster"),
            taps
        )
    }
}
