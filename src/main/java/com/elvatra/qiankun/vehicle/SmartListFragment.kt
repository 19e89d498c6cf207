/*
 * Shows a vehicle portal as a RecyclerView list with one row view per resource type, and a
 * full-height poster portal for any type that matches none of them. initData shows loading and
 * calls doRefresh, which fetches posters for the current location and hands the results to
 * SmartListCallback. The poster row is looked up at adapter position 0, and the position, poster
 * and tracking helpers all rely on that lookup. brandCode and seriesCode come from the arguments,
 * steer the first poster jump, and can be overwritten from the portal's current poster.
 */
package com.elvatra.qiankun.vehicle

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.AppLogger
import app.core.SmartListCallback
import app.core.PosterPageChangeListener
import app.core.RefreshListener
import app.core.SmartData
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.vehicle.VehicleApi
import com.elvatra.qiankun.model.vehicle.poster.BannerResource
import com.elvatra.qiankun.model.vehicle.poster.EntryResource
import com.elvatra.qiankun.model.vehicle.poster.Poster
import com.elvatra.qiankun.model.vehicle.poster.ExperienceCenter
import com.elvatra.qiankun.model.vehicle.poster.PurchaseAdvisor
import com.elvatra.qiankun.model.vehicle.poster.PurchaseRight
import com.elvatra.qiankun.model.vehicle.poster.ResourceType
import com.elvatra.qiankun.network.frame.interceptor.Cache
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistFragmentBinding
import com.elvatra.qiankun.vehicle.widget.BannerResourceView
import com.elvatra.qiankun.vehicle.widget.EntryResourceView
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView
import com.elvatra.qiankun.vehicle.widget.PurchaseAdvisorView
import com.elvatra.qiankun.vehicle.widget.PurchaseRightView

class SmartListFragment : BindingFragment<VehicleSmartlistFragmentBinding>() {

    companion object {}

    /**
     * Declares fine and coarse location as the permissions this fragment needs; doRefresh sends
     * the current location and the experience-center row asks for location access.
     */
    override fun permissions(): Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    //品牌参数
    @JvmField var brandCode:String? = null
    /**
     * Read from the "projectCode" argument in onCreate; together with brandCode it decides the
     * cache policy in initData and the portal jump after posters bind.
     */
    @JvmField var seriesCode:String? = null

    /**
     * Created on first use, so one listener instance is shared by every SmartPortal row the
     * adapter creates.
     */
    private val pageChangedListener by lazy {
        PosterPageChangeListener(this)
    }

