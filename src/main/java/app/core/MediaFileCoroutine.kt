/*
 * Suspendable wrapper that, when invoked, asks ShareHelper to prepare the share file for this
 * activity's media.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity
import java.io.File

class MediaFileCoroutine(
    private val activity: BaseActivity,
    private val mediaType: String,
    private val imageData: String
) {
    suspend operator fun invoke(): File? {
        return ShareHelper.prepareShareFile(activity, mediaType, imageData)
    }
}
