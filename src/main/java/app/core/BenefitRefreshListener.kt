/*
 * Swipe-to-refresh handler for the benefit screen. It starts the loading state first, then reloads
 * banners and activities (with true), the city and the brand list.
 */
package app.core

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvatra.qiankun.community.activity.BenefitActivity

class BenefitRefreshListener(val activity: BenefitActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel.getLoadingStatus().startLoading()
        activity.viewModel.queryBannerAndActivity(true)
        activity.viewModel.refreshCity()
        activity.viewModel.refreshBrands()
    }
}
