/*
 * Snapshot of the profile list, the active user's id and the device identifier.
 */
package com.eldario.skinclubgwfinder.model

data class ProfilesState(
    val activeUserId: String,
    val deviceId: String,
    val profiles: List<UserProfile>
)
