/*
 * Pairs a joined flag with its update time, kept as a string.
 */
package com.eldario.skinclubgwfinder.model

data class JoinedEditRecord(
    val joined: Boolean,
    val updatedAt: String
)
