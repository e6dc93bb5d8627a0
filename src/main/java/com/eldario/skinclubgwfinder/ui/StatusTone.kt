/*
 * The colour of the header's status line: WARNING while a scan runs, SUCCESS or ERROR for how an
 * action ended, NORMAL otherwise.
 */
package com.eldario.skinclubgwfinder.ui

enum class StatusTone {
    NORMAL,
    SUCCESS,
    WARNING,
    ERROR,
}
