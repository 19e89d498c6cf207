/*
 * Reacts to a like toggle on a grid post: it updates the post and its user-info view, then records
 * a tracking event.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding;
import com.elvatra.qiankun.community.post.PostAdapter;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

public final class PostLikeListener2 implements BooleanEventListener {
   public final RandomRecommendPostVo post;
   public final CommunityPostGridItemBinding binding;
   public final PostAdapter adapter;

   public PostLikeListener2(RandomRecommendPostVo post, CommunityPostGridItemBinding binding, PostAdapter adapter) {
      this.post = post;
      this.binding = binding;
      this.adapter = adapter;
   }

   @Override
   public final void onChanged(String postContentId, boolean newState) {
      Intrinsics.checkNotNullParameter(postContentId, "postContentId");
      this.post.setLike(newState);
      // The view reads its values back from the post, so the shown count is whatever setLike left
      // in the model.
      this.binding.userInfo.setLike(this.post.isLike());
      this.binding.userInfo.setLikeCount(this.post.getLikeCount());
      PostAdapter adapter = this.adapter;
      Integer pendingCount = adapter.pendingCount;
      String cachedTag = adapter.cachedTag;
      // Tracking encodes liked as 1 and unliked as 2. The pending count and cached tag are read
      // from the adapter at the moment of the change.
      Integer likeState = newState ? 1 : 2;
      CommunityTracker.trackRandomRecommendEvent("click", "community_like", this.post, pendingCount, cachedTag, null, likeState, null, 160);
   }
}
