/*
 * Pairs an EntryContent payload with a type that defaults to ResourceType.ENTRY's string.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class EntryResource(
    override var type: String? = ResourceType.ENTRY.type,
    override var content: EntryContent? = null,
) : ContentResource<EntryContent>()
