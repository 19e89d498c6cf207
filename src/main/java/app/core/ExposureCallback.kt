package app.core

import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.community.recommend.DataType

/**
 * Reports how long a post of the recommend grid was exposed: (adapter position, duration in ms).
 * Rows that are not posts (topic rows, the load-more footer) are not reported.
 */
class ExposureCallback(private val fragment: PostViewPagerFragment) : TwoArgFunction {
    override fun invoke(position: Any?, duration: Any?): Any {
        val index = (position as Number).toInt()
        val exposure = (duration as Number).toLong()
        Logger2.log(PostViewPagerFragment.TAG, "post exposure, position: $index, exposureDuration:$exposure")
        val data = fragment.recommendAdapter.items.getOrNull(index)
        val post = data?.post
        if (data?.type == DataType.POST && post != null) {
            val label = mapOf<String, Any>(
                "postContentId" to post.post.postContentId,
                "postNum" to post.post.postNum,
                "position" to index,
                "exposureDuration" to exposure,
            )
            EventManager.onEvent("page_view", "view_community_recommend_post_show", label, null)
        }
        return Unit
    }
}
