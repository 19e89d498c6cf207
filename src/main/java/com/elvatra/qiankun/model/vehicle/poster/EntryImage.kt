/*
 * Holds an image's id and url, both nullable, as a plain value.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class EntryImage(
    val id: String?,
    val url: String?
)
