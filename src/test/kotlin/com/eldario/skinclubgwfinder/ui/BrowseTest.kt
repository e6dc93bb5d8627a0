/*
 * Drives the whole app screen from a fixed list of four giveaways and one quiz. It checks what the
 * browse screen shows at start and how the tab counters, dashboard tiles, search, the search-field
 * picker and column sorting reshape the list. Each test calls start first, then taps and types,
 * and then checks which texts are present, absent or placed above one another.
 */
package com.eldario.skinclubgwfinder.ui

import android.Manifest
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Start, the tabs, search, filter, sort and the dashboard tiles (jobs J1-J7, J9-J11). */
class BrowseTest : AppTest() {
    /**
     * Two active, unjoined entries fill the creator tab, one is joined and one is ended with a
     * prize. That is why the counters read Creator 2 and 1 everywhere else. The promo on the first
     * entry and the 2099 deadline on the second are what the filter and sort steps rely on.
     */
    private val data = AppData(
        items = listOf(
            item("https://jonsandman.club/010926/", creator = "Jon Sandman", promo = "LP-JON-010926"),
            item("https://mcnasty.club/020926/", creator = "McNasty", deadline = "JAN 1, 2099"),
            item("https://blarg.club/030926/", joined = true, creator = "Blarg"),
            item("https://joaco.club/010826/", status = "ended", creator = "Joaco", won = "AK-47 | Redline"),
        ),
        quizzes = listOf(item("https://community.skin.club/en/quizzes/spring", creator = "Spring quiz")),
    )

    @Test
    fun startShowsTheCreatorTabAndAsksForNotifications() {
        start(data, notificationsGranted = false)
        node("CREATOR GIVEAWAYS")
        node("Jon Sandman")
        node("McNasty")
        assertTrue(gone("Blarg")) // joined, so on the Joined tab
        node("Creator 2")
        node("Joined 1")
        node("History 1")
        node("Won 1")
        node("Quizzes 1")
        // start got notificationsGranted = false, so the activity's last permission request must
        // hold exactly the notification permission; single() fails if more than one was asked for.
        scenario.onActivity { assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission?.requestedPermissions?.single()) }
    }

    @Test
    fun tabsTilesSearchFilterAndSortChangeTheList() {
        start(data)
        tap("Joined 1")
        node("JOINED GIVEAWAYS")
        node("Blarg")
        tap("History 1")
        node("GIVEAWAY HISTORY")
        node("Joaco")
        tap("Won 1")
        node("AK-47 | Redline")
        tap("Quizzes 1")
        node("Spring quiz")
        tap("Active") // the active-giveaways tile goes back to the creator tab
        node("CREATOR GIVEAWAYS")

        // With the default all-fields picker, a lower-case fragment still matches the one creator,
        // so the counter reads 1 match.
        type("Search", "mcn")
        node("1 match")
        assertTrue(gone("Jon Sandman"))
        tap("×")
        node("Jon Sandman")
        tap("All fields")
        // Switching the picker to Promocode lets the promo prefix find the only entry carrying
        // that code and hide the other.
        tap("Promocode")
        type("Search", "LP-JON")
        node("Jon Sandman")
        assertTrue(gone("McNasty"))
        tap("×")
        assertTrue(above("Jon Sandman", "McNasty")) // by creator name
        // The sort button's label shows the current column and its direction; opening it and
        // choosing Deadline re-sorts by date.
        tap("Creator ↑")
        tap("Deadline")
        assertTrue(above("McNasty", "Jon Sandman")) // JAN 1, 2099 ends first
        tap("Deadline ↑")
        tap("Deadline", exact = true) // the same column again reverses it
        assertTrue(above("Jon Sandman", "McNasty"))
    }
}
