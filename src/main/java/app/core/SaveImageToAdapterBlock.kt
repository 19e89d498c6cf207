/*
 * Requests an upload URL for an image file. The result is handed to an ImageUploadCallback tied to
 * the item, the adapter and the view holder. When there is no image, the path is null and the mime
 * type still falls back to "jpg".
 */
package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.ImageAdapter
import app.core.ImageUploadCallback

fun saveImageToAdapter(
    thiz: ImageAdapter,
    helper: BaseViewHolder<Image>,
    item: Image?,
    imagePath: Image?
) {
    // 请求上传缩略图
    val path = imagePath?.path
    val mimeType = imagePath?.mimeType ?: "jpg"
    thiz.fetchUploadUrl(
        ImageUploadCallback(item, thiz, helper),
        path, mimeType
    )
}
