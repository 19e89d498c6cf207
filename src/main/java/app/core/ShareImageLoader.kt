/*
 * Prepares one share file from image data, using the post's media type, for this activity.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.h5.bean.PostParams

suspend fun BaseActivity.loadShareImage(params: PostParams, imageData: String) =
    ShareHelper.prepareShareFile(this, params.mediaType, imageData)
