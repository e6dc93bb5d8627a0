/*
 * Checks pasted giveaway links, merges the results into the saved items, stores them and shows a
 * summary popup. Checking runs on the IO dispatcher. The scanning flag is set before any work and
 * cleared in the finally block, whether the step succeeds or throws. Any exception other than a
 * cancellation is logged and turned into a failure popup instead of reaching the caller.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo
import com.eldario.skinclubgwfinder.scanner.ScannerEngine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.addLinks(links: List<String>, rejected: List<String>) {
        setScanning(true, if (links.size == 1) "Checking 1 giveaway link..." else "Checking ${links.size} giveaway links...")
        try {
            // Existing items keyed by giveaway key, handed to link validation.
            val knownMap = appData.items.associateBy { GiveawayInfo.giveawayKey(it.url) }
            // Blocking validation work runs on the IO dispatcher, so it stays off the caller's
            // dispatcher.
            val validated = withContext(Dispatchers.IO) { validatedLinks(links, knownMap) }
            // The merge works on a copy, and appData is only replaced once save has returned.
            val merged = appData.items.toMutableList()
            ScannerEngine.mergeItems(merged, validated)
            // The value returned by save, not the local copy, becomes the new appData before
            // rendering.
            appData = dataStore.save(appData.copy(items = merged), settings)
            render()
            val active = validated.count { it.status == "active" }
            val ended = validated.count { it.status == "ended" }
            // Any status other than active or ended counts as pending; for example, 5 results with
            // 2 active and 1 ended leave 2 pending.
            val pending = validated.size - active - ended
            val parts = mutableListOf<String>()
            if (active > 0) parts += "$active running giveaway${if (active == 1) "" else "s"} added to Creator."
            if (ended > 0) parts += "$ended ended giveaway${if (ended == 1) "" else "s"} saved in History."
            if (pending > 0) {
                val unverified = validated.filter { it.status != "active" && it.status != "ended" }
                // Only the first five unchecked URLs are listed, in short form.
                parts += "$pending page(s) saved but could not be checked yet: " +
                    unverified.take(5).joinToString(", ") { GiveawayInfo.shortUrl(it.url) }
            }
            if (rejected.isNotEmpty()) {
                parts += "${rejected.size} piece(s) skipped (not a dated .club giveaway link)."
            }
            // Parts are separated by blank lines; with no results and no rejects the message is
            // empty.
            _uiState.update {
                it.copy(
                    infoTitle = if (links.size == 1) "Link added" else "Links added",
                    infoBody = parts.joinToString("\n\n"),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ActivityLog.write("ERROR", "Add link failed: ${e.message}")
            // A null exception message falls back to fixed text.
            _uiState.update {
                it.copy(
                    infoTitle = "Add links failed",
                    infoBody = e.message ?: "Could not check links",
                )
            }
        } finally {
            setScanning(false, "Ready")
        }
    }
