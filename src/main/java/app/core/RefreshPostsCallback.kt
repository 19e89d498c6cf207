package app.core

import android.view.View
import com.elvatra.qiankun.community.databinding.CommunityQiankunActivityBinding
import com.elvatra.qiankun.community.qiankun.QiankunActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

/**
 * The first page of the qiankun post list: it replaces the shown posts, the next load-more asks
 * for page 2, and the pull-to-refresh spinner ends either way.
 */
class RefreshPostsCallback(
    private val binding: CommunityQiankunActivityBinding,
    private val activity: QiankunActivity,
) : Callback<List<RandomRecommendPostVo>> {
    override fun onSuccess(data: List<RandomRecommendPostVo>?) {
        val adapter = activity.adapter
        adapter.replaceItems(data, true)
        if (!data.isNullOrEmpty()) {
            activity.page = 2
        }
        binding.empty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        binding.refreshLayout.notifyRefreshStatusEnd()
    }

    override fun onFailure(resultCode: String, message: String?) {
        binding.refreshLayout.notifyRefreshStatusEnd()
    }
}
