package app.core

import com.elvatra.qiankun.community.activity.ActivityPostAdapter
import com.elvatra.qiankun.community.publish.EditActivity
import com.elvatra.qiankun.community.publish.ImageAdapter

/**
 * The post editor's media grid: up to the editor's max image count, four columns, the first item
 * labelled as cover, uploads under the default scene. The companion supplies the benefit
 * activity screen's post list.
 */
class AdapterSupplier(private val activity: EditActivity) : ValueSupplier3<ImageAdapter> {
    override fun invoke(): ImageAdapter =
        // Mask 8 leaves bizType at its default, null.
        ImageAdapter(null, (activity.maxImageCount.value as Number).toInt(), 4, true, 8)

    companion object : () -> ActivityPostAdapter {
        override fun invoke(): ActivityPostAdapter = ActivityPostAdapter()
    }
}
