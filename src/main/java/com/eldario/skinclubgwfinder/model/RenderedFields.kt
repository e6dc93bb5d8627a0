/*
 * Holds three display strings, each defaulting to a dash when no value is given.
 */
package com.eldario.skinclubgwfinder.model

data class RenderedFields(
    val deadline: String = "-",
    val promoCode: String = "-",
    val minimumDeposit: String = "-"
)
