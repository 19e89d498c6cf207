/*
 * Loads the recommended or dynamic post feed for a post view pager fragment and shows it. The
 * source depends on postType and on whether brandCode equals the all-brands code from
 * CommunityBrandFactory: the all-brands case reads cached lists from RecommendPostInfo, and other
 * brands query on the IO dispatcher. Posts are wrapped as RecommendData, a topic row may be
 * inserted, and the result replaces the adapter's items.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.DataType
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import com.elvatra.qiankun.model.community.recommend.RecommendData
import com.elvatra.qiankun.model.community.recommend.RecommendPostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRecommendPostsCoroutine(fragment: PostViewPagerFragment) {
    val posts = if (fragment.postType != PostType.RECOMMEND) {
        if (fragment.brandCode == CommunityBrandFactory.INSTANCE.instance(fragment.postType).brandProjectAll.brandCode) {
            RecommendPostInfo.INSTANCE.dynamicPostList
        } else {
            val resp = withContext(Dispatchers.IO) { fragment.查询动态帖子() } as BaseResp<*>
            // A failed response gives null posts, so list ends up null as well.
            if (resp.isSuccess) resp.data as List<RandomRecommendPostVo>? else null
        }
    } else if (fragment.brandCode == CommunityBrandFactory.INSTANCE.instance(fragment.postType).brandProjectAll.brandCode) {
        RecommendPostInfo.INSTANCE.postList
    } else {
        val resp = withContext(Dispatchers.IO) { randomRecommendLoader(fragment) } as BaseResp<*>
        if (resp.isSuccess) resp.data as List<RandomRecommendPostVo>? else null
    }

    val list = posts?.let { posts ->
        ArrayList<RecommendData>(posts.size).apply {
            posts.forEach { add(RecommendData(DataType.POST, it)) }
        }
    }

    var hasTopic = false
    // The topic row is added only for the recommend tab of the all-brands feed, and only when the
    // cached topic list is non-empty.
    if (fragment.postType == PostType.RECOMMEND && fragment.brandCode == CommunityBrandFactory.INSTANCE.instance(fragment.postType).brandProjectAll.brandCode) {
        val topicList = RecommendPostInfo.INSTANCE.topicList
        if (topicList != null && topicList.isNotEmpty()) {
            hasTopic = true
            // It goes to index 4, or to the end when there are fewer than 4 posts: with 2 posts it
            // lands at index 2.
            list?.let { it.add(minOf(it.size, 4), RecommendData(DataType.TOPIC, null, RecommendPostInfo.INSTANCE.topicList)) }
        }
    }

    // If the view binding is gone when loading ends, nothing is shown and hideLoading is not
    // called.
    fragment.getViewBinding()?.let { binding ->
        binding.gridView.scrollToPosition(0)
        fragment.recommendAdapter.replaceItems(list, true)
        if (hasTopic) {
            fragment.recommendAdapter.topicItemCount = 1
        }
        if (fragment.recommendAdapter.items.size > 0) {
            binding.empty.visibility = View.GONE
            binding.gridView.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.VISIBLE
            binding.gridView.visibility = View.GONE
        }
        fragment.hideLoading()
    }
}
