/*
 * Holds the text values read for one giveaway; remaining and total stay null unless counts are
 * supplied.
 */
package com.eldario.skinclubgwfinder.model

data class ParseResult(
    val status: String,
    val ticket: String,
    val promoCode: String,
    val minimumDeposit: String,
    val prizePool: String,
    val deadline: String,
    val remaining: Int? = null,
    val total: Int? = null
)
