/*
 * Holds a quick entry's images, navigation target and share fields; imagePath() chooses the image
 * and getRouterUri() builds a RouterUri from the target fields.
 */
package com.elvatra.qiankun.model.community.recommend

import com.elvatra.qiankun.model.base.RouterUri
import app.core.AppHelper

data class QuickEntryInfo(
    var entryCode:String,
    var entryType: Int?,
    var name: String?,
    var imagePath: String?,
    var imageFoldPath: String?,
    var markUrl: String?,
    var targetPageType: Int?,
    var targetPageUrl: String?,
    var targetPageName: String?,
    var shareSupport: Int?,
    var shareTitle:String?,
    var shareImage: String?,
    var shareDescription:String?
){
    // Prefers the fold image on fold/tablet devices when one is set
    fun imagePath(): String? {
        var mImagePath:String? = imagePath
        if(AppHelper.instance.isFoldOrTablet()){
            // An empty fold path is treated like null, so the default image stays.
            if(!imageFoldPath.isNullOrEmpty()){
                mImagePath = imageFoldPath
            }
        }
        return mImagePath;
    }

    fun getRouterUri(): RouterUri {
        val targetPageType = targetPageType
        val targetPageUrl = targetPageUrl
        // Falls back from target name to entry name to share title; null only if all three are
        // null.
        val targetPageName:String? = targetPageName ?: name ?: shareTitle
        return RouterUri(
            type = targetPageType ,
            url = targetPageUrl,
            name = targetPageName
        )
    }
}
