/*
 * Refreshes a PostFragment's dynamic post feed. With no brand or the all-brands entry selected, it
 * loads posts on the IO dispatcher and, on success, stores them, rebuilds the brand tabs and
 * records the fetch time. For any other brand it asks the view model to refresh that brand and
 * project. Both paths end the refresh indicator.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.elvatra.qiankun.community.post.PostFragment
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.PostDynamicVo
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.RecommendPostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostFragmentRefresh(
    private val fragment: PostFragment,
    private val cacheOnly: Boolean
) {
    suspend fun refresh() {
        if (fragment.currentBrandProjectInfo == null ||
            fragment.currentBrandProjectInfo!!.brandCode == CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectAll.brandCode) {
            val dynamicPostResult: BaseResp<PostDynamicVo> = withContext(Dispatchers.IO) {
                queryDynamicPosts(cacheOnly)
            }
            dynamicPostResult.apply {
                if (isSuccess) {
                    RecommendPostInfo.INSTANCE.updateDynamicPostInfo(data)
                    // The selection is reset to the all-brands entry, so a null selection becomes
                    // that entry after a successful load.
                    fragment.currentBrandProjectInfo = CommunityBrandFactory.INSTANCE.dynamicInstance().brandProjectAll
                    CommunityBrandFactory.INSTANCE.dynamicInstance().refreshBrands(data?.communityHomePostTabs)
                    // Remember when the community posts were last fetched
                    val application: Application = AppHolder.mApplication
                    val sharedPreferences: SharedPreferences by lazy {
                        application.getSharedPreferences("http_cache", Context.MODE_PRIVATE)
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    sharedPreferences.edit().putLong("COMMUNITY_POST", currentTimeMillis).apply()
                }
                fragment.getViewBinding()?.also {
                    // This runs whether or not the query succeeded, but only while the view
                    // binding exists.
                    PostApi.api.createUserDataViewModel(fragment.bind).clearAll(PostType.DYNAMIC)

                    // The tabs and sort button show only with two or more brands; with one brand
                    // or none, both are hidden.
                    if (CommunityBrandFactory.INSTANCE.dynamicInstance().brandList.size > 1) {
                        it.btBrandSort.visibility = View.VISIBLE
                        it.tabLayout.visibility = View.VISIBLE
                    } else {
                        it.btBrandSort.visibility = View.GONE
                        it.tabLayout.visibility = View.GONE
                    }
                }
            }
        } else {
            // Without a network nothing is requested, but the refresh indicator is still ended
            // below.
            if (NetworkUtils2.isAvailable()){
                fragment.currentBrandProjectInfo?.also {
                    PostApi.api.createUserDataViewModel(fragment.bind).refresh(PostType.DYNAMIC, it.brandCode, it.projectCode)
                }
            }
        }
        // A null binding means the view is gone, so the indicator is left untouched.
        fragment.getViewBinding()?.also {
            Logger2.log("PostFragment", "notifyRefreshStatusEnd")
            it.refreshLayout.notifyRefreshStatusEnd()
        }
    }


}
