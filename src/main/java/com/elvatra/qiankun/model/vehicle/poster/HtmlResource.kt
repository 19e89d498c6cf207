/*
 * Wraps HtmlContent as a resource whose type defaults to ResourceType.HTML's string.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class HtmlResource(
    override var type: String? = ResourceType.HTML.type,
    override var content: HtmlContent? = null,
) : ContentResource<HtmlContent>()
