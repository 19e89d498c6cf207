/*
 * Applies a post's new like state when it changes. The state is written into the post metadata,
 * and the grid item's like icon and count are refreshed from it.
 */
package app.core;

import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding;
import com.elvatra.qiankun.community.user.PostAdapter;
import com.elvatra.qiankun.model.community.post.PostApi;
import com.elvatra.qiankun.model.community.post.PostMetaData;

public final class PostLikeCallback implements BooleanEventListener {
    public final PostMetaData postMetaData;
    public final CommunityPostGridItemBinding postBinding;
    public final PostAdapter postAdapter;

    public PostLikeCallback(PostMetaData postMetaData, CommunityPostGridItemBinding postGridItemBinding, PostAdapter postAdapter) {
        this.postMetaData = postMetaData;
        this.postBinding = postGridItemBinding;
        this.postAdapter = postAdapter;
    }

    @Override
    public final void onChanged(String postContentId, boolean postLike) {
        this.postMetaData.setLike(postLike);
        // Reads back from the metadata rather than using postLike, so the count shown is whatever
        // setLike left.
        this.postBinding.userInfo.setLike(this.postMetaData.isLike());
        this.postBinding.userInfo.setLikeCount(this.postMetaData.getLikeCount());
        // Sends the like to the post API through a user-data view model created for the adapter's
        // owner, after the local view is updated.
        PostApi.Companion.getApi().createUserDataViewModel(postAdapter.getOwner()).like(postContentId, postLike);
    }
}
