package com.elvatra.qiankun.model.vehicle.poster

import com.elvatra.qiankun.model.base.RouterUri
import app.core.AppHelper

/*
 * bannerName	String	banner名
 * bannerImageUrl	String	banner图片url
 * bannerFoldImageUrl	String	折叠态banner图片url
 * bannerTargetPageType	Int
 * bannerTargetUrl	String	see `RouterUri`
 */
data class BannerData(
    var bannerName: String? = null,
    var bannerImageUrl: String? = null,
    var bannerFoldImageUrl: String? = null,
    var bannerTargetPageType: Int? = null,
    var bannerTargetUrl: String? = null
) {
    /**
     * Returns the fold-state image only on foldables or tablets and only when it is non-empty;
     * otherwise falls back to bannerImageUrl, which may itself be null.
     */
    fun imagePath(): String? {
        // 折叠态
        if (AppHelper.spareInstance.isFoldOrTablet() && !bannerFoldImageUrl.isNullOrEmpty()) {
            return bannerFoldImageUrl
        }
        return bannerImageUrl
    }

    /**
     * Passes the nullable page type, target URL and name through unchanged, so RouterUri receives
     * whatever the server sent, including nulls.
     */
    fun getRouterUri(): RouterUri {
        return RouterUri(bannerTargetPageType, bannerTargetUrl, bannerName)
    }
}
