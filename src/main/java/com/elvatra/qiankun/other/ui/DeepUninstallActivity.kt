/*
 * Shows the deep-uninstall screen: a list of operation rows built from DeepUninstallItems, plus
 * buttons that go home or continue the uninstall. onCreate may record a click event from intent
 * extras. initListener and initView then wire the buttons and fill the list. Leaving by back,
 * either the title bar or the system button, sends the user to the community home route.
 */
package com.elvatra.qiankun.other.ui

import android.content.Intent
import android.os.Bundle
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.other.R
import com.elvatra.qiankun.other.databinding.OtherDeepUninstallActivityBinding
import com.elvatra.qiankun.other.databinding.OtherDeepUninstallOperateItemBinding
import app.core.ClickListenerWrapper2
import app.core.DeepUninstallItems
import app.core.DeepUninstallHolder
import app.core.Logger
import app.core.UninstallClickListener
import app.core.UninstallContinueClick
import app.core.UninstallHomeClickListener
import app.core.UninstallItem

class DeepUninstallActivity : BindingActivity<OtherDeepUninstallActivityBinding>() {

    /**
     * Built lazily so the binding and item list exist before the adapter is first used in
     * initView.
     */
    private val adapter by lazy {
        object : BaseAdapter<UninstallItem>(0) {
            override fun getLayoutId(viewType: Int) = R.layout.other_deep_uninstall_operate_item

            override fun onBindViewHolder(holder: BaseViewHolder<UninstallItem>, position: Int) {
                val deepUninstallOperateItemBinding =
                    OtherDeepUninstallOperateItemBinding.bind(holder.itemView)
                // A null item leaves the recycled row's views as they were last bound.
                val uninstallItem = getItem(position) as UninstallItem?
                uninstallItem?.let {
                    deepUninstallOperateItemBinding.ivIcon.setImageResource(uninstallItem.icon)
                    deepUninstallOperateItemBinding.tvName.text =
                        holder.itemContext.getString(uninstallItem.name)
                    deepUninstallOperateItemBinding.tvOperate.text =
                        holder.itemContext.getString(uninstallItem.operate)
                    // Each row's click handler gets both its own item and this activity, so it can
                    // call navigate.
                    deepUninstallOperateItemBinding.root.setOnClickListener(
                        ClickListenerWrapper2(UninstallClickListener(uninstallItem, this@DeepUninstallActivity), 1)
                    )
                }
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.let {
            it.titleBar.setOnBackClickListener(DeepUninstallHolder(this))
            it.tvGo.setOnClickListener(ClickListenerWrapper2(UninstallHomeClickListener(this), 1))
            it.tvContinueUninstall.setOnClickListener(ClickListenerWrapper2(UninstallContinueClick(this), 1))
        }
    }

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        viewBinding?.let {
            // Replaces the whole list with a fresh DeepUninstallItems result before attaching the
            // adapter, so the first layout already has every row.
            adapter.replaceItems(DeepUninstallItems().get() as List<*>, false)
            it.rvList.adapter = adapter
        }
    }

    /**
     * Shared by the click handlers and onBackPressed to open a route in this activity's context.
     */
    fun navigate(routePath: String) {
        Router.native(context, routePath)
    }

    override fun onBackPressed() {
        Logger.log("DeepUninstallActivity", "onBackPressed")
        // Back does not return to the previous screen. It opens the home route and then finishes
        // this activity, and super.onBackPressed is not called.
        navigate("qiankun-community/home")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventType = intent.getStringExtra("intent_event_type")
        val eventParameter = intent.getIntExtra("intent_event_parameter", -1)
        // An event is sent only when both extras are present: a missing int extra reads as -1. For
        // example, type "x" and parameter 2 send a "click" event for "x" with {type=2}.
        if (eventType?.isNotEmpty() == true && eventParameter != -1) {
            EventManager.onEvent("click", eventType, mapOf("type" to eventParameter))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
