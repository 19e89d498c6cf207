/*
 * Handles a swipe-to-refresh for one of five fragments picked by type, with the matching view
 * binding passed as mode. Every branch checks connectivity first. When offline, it shows the
 * network-error toast and clears the spinner itself; when online, it hands the reload to the
 * fragment. Types 0 to 3 only refresh, while the fallback type also records the portal position,
 * queries orders and triggers poster tracking.
 */
package app.core

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.community.databinding.CommunityQiankunFragmentBinding
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.community.qiankun.QiankunFragment
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.explore.databinding.ExploreFragmentBinding
import com.elvatra.qiankun.mall.RecommendFragment as MallRecommendFragment
import com.elvatra.qiankun.mall.databinding.MallFragmentRecommendBinding
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.network.frame.interceptor.Cache
import com.elvatra.qiankun.vehicle.SmartListFragment
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistFragmentBinding

/**
 * target, mode and type must describe the same screen, since each branch casts both objects to
 * that screen's classes.
 */
class RefreshListener(
    val target: BindingFragment<*>,
    val mode: ViewBinding,
    val type: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (type) {
            0 -> {
                val fragment = target as QiankunFragment
                if (!NetworkUtils2.isConnected()) {
                    // SwipeRefreshLayout shows its spinner before calling onRefresh, so without
                    // the reset that follows it would keep spinning while offline.
                    fragment.toast(BaseR.string.network_error, 0)
                    (mode as CommunityQiankunFragmentBinding).refreshLayout.isRefreshing = false
                    return
                }
                fragment.doRefresh()
            }

            1 -> {
                val recommendFragment = target as RecommendFragment
                if (!NetworkUtils2.isConnected()) {
                    recommendFragment.toast(BaseR.string.network_error, 0)
                    (mode as CommunityRecommendFragmentBinding).refreshLayout.isRefreshing = false
                    return
                }
                recommendFragment.doRefresh()
            }

            2 -> {
                val exploreFragment = target as ExploreFragment
                if (!NetworkUtils2.isConnected()) {
                    exploreFragment.toast(BaseR.string.network_error, 0)
                    (mode as ExploreFragmentBinding).exploreRefresh.isRefreshing = false
                    return
                }
                // The explore reload receives the current default vehicle, which is null when none
                // is set.
                exploreFragment.doRefresh(CmpVehicleManager.mCurDefaultVehicleLiveData.value as TspVehicle?)
            }

            3 -> {
                val recommendFragment = target as MallRecommendFragment
                if (!NetworkUtils2.isConnected()) {
                    recommendFragment.toast(BaseR.string.network_error, 0)
                    (mode as MallFragmentRecommendBinding).refreshLayout.isRefreshing = false
                    return
                }
                // The mall recommend reload is given Cache.CACHE_WRITE, and so is the smart-list
                // reload below.
                recommendFragment.doRefresh(Cache.CACHE_WRITE)
            }
            else -> {
                val smartListFragment = target as SmartListFragment
                if (!NetworkUtils2.isConnected()) {
                    smartListFragment.toast(BaseR.string.network_error, 0)
                    (mode as VehicleSmartlistFragmentBinding).refreshLayout.isRefreshing = false
                    return
                }
                // The portal position is set before doRefresh starts, the order query and poster
                // tracking follow, and none of these run while offline.
                smartListFragment.setCurrentPortalPosition()
                smartListFragment.doRefresh(Cache.CACHE_WRITE)
                CmpVehicleManager.queryOrderList()
                smartListFragment.triggerPosterTracking()
            }
        }
    }
}
