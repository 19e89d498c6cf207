/*
 * Shares an image from a web page through ShareApi. It uses target cast to WebActivity and that
 * activity's bind as the BaseActivity, along with the cover string and a share type derived from
 * the platform.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.h5.bean.Platform
import com.elvatra.qiankun.h5.bean.ShareInfoKt
import com.elvatra.qiankun.share.ImageType
import kotlin.jvm.internal.Ref

suspend fun WebJsBridge.shareImageCoroutine(
	pImageType : ImageType,
	coverContent : Ref.ObjectRef<String>,
	pPlatform : Platform
) {
	ShareApi.shareImageFromSource(
		(target as WebActivity).bind as BaseActivity,
		pImageType,
		coverContent.element,
		ShareInfoKt.getShareType(pPlatform)
	)
}
