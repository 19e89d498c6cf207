/*
 * Asks ShareHelper to prepare a share file from imageData for this activity.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity
import java.io.File

internal suspend fun BaseActivity.saveImageCoroutine2(
    mediaType: String, imageData: String
): File? {
    return ShareHelper.prepareShareFile(this, mediaType, imageData)
}
