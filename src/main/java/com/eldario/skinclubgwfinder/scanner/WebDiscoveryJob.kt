/*
 * Wraps the engine's web discovery as a suspend callable and returns its candidate list unchanged.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate

/** Web discovery, run concurrently with the other independent discoveries. */
internal class WebDiscoveryJob(private val settings: AppSettings) {
    suspend operator fun invoke(): List<Candidate> = ScannerEngine.discoverWeb(settings)
}
