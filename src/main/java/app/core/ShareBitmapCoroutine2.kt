/*
 * Shares a web page through ShareApi. A null title, description or link becomes an empty string,
 * and a null bitmap is replaced by the launcher icon decoded from the activity's resources.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.common.activity.BaseActivity

/** 分享协程：未提供缩略图时使用应用图标 */
private fun shareBitmapCoroutine2(
    activity: BaseActivity, 
    title: String?, 
    desc: String?, 
    bitmap: Bitmap?, 
    linkUrl: String?, 
    shareType: ShareType
) {
    val t = title ?: ""
    val d = desc ?: ""
    val thumbnail = bitmap ?: BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
    ShareApi.shareWebpage(activity, t, d, thumbnail, linkUrl.orEmpty(), shareType)
}
