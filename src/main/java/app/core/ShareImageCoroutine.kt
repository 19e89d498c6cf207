package app.core

import com.elvatra.qiankun.h5.bean.Platform
import com.elvatra.qiankun.h5.bean.ShareInfoKt
import com.elvatra.qiankun.share.ImageType
import kotlin.jvm.internal.Ref

/**
 * Shares the image from the current value held in coverContent, read when this call runs, using
 * the platform's share type.
 */
suspend fun WebJsBridge.shareImageCoroutine(
	pImageType : ImageType,
	coverContent : Ref.ObjectRef<String>,
	pPlatform : Platform
) {
	ShareImageHelper.shareImageFromSource(
		target.bind,
		pImageType,
		coverContent.element,
		ShareInfoKt.getShareType(pPlatform)
	)
}
