/*
 * Binds string items into image cells with loadBigImageWithDefault, showing no more than maxCount
 * entries of the list.
 */
package com.elvatra.qiankun.community.user

import androidx.appcompat.widget.AppCompatImageView

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.community.R

import app.core.loadBigImageWithDefault

class UserCornerAdapter : BaseAdapter<Any>(0) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.community_user_details_corner_item
    }

    /**
     * Caps the displayed cells: with 10 items and the default of 7, getItemCount returns 7 and the
     * last 3 items are never bound.
     */
    var maxCount = 7

    override fun getItemCount(): Int {
        return if (items.size > maxCount) {
            maxCount
        } else {
            items.size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val viewHolder = holder
        // Items that are not a String return early, so that cell keeps whatever image it already
        // showed.
        val item = getItem(position) as? String ?: return
        viewHolder.itemView.context.apply {
            loadBigImageWithDefault(item, viewHolder.itemView as AppCompatImageView)
        }
    }

}
