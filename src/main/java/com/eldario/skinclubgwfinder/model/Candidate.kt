/*
 * Pairs a url with its source label; creator may be null.
 */
package com.eldario.skinclubgwfinder.model

data class Candidate(
    val creator: String?,
    val url: String,
    val source: String
)
