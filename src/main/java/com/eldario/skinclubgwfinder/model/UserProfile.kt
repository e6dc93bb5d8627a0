/*
 * Holds a user's id, display name and creation time, with the time kept as a string.
 */
package com.eldario.skinclubgwfinder.model

data class UserProfile(
    val userId: String,
    val displayName: String,
    val createdAt: String
)
