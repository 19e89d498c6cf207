/*
 * Shows each list item as text in a single TextView row layout, and makes the view holder the
 * click listener for that row.
 */
package com.elvatra.qiankun.base.widget.dialog

import android.widget.TextView

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder

class TextAdapter : BaseAdapter<Any>(0) {

    override fun getLayoutId(itemViewType: Int): Int {
        return R.layout.list_item_select_text
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // The cast assumes the row layout's root view is a TextView.
        holder.itemView.run {
            (this as TextView).text = getItem(position) as CharSequence?
            setOnClickListener(holder)
        }
    }

}
