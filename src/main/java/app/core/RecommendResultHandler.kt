/*
 * Applies the recommend and topic responses to the community recommend screen. On success it
 * stores both responses in RecommendPostInfo and fills the banner and quick-entry adapters,
 * showing each list only when it has items. It then refreshes the brands from the response's post
 * tabs, clears recommend post data, and sets toolbar scrolling from whether any posts exist. Both
 * branches stop the refresh spinner, hide loading and clear the fragment's refreshing flag.
 */
package app.core

import android.view.View.GONE
import android.view.View.VISIBLE
import com.google.android.material.appbar.AppBarLayout
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.RecommendPostInfo
import com.elvatra.qiankun.model.community.recommend.RecommendVo
import com.elvatra.qiankun.model.community.topic.TopicInfo

internal fun recommendResultHandler(
    recommendResp: BaseResp<RecommendVo?>,
    topicInfosResp: BaseResp<List<TopicInfo>>,
    binding: CommunityRecommendFragmentBinding,
    fragment: RecommendFragment,
    isCacheOnly: Boolean
) {
    // Only the recommend response's success is checked; topicInfosResp goes to updateTopicInfo
    // without a check of its own.
    if (recommendResp.isSuccess) {
        RecommendPostInfo.INSTANCE.run {
            updateRecommendPostInfo(recommendResp.data)
            updateTopicInfo(topicInfosResp)
        }
        binding.refreshLayout.isRefreshing = false
        fragment.bannerAdapter.replaceItems(recommendResp.data?.bannerList, false)
        binding.banner.setAdapter(fragment.bannerAdapter)
        binding.banner.visibility = if (fragment.bannerAdapter.itemCount > 0) VISIBLE else GONE

        fragment.quickAdapter.replaceItems(recommendResp.data?.quickEntryList, true)
        if (fragment.quickAdapter.itemCount > 0) {
            binding.quickList.visibility = VISIBLE
        } else {
            binding.quickList.visibility = GONE
        }
        // The pager adapter is attached once, and later calls keep the existing one.
        if (binding.brandViewPager.adapter == null) {
            binding.brandViewPager.adapter = fragment.brandViewPagerAdapter
        }
        // 请求推荐数据后刷新品牌列表
        fragment.currentBrandProjectInfo = CommunityBrandFactory.INSTANCE.recommendInstance().brandProjectAll
        // currentBrandProjectInfo is read before refreshBrands runs, so it holds the brand value
        // from before this refresh.
        CommunityBrandFactory.INSTANCE.recommendInstance().refreshBrands(
            recommendResp.data?.communityHomePostTabs
        )
        PostApi.api.createUserDataViewModel(fragment.bind).clearAll(PostType.RECOMMEND)
        // With one brand or none, both the sort button and the tab layout are hidden.
        if (CommunityBrandFactory.INSTANCE.recommendInstance().brandList.size <= 1) {
            binding.btBrandSort.visibility = GONE
            binding.tabLayout.visibility = GONE
        }else{
            binding.btBrandSort.visibility = VISIBLE
            binding.tabLayout.visibility = VISIBLE
        }
        if (RecommendPostInfo.INSTANCE.postList?.isNotEmpty() == true) {
            (binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // The recommend cache timestamp is written only for a network result, not when
            // isCacheOnly is true.
            if (!isCacheOnly) {
                PrefsStore(AppHolder.mApplication, "http_cache")
                    .putLong(System.currentTimeMillis(), "COMMUNITY_RECOMMEND")
            }
        } else {
            (binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        }
        fragment.hideLoading()
        fragment.isRefreshing = false
    } else {
        binding.refreshLayout.isRefreshing = false
        fragment.hideLoading()
        fragment.isRefreshing = false
    }
}
