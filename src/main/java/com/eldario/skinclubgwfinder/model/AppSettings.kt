/*
 * Holds tunable settings with defaults. The constructor accepts any values, and only normalized()
 * enforces ranges, by returning a clamped copy and leaving the receiver unchanged.
 */
package com.eldario.skinclubgwfinder.model

data class AppSettings(
    val refreshMinutes: Int = 10,
    val autoDeepSearchMinutes: Int = 60,
    val historyLimit: Int = 100,
    val notifications: Boolean = true,
    val historyLatestOnly: Boolean = true,
    val httpTimeoutSeconds: Int = 20,
    val renderTimeoutSeconds: Int = 30,
    val metadataRetryHours: Int = 12,
    val probeConcurrency: Int = 24,
    val perHostConcurrency: Int = 4,
    val deadlineRecheckMinutes: Int = 30,
    val syncPort: Int = 47821,
    val customSyncUrl: String = "",
    val wirelessSyncEnabled: Boolean = true,
    val steamIdentity: String = ""
) {
    // Clamps numeric settings into their allowed ranges and trims the text fields;
    // a non-positive auto deep search interval stays 0 (disabled).
    fun normalized(): AppSettings {
        // The copy keeps notifications, historyLatestOnly and wirelessSyncEnabled as they are. For
        // example, refreshMinutes 0 becomes 1, syncPort 80 becomes 1024, and steamIdentity "abc//"
        // loses every trailing slash to become "abc".
        return copy(
            refreshMinutes = refreshMinutes.coerceIn(1, 1440),
            autoDeepSearchMinutes = when {
                // Any value of zero or less maps to 0, while values from 1 to 14 round up to 15,
                // so a small positive interval never disables the search.
                autoDeepSearchMinutes <= 0 -> 0
                else -> autoDeepSearchMinutes.coerceIn(15, 1440)
            },
            historyLimit = historyLimit.coerceIn(5, 500),
            httpTimeoutSeconds = httpTimeoutSeconds.coerceIn(3, 60),
            renderTimeoutSeconds = renderTimeoutSeconds.coerceIn(10, 120),
            metadataRetryHours = metadataRetryHours.coerceIn(1, 168),
            probeConcurrency = probeConcurrency.coerceIn(4, 64),
            perHostConcurrency = perHostConcurrency.coerceIn(1, 16),
            deadlineRecheckMinutes = deadlineRecheckMinutes.coerceIn(5, 1440),
            syncPort = syncPort.coerceIn(1024, 65535),
            customSyncUrl = customSyncUrl.trim(),
            steamIdentity = steamIdentity.trim().trimEnd('/')
        )
    }
}
