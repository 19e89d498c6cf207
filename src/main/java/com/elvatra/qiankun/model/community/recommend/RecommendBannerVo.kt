/*
 * Describes one recommended banner parsed by Gson and derives its navigation route and the image
 * suited to the screen.
 */
package com.elvatra.qiankun.model.community.recommend

import app.core.AppHelper
import com.google.gson.annotations.SerializedName
import com.elvatra.qiankun.model.base.RouterUri

data class RecommendBannerVo(
    var bannerName: String?,
    var bannerPath: String?,
    @SerializedName("bannerFoldImageUrl")
    var bannerFoldPath: String?,
    var bannerActionType: Int?,
    var bannerTarget: String?,
    var shareSupport: Int?,
    var shareTitle: String?,
    var shareImage: String?,
    var shareDescription: String?,
    var bannerId: String?,
    var orderNum: Int,
) {
    fun getRouterUri(): RouterUri {
        // The label falls back to shareTitle only when bannerName is null, not when it is empty.
        return RouterUri(bannerActionType, bannerTarget, bannerName ?: shareTitle)
    }

    fun imagePath(): String? {
        // A null or empty fold image falls back to bannerPath, even on folds and tablets.
        return if (AppHelper.spareInstance.isFoldOrTablet() && !bannerFoldPath.isNullOrEmpty()) {
            bannerFoldPath
        } else {
            bannerPath
        }
    }
}
