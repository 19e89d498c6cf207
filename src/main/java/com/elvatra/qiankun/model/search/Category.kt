/*
 * Pairs a title string with an int index, both read-only and required.
 */
package com.elvatra.qiankun.model.search

data class Category(
    val title: String,
    val index: Int
)
