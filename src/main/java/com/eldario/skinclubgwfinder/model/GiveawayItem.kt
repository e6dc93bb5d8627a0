/*
 * Immutable record of one giveaway: its listed details, join state and result fields, with every
 * timestamp held as a plain string.
 */
package com.eldario.skinclubgwfinder.model

/**
 * Every property has a default, so an instance can be built with no arguments; text fields fall
 * back to "-", status to "unknown", and optional timestamps to null.
 */
data class GiveawayItem(
    val id: String = "",
    val userId: String = "",
    val creator: String = "",
    val url: String = "",
    val status: String = "unknown",
    val ticket: String = "-",
    val promoCode: String = "-",
    val minimumDeposit: String = "-",
    val prizePool: String = "-",
    val deadline: String = "-",
    val lastChecked: String? = null,
    val source: String? = null,
    val error: String? = null,
    val joined: Boolean = false,
    val joinedAt: String? = null,
    val joinedUpdatedAt: String? = null,
    val historySince: String? = null,
    val renderedAt: String? = null,
    val endsAt: String? = null,
    val wonPrize: String? = null,
    val resultsCheckedAt: String? = null,
    val winIdentity: String? = null,
    val unreachable: Boolean = false
)
