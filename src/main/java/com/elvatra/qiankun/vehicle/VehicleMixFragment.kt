package com.elvatra.qiankun.vehicle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.core.FragmentTask2
import app.core.ListItemClickListener
import app.core.MixFragmentHolder
import app.core.ObserverWrapper
import app.core.ScrollToTopAction
import app.core.UnreadCountObserver
import app.core.VehicleChangeHandler2
import app.core.VehicleListChangeHandler
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.message.MessageApi
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName
import com.elvatra.qiankun.model.sqlite.entity.Convo
import com.elvatra.qiankun.vehicle.databinding.VehicleMixFragmentBinding
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment

/**
 * The vehicle tab of a user with a vehicle or an order: a toolbar whose switch lists the bound
 * vehicles and the ordered ones, over the control page of a bound vehicle or the under-purchase
 * page of an ordered one.
 */
class VehicleMixFragment : BindingFragment<VehicleMixFragmentBinding>() {

    /** The vehicle picked last in the toolbar's switch. */
    var lastSelectVehicle: TspVehicle? = null

    private val holder = MixFragmentHolder(this)

    override fun initView(savedInstanceState: Bundle?, args: Bundle?) {
        super.initView(savedInstanceState, args)
        viewBinding?.layoutToolbar?.let { toolbar ->
            toolbar.updateToolbarPadding()
            toolbar.setOnSwitchPopupListener(ListItemClickListener(this, 1))
        }
    }

    override fun initListener(savedInstanceState: Bundle?, args: Bundle?) {
        super.initListener(savedInstanceState, args)
        CmpVehicleManager.mixVehicle.observe(bind, ObserverWrapper(VehicleChangeHandler2(this), 10))
        CmpVehicleManager.orderList.observe(bind, ObserverWrapper(VehicleListChangeHandler(this), 10))
    }

    override fun initData(savedInstanceState: Bundle?, args: Bundle?) {
        super.initData(savedInstanceState, args)
        CmpVehicleManager.queryOrderList()
        Handler(Looper.getMainLooper()).post(FragmentTask2(this, 0))
    }

    override fun onResume() {
        super.onResume()
        val unreadObserver = UnreadCountObserver(this)
        MessageApi.queryConversationsUnread(object : Callback<List<Convo>?> {
            override fun onSuccess(data: List<Convo>?) {
                unreadObserver.invoke(data ?: emptyList())
            }

            override fun onFailure(resultCode: String, message: String?) {}
        })
    }

    /** The shown vehicle changed: it becomes the last selection and the switch shows it. */
    fun onVehicleChanged(vehicle: TspVehicle?) {
        if (vehicle != null) {
            lastSelectVehicle = vehicle
        }
        updateExpandData()
    }

    /**
     * Lists the bound vehicles and the ordered ones in the toolbar's switch, with the shown vehicle
     * as its title; with one vehicle or none the toolbar only shows its name.
     */
    fun updateExpandData() {
        val toolbar = viewBinding?.layoutToolbar ?: return
        val vehicles = ArrayList<TspVehicle>(CmpVehicleManager.getTspVehicleList())
        CmpVehicleManager.orderList.value?.let { vehicles.addAll(it) }
        val name = CmpVehicleManager.mixVehicle.value.getUIShowName()
        if (vehicles.size > 1) {
            toolbar.setPopupData(vehicles)
            toolbar.setExpandContentText(name)
            ScrollToTopAction(this).scheduleScroll()
        } else {
            toolbar.setDefaultContent(name)
        }
    }

    /**
     * Shows the control page for a bound vehicle ([isControl]) or the under-purchase page for an
     * ordered one; the page is made once and then only shown again, the other one is hidden.
     */
    fun showFragmentWithVehicleStatus(isControl: Boolean) {
        val container = viewBinding?.fragmentContainer ?: return
        val fragments = childFragmentManager.fragments
        val shown: Fragment = fragments.find {
            if (isControl) it is VehicleControlMainFragment else it is VehicleUnderPurchaseFragment
        } ?: if (isControl) {
            VehicleControlMainFragment().also { it.setVehicleControlMainListener(holder) }
        } else {
            VehicleUnderPurchaseFragment().also { it.setVehicleUnderPurchaseListener(holder) }
        }
        val transaction = childFragmentManager.beginTransaction()
        fragments.filter { it !== shown }.forEach { transaction.hide(it) }
        if (shown.isAdded) {
            transaction.show(shown)
        } else {
            transaction.add(container.id, shown)
        }
        transaction.commitAllowingStateLoss()
    }

    /** Makes the bound vehicle with [vin] the default one; the tab then shows its control page. */
    fun setDefaultVehicle(vin: String) {
        val vehicles = CmpVehicleManager.getTspVehicleList()
        vehicles.forEach { it.isCmpDefault = it.vin == vin }
        CmpVehicleManager.switchVehicle(vehicles.find { it.vin == vin })
    }
}
