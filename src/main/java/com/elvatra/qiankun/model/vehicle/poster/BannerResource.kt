/*
 * Banner resource for ContentResource, with BannerContent as its content; type defaults to the
 * banner type and content to null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class BannerResource(
    override var type: String? = ResourceType.BANNER.type,
    override var content: BannerContent? = null,
) : ContentResource<BannerContent>()
