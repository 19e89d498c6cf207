/*
 * Carries StoreContent as a resource whose type defaults to ResourceType.EXPERIENCE_CENTER's
 * string.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class ExperienceCenter(
    override var type: String? = ResourceType.EXPERIENCE_CENTER.type,
    override var content: StoreContent? = null,
) : ContentResource<StoreContent>()
