package app.core

import com.bumptech.glide.Glide
import com.elvatra.qiankun.common.activity.BaseActivity

private fun ImageLoader.imageLoadAction(activity: BaseActivity, imageData: String, onResult: Function2<Any?, Any?, Any?>) {
    val callback = ShareImageCallback(onResult)
    val requestBuilder = Glide.with(activity)
        .asBitmap()
        .load(imageData)
    // The bitmap is delivered through ShareImageCallback, which wraps onResult.
    requestBuilder.into(ImageTarget(callback, 2))
}
