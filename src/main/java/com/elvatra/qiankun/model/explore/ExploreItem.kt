/*
 * Holds one explore-page entry built from its code, texts and URLs, plus optional space-link and
 * purchase fields set after construction; its methods derive a layout type and display flags from
 * those fields.
 */
package com.elvatra.qiankun.model.explore

data class ExploreItem(
    var code: String?,
    var iconUrl: String?,
    var title: String?,
    var subTitle: String?,
    var markUrl: String?,
    var jumpUrl: String? = null,
    var jumpType: Int?
) {
    var spaceLinkTitle: String? = null
    var spaceLinkSubtitle: String? = null
    var spaceLinkIconUrl: String? = null

    var purchaseLinkName: String? = null
    var purchaseLink: String? = null
    var purchaseType: Int? = null

    /**
     * Picks the ViewType value from code alone, except for health entries, whose layout also
     * depends on position; any code not listed yields -1.
     */
    fun getViewType(exploreQuickSize: Int, position: Int): Int {
        return when (code) {
            QuickItemType.BANNER.value -> {
                ViewType.BANNER.value
            }
            QuickItemType.VIDEO_EXPORT.value,
            QuickItemType.YUNQUE.value,
            QuickItemType.EASY_FIND.value,
            QuickItemType.THERMAL_PROTECTION.value,
            QuickItemType.CLOUD_LIVE.value -> {
                ViewType.MEDIUM.value
            }

            QuickItemType.U_DISK_HEALTH.value, QuickItemType.SD_CARD_HEALTH.value -> {
                // A health entry at the second-to-last position gets the medium layout and any
                // other position gets the large health layout; e.g. with 6 items, position 4 is
                // medium and position 5 is large.
                if (position == exploreQuickSize - 2) {
                    ViewType.MEDIUM.value
                } else {
                    ViewType.LARGE_HEALTH.value
                }
            }
            QuickItemType.SPACE_LINK.value -> {
                ViewType.LARGE_SPACE.value
            }

            else -> {
                -1
            }
        }
    }

    fun isShowMark(): Boolean {
        return !(markUrl.isNullOrEmpty())
    }

    fun isShowSpaceLink(): Boolean {
        // All three space-link fields must be non-null, though empty strings still pass.
        return spaceLinkIconUrl != null && spaceLinkTitle != null && spaceLinkSubtitle != null
    }

    fun needUpdateLink(): Boolean {
        return code == QuickItemType.U_DISK_HEALTH.value || code == QuickItemType.SD_CARD_HEALTH.value
    }
}
