/*
 * Wraps the engine's partner-socials discovery as a suspend callable, so it can run as one job
 * alongside the other discovery sources.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate

/** Partner-socials discovery, run concurrently with the other independent discoveries. */
internal class SocialDiscoveryJob(private val settings: AppSettings) {
    suspend operator fun invoke(): List<Candidate> = ScannerEngine.discoverPartnerSocials(settings)
}
