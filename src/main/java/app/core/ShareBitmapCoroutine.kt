/*
 * Coroutine entry point that shares a bitmap from an activity through ShareApi with the given
 * share type.
 */
package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.common.activity.BaseActivity

@Suppress("unused")
suspend fun shareBitmapCoroutine(activity: BaseActivity, bitmap: Bitmap, shareType: ShareType) {
    ShareApi.shareImage(activity, bitmap, shareType)
}
