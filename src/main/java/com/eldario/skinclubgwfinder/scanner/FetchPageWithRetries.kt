/*
 * Fetches a URL with up to three attempts. It holds one per-host permit for the whole retry loop,
 * so retries and backoff delays count against that host's concurrency limit.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withPermit
import java.io.IOException
import java.util.concurrent.CancellationException

// ── HTTP with retry (connection / server flakiness) ───────────────────────

private suspend fun fetchPage(
    url: String,
    maxBytes: Int,
    requireSameUrl: Boolean,
    settings: AppSettings,
): PageFetch {
    val gate = ScannerEngine.hostGate(url, settings.perHostConcurrency)
    gate.withPermit {
        var lastError: Exception? = null
        for (attempt in 1..3) {
            try {
                val fetch = ScannerEngine.executeHttpGet(
                    url,
                    maxBytes,
                    requireSameUrl,
                    settings.httpTimeoutSeconds * 1000,
                )
                // A 429 or 5xx status is retried. On the third attempt that response is returned
                // as is, not thrown.
                if (fetch.status == 429 || fetch.status >= 500) {
                    if (attempt < 3) {
                        // Backoff grows with the square of the attempt number: 400 ms after
                        // attempt 1 and 1600 ms after attempt 2.
                        delay(400L * attempt * attempt)
                        continue
                    }
                }
                return fetch
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (attempt < 3) {
                    delay(400L * attempt * attempt)
                }
            }
        }
        // This line is reached only when all three attempts threw, so the last exception is
        // rethrown.
        throw lastError ?: IOException("No response from $url")
    }
}
