/*
 * Loads another page of recommended posts for a PostViewPagerFragment. It collects the IDs of
 * posts already in the adapter, then picks one of four IO-dispatched queries by post type and by
 * whether brandCode equals the all-brands code. On success it appends the returned posts to the
 * adapter, and it always signals that load-more has finished.
 */
package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.DataType
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import com.elvatra.qiankun.model.community.recommend.RecommendData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostViewPagerFragment.loadRecommendPosts() {
	// 获取当前界面已有的item数据
	val currentList = recommendAdapter.items
	// 收集已加载帖子的ID
	val loadedPostMetaDataIdList = currentList.filter { it.type == DataType.POST }
		.map { it.post!!.post.postMetaDataId }
	val randomPostsData = when (postType) {
		PostType.RECOMMEND    ->
			if (brandCode == CommunityBrandFactory.INSTANCE.instance(
					postType
				).brandProjectAll.brandCode
			) {
				withContext(Dispatchers.IO) {
					// Each query gets its own ArrayList copy of the loaded IDs.
					RecommendPostLoader(ArrayList(loadedPostMetaDataIdList)).load()
				}
			} else {
				// Outside the all-brands case projectCode takes priority, and brandCode must be
				// non-null only when projectCode is null.
				val code = projectCode ?: brandCode!!
				withContext(Dispatchers.IO) {
					randomRecommendCoroutine(
						code, ArrayList(loadedPostMetaDataIdList)
					)
				}
			}

		else                  ->
			if (brandCode == CommunityBrandFactory.INSTANCE.instance(postType).brandProjectAll.brandCode) {
				withContext(Dispatchers.IO) {
					RandomRecommendPostsQuery(ArrayList(loadedPostMetaDataIdList))()
				}
			} else {
				val code = projectCode ?: brandCode!!
				withContext(Dispatchers.IO) {
					recommendPostTagCoroutine(
						code, ArrayList(loadedPostMetaDataIdList)
					)
				}
			}
	}

	if (randomPostsData.isSuccess) {
		// 遍历处理数据
		val postLists: List<RandomRecommendPostVo>? = randomPostsData.data

		val posts = postLists?.map {
			RecommendData(DataType.POST, it)
		}
		// 在末尾添加数据
		BaseAdapter.addAllAtEnd(recommendAdapter, posts)
	}
	// This runs after both success and failure, so the load-more state is updated either way.
	recommendAdapter.notifyLoadMoreChanged()
}
