/*
 * Bundles the user, device, token, URL list and port for a sync payload; version defaults to 2 and
 * port to 47821.
 */
package com.eldario.skinclubgwfinder.model

data class QrSyncPayload(
    val version: Int = 2,
    val userId: String,
    val userName: String,
    val deviceId: String,
    val token: String,
    val urls: List<String>,
    val port: Int = 47821
)
