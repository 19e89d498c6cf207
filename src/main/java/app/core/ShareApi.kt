/*
 * Shares images, webpages and links to WeChat chats or moments, and launches WeChat mini programs.
 * shareToPlatform picks a scene and calls shareLink. shareLink and shareImageFromSource load a
 * bitmap from a URL or a base64 string through ShareHelper, build the message on the main thread
 * and return a BaseResp with code "0" or "-1". Messages go through shareMessage to
 * WeChatShareHelper. A non-zero send or launch result becomes a toast only when the activity
 * implements ToastHost.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.share.ImageType
import com.elvatra.qiankun.share.PlatformType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分享接口
 * 分享相关的方法
 */
object ShareApi {

    /**
     * WECHAT sends to the chat scene and CIRCLE to the moments scene. Any other type gets code -5
     * and sends nothing.
     */
    fun shareMessage(activity: BaseActivity, message: WXMediaMessage, type: ShareType) {
        val cc = when (type) {
            ShareType.WECHAT -> {
                WeChatShareHelper.shareToWeChat(
                    activity, message, SendMessageToWX.Req.WXSceneSession
                )
            }

            ShareType.CIRCLE -> {
                WeChatShareHelper.shareToWeChat(
                    activity, message, SendMessageToWX.Req.WXSceneTimeline
                )
            }

            else -> {
                ShareResult(-5, "不支持的分享类型")
            }
        }

        // A zero code stays silent. Any other code, including the -5 case, shows its message as a
        // toast.
        if (cc.code != 0) {
            if (activity is ToastHost) {
                activity.toast(cc.msg, 0)
            }
        }

    }

    fun shareImage(activity: BaseActivity, image: Bitmap, type: ShareType) {

        val wxImage = WXImageObject(image)
        val wxImageMessage = WXMediaMessage(wxImage)
        // The full image is shared as given. The thumbnail is forced to 200x200 with filtering,
        // whatever the aspect ratio.
        val scaleImageBitmap = Bitmap.createScaledBitmap(image, 200, 200, true)
        wxImageMessage.setThumbImage(scaleImageBitmap)
        shareMessage(activity, wxImageMessage, type)

    }

    fun shareWebpage(
        activity: BaseActivity,
        title: String,
        description: String,
        thumb: Bitmap,
        url: String,
        type: ShareType
    ) {

        val webpage = WXWebpageObject(url)
        val message = WXMediaMessage(webpage)
        // The title is cut to at most 30 characters and the description to at most 50. A
        // 45-character title keeps its first 30. Shorter text is used unchanged.
        message.title = title.takeIf { it.length > 30 }?.substring(0, 30) ?: title
        message.description = description.takeIf { it.length > 50 }?.substring(0, 50) ?: description
        val thumbBitmap = Bitmap.createScaledBitmap(thumb, 200, 200, true)
        message.setThumbImage(thumbBitmap)
        shareMessage(activity, message, type)

    }

    /**
     * 分享图片，从url或者base64加载
     */
    suspend fun shareImageFromSource(
        activity: BaseActivity,
        type: ImageType,
        imageSource: String?,
        type2: ShareType
    ): BaseResp<*> {
        // Only the field matching the image type gets the source string. Any other type leaves
        // both null for loadBitmap.
        val url = if (type == ImageType.URL) imageSource else null
        val base64 = if (type == ImageType.BASE64) imageSource else null

        val (success, image) = ShareHelper.loadBitmap(activity, url, base64)
        val (imageBitmap, isProvided) = image

        // Sharing needs both a success flag and a non-null bitmap. The "-1" response is returned
        // otherwise.
        return if (success && imageBitmap != null) {
            withContext(Dispatchers.Main) {
                shareImage(activity, imageBitmap, type2)
            }
            // 不能判断是分享成功（分享完成了）
            BaseResp<Any?>("0", null, "分享成功")
        } else {
            BaseResp<Any?>("-1", "failed", null)
        }.also {
            // Runs on both result branches, after shareImage has returned. The bitmap is recycled
            // only when the second loadBitmap flag is false.
            if (!isProvided) imageBitmap?.recycle()
        }
    }

    suspend fun shareToPlatform(
        activity: BaseActivity,
        platform: String,
        link: String,
        type: ImageType,
        imageSource: String,
        title: String,
        description: String
    ): BaseResp<*> {

        // Only WECHAT_SESSION and WECHAT_TIMELINE map to a share; every other platform returns "-1" without loading
        // any image.
        return when (platformTypeOf(platform)) {
            PlatformType.WECHAT_SESSION -> {
                shareLink(
                    activity,
                    title,
                    description,
                    link,
                    type,
                    imageSource,
                    ShareType.WECHAT
                )
            }

            PlatformType.WECHAT_TIMELINE -> {
                shareLink(
                    activity,
                    title,
                    description,
                    link,
                    type,
                    imageSource,
                    ShareType.CIRCLE
                )
            }

            else -> BaseResp<Any?>("-1", "unsupported", null)
        }
    }

    suspend fun shareLink(
        activity: BaseActivity,
        title: String,
        description: String,
        link: String,
        type: ImageType,
        imageSource: String?,
        shareType: ShareType
    ): BaseResp<*> {
        val url = if (type === ImageType.URL) {
            imageSource
        } else {
            null
        }
        val base64 = if (type === ImageType.BASE64) {
            imageSource
        } else {
            null
        }
        val (success, image) = ShareHelper.loadBitmap(
            activity,
            url,
            base64
        )
        val (bitmap, isProvidedBitmap) = image
        // This path needs loadBitmap to return a non-null bitmap whenever it reports success. The
        // !! inside the main-thread block throws otherwise.
        var resp: BaseResp<*> = if (success.not()) {
            BaseResp<Any?>("-1", "failed", null)
        } else {
            withContext(Dispatchers.Main) {
                shareWebpage(activity, title, description, bitmap!!, link, shareType)
            }
            BaseResp<Any?>("0", null, "分享成功")
        }
        // Recycling happens only after withContext has returned from building and sending the
        // message. A bitmap whose flag is true is left alone.
        if (!isProvidedBitmap) {
            bitmap?.recycle()
        }
        return resp
    }

    /**
     * 拉起小程序
     */
    fun launchMiniProgram(
        activity: Context,
        originalId: String?,
        path: String?,
        miniprogramType: String?
    ) {
        // A null id or path only logs. There is no toast and no WeChat call.
        if (originalId == null || path == null) {
            Logger.e("ShareApi", "launchMiniProgram ", "oriId|path is Null")
            return
        }
        // "develop" maps to 1 and "trial" to 2. Any other string, and null, maps to 0.
        val type = when(miniprogramType) {
            "develop" -> 1
            "trial" -> 2
            else -> 0
        }

        // If WeChat is not installed, the result is -5 with a toast message and no request is
        // built.
        val cc = if (WeChatShareHelper.getWxApi().isWXAppInstalled.not()) {
            ShareResult(-5, "您还没有安装微信")
        } else {
            val request = WXLaunchMiniProgram.Req()
            request.userName = originalId
            request.path = path
            request.miniprogramType = type
            WeChatShareHelper.getWxApi().sendReq(request)
            // Code 0 is reported once sendReq has been called, so the success branch shows no
            // toast.
            ShareResult(0, "拉起小程序成功")
        }
        if (cc.code != 0) {
            if (activity is ToastHost) {
                activity.toast(cc.msg, 0)
            }
        }
    }
}
