@file:JvmName("ImageLoadExtensions")

package app.core

import android.content.Context
import android.widget.ImageView
import com.elvatra.qiankun.base.R

/** Loads [url] into [imageView]; [error] shows while it loads and when it fails. */
fun Context.loadImageWithDefault(url: String?, imageView: ImageView, error: Int = R.mipmap.ic_placeholder) {
    ImageLoader.loadImage(this, url, imageView, error, true)
}

/** Loads a large picture at [url] into [imageView]; [error] shows while it loads and when it fails. */
fun Context.loadBigImageWithDefault(url: String?, imageView: ImageView, error: Int = R.mipmap.ic_placeholder) {
    ImageLoader.loadBigImage(this, url, imageView, error, true)
}

/** As [Context.loadBigImageWithDefault], with the image view's own context. */
fun loadBigImageWithDefault(url: String?, imageView: ImageView, error: Int = R.mipmap.ic_placeholder) {
    imageView.context.loadBigImageWithDefault(url, imageView, error)
}
