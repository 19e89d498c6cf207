/*
 * A tab's id and display name; MallViewModel builds one per home category.
 */
package com.elvatra.qiankun.model.mall

data class Tab(
    val id: String = "",
    val name: String
)
