/*
 * Shows a vehicle order as a list of mixed cards, and refreshes it on pull-to-refresh, on resume,
 * when the fragment is shown again, or when the mixed vehicle in CmpVehicleManager changes.
 * doRefresh sends a query to VehicleApi only when that vehicle has an order exhibition with a
 * non-empty id, passing the current location and a VehicleOrderCallback built on this fragment. In
 * every other case it ends the refresh and loading states at once. The adapter uses each item's
 * ResourceType ordinal as its view type, builds the matching custom view in code, and binds the
 * item's resource to it.
 */
package com.elvatra.qiankun.vehicle

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehicle.order.VehiclePickUpToDo
import com.elvatra.qiankun.model.vehicle.VehicleApi
import com.elvatra.qiankun.model.vehicle.poster.BannerResource
import com.elvatra.qiankun.model.vehicle.poster.EntryResource
import com.elvatra.qiankun.model.vehicle.poster.ExperienceCenter
import com.elvatra.qiankun.model.vehicle.poster.PurchaseAdvisor
import com.elvatra.qiankun.model.vehicle.poster.PurchaseRight
import com.elvatra.qiankun.model.vehicle.poster.ResourceType
import com.elvatra.qiankun.vehicle.databinding.VehicleUnderPurchaseFragmentBinding
import com.elvatra.qiankun.vehicle.widget.EntryResourceView
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView
import com.elvatra.qiankun.vehicle.widget.ModelHighlightsView
import com.elvatra.qiankun.vehicle.widget.PickUpToDoView
import com.elvatra.qiankun.vehicle.widget.PurchaseAdvisorView
import com.elvatra.qiankun.vehicle.widget.PurchaseRightView
import com.elvatra.qiankun.vehicle.widget.VehicleOrderDetailView
import app.core.LoadingHelper
import app.core.Logger2
import app.core.MixFragmentHolder
import app.core.RefreshCallback
import app.core.VehicleOrderCallback
import app.core.VehiclePurchaseListener
import app.core.VehicleResourceItem

class VehicleUnderPurchaseFragment : BindingFragment<VehicleUnderPurchaseFragmentBinding>() {

    @JvmField var isPullRefreshing = false

    /**
     * onResume and onHiddenChanged cast this value to MixFragmentHolder, so a listener of any
     * other type throws ClassCastException there.
     */
    private var listener: VehiclePurchaseListener? = null

