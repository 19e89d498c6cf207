/*
 * Delivers the chosen video to the activity-result callback.
 */
package app.core

import androidx.activity.result.ActivityResultCallback
import com.elvatra.qiankun.common.entity.Image

fun videoResultContinuation(callback: ActivityResultCallback<Image>, video: Image) {
    callback.onActivityResult(video)
}
