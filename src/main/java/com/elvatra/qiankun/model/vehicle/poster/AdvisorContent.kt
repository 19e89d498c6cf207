/*
 * Holds advisor details: avatar image URL, description, phone and online service entry, each
 * defaulting to null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class AdvisorContent(
    var avatarImageUrl: String? = null,
    var description: String? = null,
    var phone: String? = null,
    var onlineServiceEntry: ServiceEntry? = null,
)