    val adapter: BaseAdapter<VehicleResourceItem> by lazy {
        object : BaseAdapter<VehicleResourceItem>(0) {

            override fun createItemView(parent: ViewGroup, viewType: Int): View {
                Logger2.log(logTag, "VehicleUnderPurchaseFragment.onCreateItemView", " viewType=$viewType")

                // An unknown ordinal falls to VehicleOrderDetailView, and so does -1 (no item, or
                // an item with no type). For example, an item with a null type gives -1 and lands
                // in the else branch.
                val view = when (viewType) {
                    ResourceType.PURCHASE_ADVISOR.ordinal -> PurchaseAdvisorView(parent.context)
                    ResourceType.ENTRY.ordinal -> EntryResourceView(parent.context)
                    ResourceType.EXPERIENCE_CENTER.ordinal ->
                        ExperienceCenterView(parent.context).apply {
                            // The experience center view asks for location permission as soon as
                            // it is created. The permissions it needs are listed by permissions()
                            // below.
                            requestLocationPermission(this@VehicleUnderPurchaseFragment.bind)
                        }
                    ResourceType.BANNER.ordinal -> ModelHighlightsView(parent.context)
                    ResourceType.PURCHASE_RIGHT.ordinal -> PurchaseRightView(parent.context)
                    ResourceType.TODO.ordinal -> PickUpToDoView(parent.context)
                    else -> VehicleOrderDetailView(parent.context)
                }

                // Views built in code get no layout params from inflation, so each card is set to
                // span the list width and wrap its height.
                view.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return view
            }

            override fun getItemViewType(position: Int): Int {
                return getItem(position)?.type?.ordinal ?: -1
            }

            override fun onBindViewHolder(holder: BaseViewHolder<VehicleResourceItem>, position: Int) {
                Logger2.log(logTag, "VehicleUnderPurchaseFragment.onBindViewHolder",
                    " viewType=${holder.itemViewType} position=$position")

                // Each cast assumes createItemView built the matching class for the same view
                // type, so the two when blocks must stay in step or the cast throws. The `as?` on
                // the resource passes null when the resource is not the expected class.
                when (holder.itemViewType) {
                    ResourceType.PURCHASE_ADVISOR.ordinal ->
                        (holder.itemView as PurchaseAdvisorView).setResource(getItem(position)?.resource as? PurchaseAdvisor)
                    ResourceType.ENTRY.ordinal ->
                        (holder.itemView as EntryResourceView).setResource(getItem(position)?.resource as? EntryResource)
                    ResourceType.EXPERIENCE_CENTER.ordinal ->
                        (holder.itemView as ExperienceCenterView).setResource(getItem(position)?.resource as? ExperienceCenter)
                    ResourceType.BANNER.ordinal ->
                        (holder.itemView as ModelHighlightsView).setResource(getItem(position)?.resource as? BannerResource)
                    ResourceType.PURCHASE_RIGHT.ordinal ->
                        (holder.itemView as PurchaseRightView).setResource(getItem(position)?.resource as? PurchaseRight)
                    ResourceType.TODO.ordinal ->
                        (holder.itemView as PickUpToDoView).setData(getItem(position)?.vehiclePickUpToDos as List<VehiclePickUpToDo>?)
                    else ->
                        (holder.itemView as VehicleOrderDetailView).setData(getItem(position)?.detail)
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return 0
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, bundle: Bundle?) {
        super.initData(savedInstanceState, bundle)
        // Only this first load passes true for showProgress to the query. Every later refresh
        // passes false.
        showLoading(msgId = R.string.loading)
        doRefresh(true)
    }

    override fun initListener(savedInstanceState: Bundle?, bundle: Bundle?) {
        super.initListener(savedInstanceState, bundle)
        viewBinding?.run {
            refreshLayout.apply {
                // This makes rvList the content that the refresh layout pulls.
                setContentView(rvList)
                setPadding(0, 0, 0, 0)
                setCallback(RefreshCallback(this@VehicleUnderPurchaseFragment))
            }
        }

        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed.
        // Each change triggers a refresh without progress.
        CmpVehicleManager.mixVehicle.observe(viewLifecycleOwner, {
            Logger2.log(logTag, "mixVehicle changed.")
            doRefresh(false)
        })
    }

    override fun initView(savedInstanceState: Bundle?, bundle: Bundle?) {
        super.initView(savedInstanceState, bundle)

        // This first access creates the lazy adapter.
        viewBinding?.rvList?.adapter = adapter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Work runs only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            doRefresh(false)
            // This runs only after setVehicleUnderPurchaseListener has been called. The holder
            // fragment's viewBinding may be null, and then nothing is done.
            listener?.run {
                (listener as MixFragmentHolder).fragment.viewBinding?.run {
                    layoutToolbar.apply {
                        setVehicleSwitchBackground(null, this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        listener?.run {
            (listener as MixFragmentHolder).fragment.viewBinding?.run {
                layoutToolbar.apply {
                    setVehicleSwitchBackground(null, this)
                }
            }
        }
        doRefresh(false)
    }

    override fun permissions(): Array<String> {
        return arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    fun doRefresh(showProgress: Boolean = false) {
        val mixVehicle: TspVehicle? = CmpVehicleManager.mixVehicle.value
        // A null vehicle, a missing orderExhibition, or an empty id all skip the request and fall
        // through to the reset below.
        if (mixVehicle != null && null != mixVehicle.orderExhibition) {
            val orderId = mixVehicle.orderExhibition?.id
            if (!orderId.isNullOrEmpty()) {
                val vehicleApi: VehicleApi = VehicleApi.api
                vehicleApi
                    .queryOrderDetailExhibition(
                        mixVehicle.orderExhibition!!.id,
                        showProgress,
                        LocationClient.currentLocation?.latLon,
                        VehicleOrderCallback(this)
                    )
                // The request path does not call resetRefresh or hideLoading itself, so ending
                // those states is left to whatever handles the result.
                return
            }
        }
        Logger2.log(logTag, "current mix vehicle is null or not order item.")
        // Both states are ended here so the pull spinner and the loading overlay do not stay up
        // when there is nothing to query.
        resetRefresh()
        hideLoading()
    }

    fun resetRefresh() {
        isPullRefreshing = false
        // When the view is gone, viewBinding is null and only the flag is cleared.
        viewBinding?.refreshLayout?.notifyRefreshStatusEnd()
    }

    fun setVehicleUnderPurchaseListener(listener: VehiclePurchaseListener) {
        this.listener = listener
    }
}
