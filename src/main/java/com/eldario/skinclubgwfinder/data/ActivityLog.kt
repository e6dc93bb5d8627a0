/*
 * The process-wide activity log. Scanner, sync, data store and view model threads append lines
 * with write(tag, message); each line carries the local time and the tag. The whole text is
 * republished in textFlow for the LOGS tab. Only the newest MAX_LINES lines are kept, because a scan
 * writes one line per page.
 */
package com.eldario.skinclubgwfinder.data

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ActivityLog {
    private const val MAX_LINES = 1500
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss")
    private val lines = ArrayDeque<String>()
    private val text = MutableStateFlow("")

    val textFlow: StateFlow<String> = text.asStateFlow()

    fun write(tag: String, message: String) = synchronized(lines) {
        lines.addLast("${LocalTime.now().format(timeFormat)} [$tag] $message")
        while (lines.size > MAX_LINES) lines.removeFirst()
        text.value = lines.joinToString("\n")
    }

    fun clear() = synchronized(lines) {
        lines.clear()
        text.value = ""
    }

    fun snapshot(): String = text.value
}
