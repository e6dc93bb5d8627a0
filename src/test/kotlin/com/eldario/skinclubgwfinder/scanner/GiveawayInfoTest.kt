/*
 * Checks GiveawayInfo's URL helpers: the key, host, slug, date and short form derived from a
 * giveaway URL, and creator inference from the host. It also checks how entry codes are tested
 * against a URL's slug and how a whole AppData is repaired.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GiveawayInfoTest {
    @Test
    fun keysSlugsDatesAndShortUrls() {
        // The key lower-cases the URL and strips the scheme, www, the query and the trailing
        // slash, leaving host and slug.
        assertEquals("jonsandman.club/010926", GiveawayInfo.giveawayKey(" https://www.JonSandman.club/010926/?x=1 "))
        assertEquals("jonsandman.club", GiveawayInfo.hostKey("https://www.jonsandman.club/010926/"))
        assertEquals("010926", GiveawayInfo.urlSlug("https://jonsandman.club/010926/"))
        assertNull(GiveawayInfo.urlSlug("https://jonsandman.club/quizzes/"))
        // The six-digit slug is read as day, month and two-digit year; 999999 has no valid day or
        // month, so it gives LocalDate.MIN instead of throwing.
        assertEquals(LocalDate.of(2026, 9, 1), GiveawayInfo.giveawayDate("https://jonsandman.club/010926/"))
        assertEquals(LocalDate.MIN, GiveawayInfo.giveawayDate("https://jonsandman.club/999999/"))
        assertEquals("jonsandman.club/010926", GiveawayInfo.shortUrl("https://www.jonsandman.club/010926/"))
        assertEquals("Jon Sandman", GiveawayInfo.inferCreator("https://www.jonsandman.club/010926/", null))
        // An unknown host becomes title-cased words split at the hyphen, with the .club suffix
        // dropped.
        assertEquals("Fresh Creator", GiveawayInfo.inferCreator("https://fresh-creator.club/010926/", null))
    }

    @Test
    fun entryCodesAreCheckedAndRepaired() {
        val url = "https://jonsandman.club/010926/"
        // A code passes only when it carries the URL's slug; a URL with no slug accepts any code.
        assertTrue(GiveawayInfo.isEntryCodeFor("LP-JON-010926", url))
        assertFalse(GiveawayInfo.isEntryCodeFor("FREECASE", url))
        assertTrue(GiveawayInfo.isEntryCodeFor("FREECASE", "https://jonsandman.club/"))
        assertEquals("-", GiveawayInfo.entryCodeOrDash("FREECASE", url))

        val data = AppData(items = listOf(
            GiveawayItem(url = url, promoCode = "LP-JON-010926", status = "active"),
            GiveawayItem(url = "https://jonsandman.club/010826/", promoCode = "-", status = "ended"),
            GiveawayItem(url = "https://jonsandman.club/020826/", promoCode = "WRONG", minimumDeposit = "$5", status = "active"),
        ))
        // The first code is already right and stays. The ended item's "-" is rebuilt from its host
        // and slug, and the active item's wrong code becomes "-" while its other fields stay. A
        // second run reports no change.
        val (repaired, changed) = GiveawayInfo.repairEntryCodes(data)
        assertTrue(changed)
        assertEquals(listOf("LP-JON-010926", "LP-JON-010826", "-"), repaired.items.map { it.promoCode })
        assertEquals("$5", repaired.items[2].minimumDeposit)
        assertFalse(GiveawayInfo.repairEntryCodes(repaired).second)
    }
}
