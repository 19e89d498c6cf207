/*
 * Either sends the image URI into the activity's crop flow, wrapping the callback in
 * CropCallbackAdapter, or, when no crop config is given, hands the picture straight back to the
 * callback.
 */
package app.core

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.media.bean.CropConfig

internal fun `crop or directly back`(
    cropConfig: CropConfig?,
    activity: BaseActivity,
    imageUri: Uri,
    callback: ActivityResultCallback<Image?>,
    picture: Image?
) {
    // Only whether a config exists is checked; none of its fields are read here.
    if (cropConfig != null) {
        activity.cropPicture(imageUri, CropCallbackAdapter(callback, 20))
    } else {
        callback.onActivityResult(picture)
    }
}
