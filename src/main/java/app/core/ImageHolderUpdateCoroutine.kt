package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.ImageAdapter

suspend fun imageHolderUpdate(adapter: ImageAdapter, holder: BaseViewHolder<Image?>) {
    // A save that failed marks the holder's upload as failed.
    ImageAdapter.markUploadFailed(adapter, holder)
}
