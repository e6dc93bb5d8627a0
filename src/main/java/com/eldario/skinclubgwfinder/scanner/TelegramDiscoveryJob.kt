/*
 * Wraps the engine's Telegram discovery as a suspend callable and returns its candidate list
 * unchanged.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate

/** Telegram discovery, run concurrently with the other independent discoveries. */
internal class TelegramDiscoveryJob(private val settings: AppSettings) {
    suspend operator fun invoke(): List<Candidate> = ScannerEngine.discoverTelegram(settings)
}
