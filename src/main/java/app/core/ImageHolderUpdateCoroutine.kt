package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.ImageAdapter

suspend fun imageHolderUpdate(adapter: ImageAdapter, holder: BaseViewHolder<Image>) {
    // This only forwards the adapter and holder to ImageAdapter.bindImage.
    ImageAdapter.bindImage(adapter, holder)
}
