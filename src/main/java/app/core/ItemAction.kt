package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder

/** Hears how one media upload of a grid ended: url is null when it failed; finish once the last item is done. */
interface ItemAction {
    fun onUploadResult(holder: BaseViewHolder<*>, url: String?, path: String?, finish: Boolean)
}
