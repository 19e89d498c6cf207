/*
 * Swipe-to-refresh callback for the post fragment. When a refresh starts while offline, it shows a
 * network-error toast and ends the refresh. Otherwise it picks the brand project for the current
 * brand page and asks the fragment to refresh.
 */
package app.core

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding
import com.elvatra.qiankun.community.post.PostFragment
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory

class PostRefreshCallback(
    val binding: CommunityPostFragmentBinding,
    val fragment: PostFragment,
) : HwSwipeRefreshLayout.Callback {
    override fun needToWait(): Boolean = true

    override fun onScrollUp() {}

    override fun isEnabled(): Boolean = true

    override fun onRefreshStart() {
        Logger2.log("PostFragment", "onRefreshStart")
        val isConnected = NetworkUtils2.isConnected()
        if (!isConnected) {
            fragment.toast(R.string.network_error, 0)
            Logger2.log("PostFragment", "notifyRefreshStatusEnd")
            // The refresh is ended here because doRefresh is not reached on this path.
            binding.refreshLayout.notifyRefreshStatusEnd()
            return
        }

        val currentViewPage = binding.brandViewPager.currentItem
        // A page index at or past the end of brandProjectList yields null; e.g. with 3 projects,
        // page 3 gives null and page 2 gives the third project.
        fragment.currentBrandProjectInfo =
            if (CommunityBrandFactory.INSTANCE.dynamicInstance()
                    .brandProjectList.size <= currentViewPage
            ) {
                null
            } else {
                CommunityBrandFactory.INSTANCE.dynamicInstance()
                    .brandProjectList[currentViewPage]
            }

        fragment.doRefresh()
    }
}