    /**
     * 是否刷新海报砖块，默认刷新
     */
    @JvmField var posterRefresh = true

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding every row lets item views lay out again for the new configuration; the check
        // skips this while no view binding exists.
        if (viewBinding != null) {
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            brandCode = it.getString("brandCode")
            seriesCode = it.getString("projectCode")
        }
    }
    
    override fun initData(savedInstanceState: Bundle?, backInstanceState: Bundle?) {
        super.initData(savedInstanceState, backInstanceState)
        showLoading(msgId = R.string.loading)
        // CACHE_FIRST only when both codes are null or empty, otherwise CACHED; for example,
        // brandCode null and seriesCode "S1" yields CACHED.
        val cache = if (brandCode.isNullOrEmpty()) {
            if (seriesCode.isNullOrEmpty())Cache.CACHE_FIRST else  Cache.CACHED
        } else {
            Cache.CACHED
        }
        doRefresh(cache)
    }

    override fun initListener(savedInstanceState: Bundle?, backInstanceState: Bundle?) {
        super.initListener(savedInstanceState, backInstanceState)
        viewBinding?.run {
            refreshLayout.setOnRefreshListener(RefreshListener(this@SmartListFragment, this, 4))
        }
    }

    override fun initView(savedInstanceState: Bundle?, backInstanceState: Bundle?) {
        super.initView(savedInstanceState, backInstanceState)

        viewBinding?.let {
            it.list.adapter = listAdapter
        }
    }

    /**
     * The view type is the ResourceType ordinal of each item, and createItemView and
     * onBindViewHolder must keep the same ordinal-to-view mapping or the casts in binding fail.
     */
    val listAdapter: BaseAdapter<SmartData> by lazy {
        object : BaseAdapter<SmartData>(0) {
            override fun getLayoutId(viewType: Int) = 0

            /**
             * 按类型创建item视图
             */
            override fun createItemView(parent: ViewGroup, viewType: Int): View {
                AppLogger.debug(logTag, "SmartPortal.onCreateItemView", " viewType=$viewType")
                val itemView  = if (viewType == ResourceType.PURCHASE_ADVISOR.ordinal) {
                    PurchaseAdvisorView(parent.context)
                } else if (viewType == ResourceType.ENTRY.ordinal) {
                    EntryResourceView(parent.context)
                } else if (viewType == ResourceType.EXPERIENCE_CENTER.ordinal) {
                    // Creating an experience-center row asks the fragment for location permission.
                    ExperienceCenterView(parent.context).apply { requestLocationPermission(bind) }
                } else if (viewType == ResourceType.BANNER.ordinal) {
                    // Creating a banner row starts the guide banner in this fragment's binding;
                    // with no binding nothing starts.
                    BannerResourceView(parent.context).apply { viewBinding?.guideBanner?.start(bind) }
                } else if (viewType == ResourceType.PURCHASE_RIGHT.ordinal) {
                    PurchaseRightView(parent.context)
                } else {
                    // Every other view type, including -1 from getItemViewType, gets a SmartPortal
                    // wired to this fragment and the shared page listener.
                    SmartPortal(parent.context).apply {
                        fragment = bind
                        setOnPageChangeListener(pageChangedListener)
                    }
                }

                // The poster portal fills the list's height; every other row wraps its content.
                val layoutHeight =  if (itemView !is SmartPortal) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                itemView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight)
                return itemView
            }

            override fun getItemViewType(position: Int): Int {
                // -1 when the item or its type is null, which createItemView and onBindViewHolder
                // route to the SmartPortal branch.
                return getItem(position)?.type?.ordinal ?: -1
            }

            override fun onBindViewHolder(holder: BaseViewHolder<SmartData>, position: Int) {
                holder as BaseViewHolder<*>
                AppLogger.debug(logTag, "SmartPortal.onBindViewHolder", " viewType=${holder.itemViewType} position=$position")

                if (holder.itemViewType ==ResourceType.PURCHASE_ADVISOR.ordinal) {
                    val advisorView = (holder.itemView as PurchaseAdvisorView)
                    // Safe casts mean a resource of an unexpected class reaches setResource as
                    // null instead of throwing.
                    advisorView.setResource(getItem(position)?.resource as? PurchaseAdvisor)
                } else if (holder.itemViewType == ResourceType.ENTRY.ordinal) {
                    val resourceView = (holder.itemView as EntryResourceView)
                    resourceView.setResource(getItem(position)?.resource as? EntryResource)
                } else if (holder.itemViewType == ResourceType.EXPERIENCE_CENTER.ordinal) {
                    val experienceCenterView = (holder.itemView as ExperienceCenterView)
                    experienceCenterView.setResource(getItem(position)?.resource as? ExperienceCenter)
                } else if (holder.itemViewType == ResourceType.BANNER.ordinal) {
                    val bannerView = (holder.itemView as BannerResourceView)
                    bannerView.setResource(getItem(position)?.resource as? BannerResource)
                } else if (holder.itemViewType == ResourceType.PURCHASE_RIGHT.ordinal) {
                    val bannerView = (holder.itemView as PurchaseRightView)
                    bannerView.setResource(getItem(position)?.resource as? PurchaseRight)
                } else {
                    val smartPortalView = holder.itemView as SmartPortal
                    // Posters load into the portal once; later rebinds, such as after a
                    // configuration change, keep the portal's current posters until the flag is
                    // set back to true.
                    if (posterRefresh) {
                        posterRefresh = false
                        smartPortalView.setPosters(getItem(position)?.posters as List<Poster>?)
                        // The jump to brandCode and seriesCode runs only when the portal holds
                        // posters after setPosters.
                        if (smartPortalView.getPosters() != null) {
                            smartPortalView.jumpToBrandAndSeries(brandCode, seriesCode)
                        }
                    }
                }
            }
        }
    }

    fun smartPortalView() : SmartPortal? {
        // Returns null when row 0 is not laid out or is not a SmartPortal.
        val holder = viewBinding?.list?.findViewHolderForAdapterPosition(0)
        return holder?.itemView as? SmartPortal
    }

    fun getPoster(index: Int) = smartPortalView()?.getContentAt(index)

    fun getCurrentPosition() = smartPortalView()?.currentPosition ?: -1

    fun setCurrentPortalPosition(){
        val smartPortalView = smartPortalView()
        // Copies the shown poster's codes into brandCode and seriesCode; with no portal or no
        // current poster, both become null.
        brandCode = smartPortalView?.getCurrentPoster()?.brandCode
        seriesCode = smartPortalView?.getCurrentPoster()?.seriesCode
    }

    fun triggerPosterTracking() {
        smartPortalView()?.reportCurrentPage()
    }

    /**
     * 按缓存策略拉取海报数据
     */
    fun doRefresh(cache: Cache) {
        // The location is null when no current location is known; results go to SmartListCallback,
        // cast unchecked to the Callback type getPosters takes.
        VehicleApi.api.getPosters(LocationClient.currentLocation?.latLon, cache, SmartListCallback(this) as Callback<List<Poster>>)
    }
}
