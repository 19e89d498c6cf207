/*
 * Holds the image URLs, detail link, highlight features, buttons, vehicle codes and purchase
 * resources for one poster tab; the list fields start as empty lists but still accept null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class TabContent(
    var backgroundImageUrl: String? = null,
    var backgroundDynamicImageUrl: String? = null,
    var foldImageUrl: String? = null,
    var foldDynamicImageUrl: String? = null,
    var backgroundDescImageUrl: String? = null,
    var productDetailImageUrl: String? = null,
    var productDetailLink: String? = null,
    var highlightFeatures: List<HighlightFeature>? = arrayListOf(),
    var buttons: List<PosterBtn>? = arrayListOf(),
    var brandCode: String? = null,
    var seriesCode: String? = null,
    var modelCode: String? = null,
    var purchasePageResources: List<ContentResource<*>>? = arrayListOf()
) {
    /**
     * These four indices sit in the class body, so equals, hashCode, toString and copy ignore
     * them.
     */
    var position = 0
    var posterPosition = 0
    var subPosition = 0
    var tabPosition = 0
}
