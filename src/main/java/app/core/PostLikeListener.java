/*
 * Handles a like toggle on a community post grid item. It records the new state in the post's
 * metadata, then redraws the item's like icon and count from that metadata. It then sends the like
 * or unlike for the post through a user-data view model created for the adapter's owner.
 */
package app.core;

import com.elvatra.qiankun.community.databinding.CommunityPostGridItemBinding;
import com.elvatra.qiankun.community.topic.PostAdapter;
import com.elvatra.qiankun.model.community.post.PostApi;
import com.elvatra.qiankun.model.community.post.PostMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class PostLikeListener implements BooleanEventListener {
    public final PostMetaData postMetaData;
    public final CommunityPostGridItemBinding binding;
    public final PostAdapter adapter;

    public PostLikeListener(PostMetaData postMetaData, CommunityPostGridItemBinding communityPostGridItemBinding, PostAdapter postAdapter) {
        this.postMetaData = postMetaData;
        this.binding = communityPostGridItemBinding;
        this.adapter = postAdapter;
    }

    @Override
    public final void onChanged(String postContentId, boolean z) {
        Intrinsics.checkNotNullParameter(postContentId, "postContentId");
        PostMetaData metaData = this.postMetaData;
        // The metadata is updated first because the view reads both the like state and the count
        // back from it.
        metaData.setLike(z);
        CommunityPostGridItemBinding itemBinding = this.binding;
        itemBinding.userInfo.setLike(metaData.isLike());
        itemBinding.userInfo.setLikeCount(metaData.getLikeCount());
        // The request goes out only after the item view has been updated, and passes the same id
        // and state it was given.
        PostApi.Companion.getApi().createUserDataViewModel(this.adapter.getOwner()).like(postContentId, z);
    }
}
