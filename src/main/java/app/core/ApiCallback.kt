package app.core

import android.view.View
import com.elvatra.qiankun.community.databinding.CommunityQiankunFragmentBinding
import com.elvatra.qiankun.community.qiankun.QiankunFragment
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.recommend.RecommendVo

/**
 * The qiankun page's recommend reply: banners and quick entries replace the shown ones, and each
 * list is hidden when it is empty. A failure keeps what is shown and only ends the loading state.
 */
class ApiCallback(
    private val binding: CommunityQiankunFragmentBinding,
    private val fragment: QiankunFragment,
) : Callback<RecommendVo> {
    override fun onSuccess(data: RecommendVo?) {
        binding.refreshLayout.isRefreshing = false
        fragment.bannerAdapter.replaceItems(data?.bannerList, false)
        binding.banner.setAdapter(fragment.bannerAdapter)
        binding.banner.visibility = if (fragment.bannerAdapter.itemCount > 0) View.VISIBLE else View.GONE
        fragment.quickAdapter.replaceItems(data?.quickEntryList, true)
        binding.quickList.visibility = if (fragment.quickAdapter.itemCount > 0) View.VISIBLE else View.GONE
        fragment.hideLoading()
    }

    override fun onFailure(resultCode: String, message: String?) {
        binding.refreshLayout.isRefreshing = false
        fragment.hideLoading()
    }
}
