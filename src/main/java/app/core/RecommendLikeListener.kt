package app.core

import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding
import com.elvatra.qiankun.community.recommend.RecommendAdapter
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

/**
 * Like toggle on a recommend grid post: the post and its row change at once, then the new state
 * is sent through the post view model of the adapter's owner.
 */
class RecommendLikeListener(
    private val post: RandomRecommendPostVo,
    private val binding: CommunityPostGridItemBinding,
    private val adapter: RecommendAdapter,
) : BooleanEventListener {
    override fun onChanged(postContentId: String, like: Boolean) {
        post.isLike = like
        binding.userInfo.like = post.isLike
        binding.userInfo.likeCount = post.likeCount
        PostApi.api.createUserDataViewModel(adapter.owner).like(postContentId, like)
    }
}
