/*
 * Immutable snapshot of a scan's phase label and counters, defaulting to an idle, all-zero state.
 */
package com.eldario.skinclubgwfinder.scanner

data class ScanProgress(
    val phase: String = "Idle",
    val activeChecks: Int = 0,
    val checksDone: Int = 0,
    val checksTotal: Int = 0,
    val sourcesRead: Int = 0,
    val queuedRenders: Int = 0,
    val runningRenders: Int = 0
)
