/*
 * Holds one carousel entry that Gson reads from banner-prefixed JSON keys. It picks the image that
 * suits the current screen and turns its target fields into a RouterUri for navigation. If there
 * is no target name, the banner name is used instead.
 */
package com.elvatra.qiankun.model.mall

import com.google.gson.annotations.SerializedName
import com.elvatra.qiankun.model.base.RouterUri
import app.core.AppHelper

/**
 * 首页轮播数据模型
 * 包含轮播的图片地址以及点击 banner 的跳转地址
 */
data class BannerData(
    @SerializedName("bannerName") val name: String? = null,
    @SerializedName("bannerImageUrl") val image: String?,
    @SerializedName("bannerFoldImageUrl") val imageFold: String? = null,
    @SerializedName("bannerTargetPageType") val targetType: Int? = null,
    @SerializedName("bannerTargetPageName") val targetName: String? = null,
    @SerializedName("bannerTargetUrl") val targetUrl: String? = null,
) {

    /**
     * The fold image is used only on fold or tablet devices and only when it is non-empty. For
     * example, a tablet with an empty bannerFoldImageUrl falls back to image, which may itself be
     * null.
     */
    fun getCover() = if (AppHelper.spareInstance.isFoldOrTablet() && !imageFold.isNullOrEmpty()) {
        imageFold
    } else {
        image
    }

    /**
     * Banner模型转换为"统一跳转模型"
     */
    fun getRouterUri() = RouterUri(
        type = targetType,
        url = targetUrl,
        name = targetName ?: name
    )
}
