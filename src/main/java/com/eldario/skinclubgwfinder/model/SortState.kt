/*
 * Pairs a SortColumn with a direction flag, where ascending false means descending order.
 */
package com.eldario.skinclubgwfinder.model

data class SortState(
    val column: SortColumn,
    val ascending: Boolean
)
