package com.eldario.skinclubgwfinder.scanner

/** Result of a page fetch: the HTTP status, the final URL and the body. */
data class PageFetch(val status: Int, val finalUrl: String, val body: String?)
