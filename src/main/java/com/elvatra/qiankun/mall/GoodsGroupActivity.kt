/*
 * Shows the goods groups of one category in a list that can be pulled to refresh. The category id
 * and toolbar title come from intent extras. initData shows a loading message and asks MallApi for
 * the groups, and each pull-to-refresh asks again. Every reply goes to a GoodsGroupLoadCallback
 * that is given this activity.
 */
package com.elvatra.qiankun.mall

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.mall.databinding.MallGoodsGroupActivityBinding
import com.elvatra.qiankun.model.mall.MallApi
import app.core.CheckBoxClickAction
import app.core.GoodsGroupAdapterFactory2
import app.core.GoodsGroupLoadCallback
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mall.QueryGoodsGroupRsp
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout

class GoodsGroupActivity : BindingActivity<MallGoodsGroupActivityBinding>() {
    /**
     * Assigned in init before super.init runs, so it is set before any later loadGoodsGroup call
     * reads it.
     */
    lateinit var categoryId: String
    val adapter by lazy { GoodsGroupAdapterFactory2.INSTANCE.invoke() }

    override
    fun init(savedInstanceState: Bundle?, intent: Intent) {
        // A missing extra becomes an empty string, not null, so the lateinit property is always
        // initialised.
        categoryId = intent.getStringExtra("categoryId").orEmpty()
        super.init(savedInstanceState, intent)
    }

    override
    fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        showLoading(msg = "加载中")
        loadGoodsGroup()
    }

    override
    fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        getViewBinding()?.let {
            it.toolbar.setNavigationOnClickListener(CheckBoxClickAction(this, 13))
            // Pull to refresh loads the groups again.
            it.refreshLayout.setCallback(object : HwSwipeRefreshLayout.Callback {
                override fun needToWait() = true

                override fun isEnabled() = true

                override fun onScrollUp() {}

                override fun onRefreshStart() {
                    loadGoodsGroup()
                }
            })
        }
    }

    override
    fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        getViewBinding()?.let {
            it.toolbar.apply {
                // Titled before it becomes the action bar, so the activity's label doesn't replace it.
                title = intent.getStringExtra("title")
                setSupportActionBar(this)
            }
            it.refreshLayout.run {
                setPadding(0, 0, 0, 0)
                // The list is the content of the refresh layout, so pulling down on the list
                // triggers onRefreshStart.
                setContentView(it.listView)
            }
            it.listView.adapter = adapter
        }
    }

    override
    fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getViewBinding()?.let {
            // Assigning the same adapter again after a configuration change makes the list rebuild
            // its item views for the new configuration.
            it.listView.adapter = adapter
        }
    }

    fun loadGoodsGroup() {
        // Each call, whether from initData or from a refresh, builds a new callback for the same
        // categoryId.
        MallApi.api.queryGoodsGroup(
            categoryId,
            callback = GoodsGroupLoadCallback(this) as Callback<QueryGoodsGroupRsp>
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
