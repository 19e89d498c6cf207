/*
 * Banner entry with a validity check, a route built from its action fields, and an image choice
 * that depends on the device type.
 */
package com.elvatra.qiankun.model.community.activity

import com.elvatra.qiankun.model.base.RouterUri
import app.core.AppHelper

data class ActivityBannerVo(
    var bannerId: Int? = 0,
    var bannerName: String?,
    var bannerPath: String?,
    var bannerFoldImageUrl: String?,
    var bannerTarget: String?,
    var bannerActionType: Int = 0
) {

    fun check(): Boolean {
        return !bannerName.isNullOrEmpty() && !bannerPath.isNullOrEmpty()
                && !bannerTarget.isNullOrEmpty()
    }

    fun getRouterUri(): RouterUri {
        return RouterUri(bannerActionType, bannerTarget, bannerName)
    }

    fun imagePath(): String? {
        // Fold or tablet devices get the fold image only when one is set; every other case falls
        // back to bannerPath.
        if (AppHelper.isFoldOrTablet() && bannerFoldImageUrl.isNullOrEmpty().not())
            return bannerFoldImageUrl
        return bannerPath
    }
}
