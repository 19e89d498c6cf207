/*
 * Declares the suspend operations that bridge code hands off to the host app, covering tokens,
 * vehicles, installed-app checks, maintenance data, sharing and image saving. Each call suspends,
 * so callers must run it from a coroutine. The BaseResp results carry success state, a code and a
 * message, which callers such as shareWechat turn into bridge callbacks.
 */
package com.elvatra.qiankun.wecode.bridge

import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp

interface Proxy {
    suspend fun getTspToken(
        activity: BaseActivity,
        requestUrl: String,
        retryFlag: Boolean = false
    ): String
    suspend fun getVehicleList(
        activity: BaseActivity
    ): List<*>
    suspend fun checkAppInstalled(
        appId: Int,
        packageName: String
    ): Boolean
    suspend fun queryMaintainLatest(
        vin: String
    ): BaseResp<*>
    suspend fun shareWeb(
        activity: BaseActivity,
        scene: String,
        mediaLink: String,
        coverType: String,
        picUrl: String,
        title: String,
        desc: String,
    ): BaseResp<*>
    /**
     * shareWechat does not pass thumbImageList, so it arrives as null on that path.
     */
    suspend fun shareMedia(
        activity: BaseActivity,
        scene: String,
        type: String,
        mediaList: List<String>,
        title: String,
        desc: String,
        thumbImageList: List<String>? = null
    ): BaseResp<*>
    suspend fun saveImage(
        activity: BaseActivity,
        url: String,
        fileName: String,
        allowCameraAlbum: Boolean,
        desc: String? = null,
    ): BaseResp<*>
}
