/*
 * Lists vehicle brands and, when one is tapped, opens the phone selection page for that brand.
 * initView pushes the host activity onto ActivityStack, attaches the lazily built brandAdapter to
 * listContainer, shows a loading state and then asks the bind API for brands, passing this
 * fragment to QueryBrandCallback. Each row click goes through jumpSelectPhonePage, which either
 * starts a login path or launches ContainerActivity.
 */
package com.elvatra.qiankun.mine.function.myvehicle

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineAddVehicleBinding
import com.elvatra.qiankun.mine.databinding.MineItemAddVehicleBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.resp.VehicleBrandResp
import app.core.ActivityStack
import app.core.AgreementChecker
import app.core.CommonUtils2
import app.core.CoolHeatBoxHelper
import app.core.UserAgreementDialog
import app.core.loadImageWithDefault
import app.core.LoginDialogListener
import app.core.MenuBuilder
import app.core.MenuItem
import app.core.QueryBrandCallback
import app.core.StartLoginAction

class AddVehicleFragment : BindingFragment<MineAddVehicleBinding>() {

    /**
     * Builds the menu entry keyed "type_phone_select" and checks whether it needs login. If login
     * is needed and the account is not logged in, it starts login directly when the agreement was
     * accepted, or shows the agreement dialog first; in that branch this method opens no page.
     * Otherwise it launches ContainerActivity with the menu under "param".
     */
    fun jumpSelectPhonePage(value: String?) {
        activity?.let {activity->
            val cb = MenuBuilder().setMenu(MenuItem(R.string.my_vehicles, 0, "type_phone_select")).build()
            if (cb.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
                if (AgreementChecker.isAgreed()) {
                    IASUnifiedSDK.startLoginAct(activity)
                } else {
                    UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE).show()
                }
            } else {
                val intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity::class.java, "param", cb)
                // The tapped brand name travels as "project"; a brand with a null name passes null
                // here.
                intent.putExtra("project", value)

                // a non-activity context needs a new task to start an activity
                if ((activity as Any) is Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Lazy, so one adapter instance serves the fragment and is reattached in
     * onConfigurationChanged along with whatever items it holds.
     */
    val brandAdapter: BaseAdapter<VehicleBrandResp> by lazy {
        object: BaseAdapter<VehicleBrandResp>(0) {
            override fun getLayoutId(viewType: Int) = com.elvatra.qiankun.mine.R.layout.mine_item_add_vehicle

            override fun onBindViewHolder(holder: BaseViewHolder<VehicleBrandResp>, position: Int) {
                (getItem(position) as VehicleBrandResp?)?.run {
                    val binding = MineItemAddVehicleBinding.bind(holder.itemView)
                    binding.tvName.text = brandName
                    requireActivity().loadImageWithDefault(brandIcon, binding.imgLogo)
                    binding.layoutContainer.setOnClickListener { jumpSelectPhonePage(brandName) }
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?, activityCreated: Bundle?) {
        super.initView(savedInstanceState, activityCreated)
        ActivityStack.push(requireActivity())
        viewBinding?.run {
            // The empty view is set before the adapter, so the list already has it when it first
            // reports no data.
            listContainer.emptyView = emptyView
            listContainer.setOnDataEmptyListener(CoolHeatBoxHelper())
            listContainer.adapter = brandAdapter
        }
        showLoading(BaseView.State.REFRESH, "加载中...")
        MineApiFactory.INSTANCE.bindApi.queryBrand(QueryBrandCallback(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.run {
            listContainer.adapter = brandAdapter
        }
    }

    companion object {
        const val TAG = "AddVehicleFragment"
    }
}
