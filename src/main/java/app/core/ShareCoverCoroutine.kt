/*
 * Shares a web page from the bridge's hosting WebActivity through ShareApi.shareToPlatform, taking
 * link, title and description from shareInfo.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.h5.bean.Platform
import com.elvatra.qiankun.h5.bean.ShareInfo
import com.elvatra.qiankun.share.ImageType
import kotlin.jvm.internal.Ref.ObjectRef

suspend inline fun WebJsBridge.shareCoverCoroutine(
    platform: Platform,
    shareInfo: ShareInfo,
    coverType: ImageType,
    coverContent: ObjectRef<String>
) {
    // Either cast throws if target or bind has another type; null text fields become empty
    // strings.
    ShareApi.shareToPlatform(
        (target as WebActivity).bind as BaseActivity,
        platform.name,
        shareInfo.params.linkUrl.orEmpty(),
        coverType,
        coverContent.element,
        shareInfo.params.title.orEmpty(),
        shareInfo.params.desc.orEmpty()
    )
}
