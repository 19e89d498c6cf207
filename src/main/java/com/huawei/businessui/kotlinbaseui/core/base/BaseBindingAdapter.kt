/*
 * Connects the recycler adapter to ViewBinding. onCreateViewHolder calls the supplied inflate
 * function with the parent's inflater and attachToParent set to false. It then wraps the resulting
 * binding in a BaseBindingHolder, whose root becomes the item view. Callers read the binding back
 * through getViewBinding and pick its concrete type at the call site.
 */
package com.huawei.businessui.kotlinbaseui.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseRecyclerAdapter
import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseViewHolder

abstract class BaseBindingAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    layoutId: Int = -1
) : BaseRecyclerAdapter<T, BaseBindingAdapter.BaseBindingHolder>(layoutId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to the RecyclerView, which adds item views itself.
        val binding = inflate(inflater, parent, false)
        return BaseBindingHolder(binding)
    }


    class BaseBindingHolder(
        private val binding: ViewBinding
    ) : BaseViewHolder(binding.root) {

        // Wraps a plain item view in a ViewBinding whose root is that view
        constructor(itemView: View) : this(ViewBinding { itemView })


        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding(): VB = binding as VB
    }

}
