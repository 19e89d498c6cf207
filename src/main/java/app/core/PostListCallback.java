/*
 * Takes a page of topic data for a post fragment and updates its post list. Mode 1 is a full load:
 * it shows the topic info on the parent activity and replaces the adapter's items. Range
 * notifications are computed from the old and new sizes, and the empty view is toggled. Any other
 * mode appends posts at the end. Success and failure both hide loading, and nothing happens once
 * the fragment's view binding is gone.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.databinding.CommunityTopicPostFragmentBinding;
import com.elvatra.qiankun.community.topic.PostFragment;
import com.elvatra.qiankun.community.topic.TopicDetailsActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.post.TopicVO;

import java.util.Collection;
import java.util.List;

public final class PostListCallback implements Callback {
    public final PostFragment fragment;
    /**
     * 1 replaces and refreshes the list, and any other value appends. The value is also stored as
     * the fragment's page index after a successful update.
     */
    public final int mode;

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        PostFragment fragment = this.fragment;
        CommunityTopicPostFragmentBinding viewBinding = fragment.getViewBinding();
        // A null binding means the fragment's views no longer exist, so the whole result is
        // dropped, hiding loading included.
        if (viewBinding != null) {
            int mode = this.mode;
            List postMetaDataList;
            if (list != null) {
                if (!((Collection) list).isEmpty()) {
                    // Only the first topic is used. Its post list, or an empty list when that is
                    // null, feeds the adapter.
                    TopicVO vo = (TopicVO) list.get(0);
                    if (mode == 1) {
                        TopicDetailsActivity activity = fragment.parentActivity();
                        if (activity != null) {
                            activity.showTopicInfo(vo);
                        }
                    }
                    postMetaDataList = vo.getPostMetaDataList();
                } else {
                    postMetaDataList = EmptyList.INSTANCE;
                }
                if (postMetaDataList == null) {
                    postMetaDataList = EmptyList.INSTANCE;
                }
            } else {
                postMetaDataList = EmptyList.INSTANCE;
            }
            if (mode == 1) {
                // Example: with 5 old and 3 new items, 2 removals are notified from index 3 and
                // the first 3 are marked changed. With 2 old and 6 new, 4 inserts are notified
                // from index 2 and the first 2 are marked changed.
                int size = fragment.getPostAdapter().items.size();
                fragment.getPostAdapter().replaceItems(postMetaDataList, false);
                int size1 = fragment.getPostAdapter().items.size();
                if (size1 < size) {
                    fragment.getPostAdapter().notifyItemRangeRemoved(size1, size - size1);
                } else if (size1 > size) {
                    fragment.getPostAdapter().notifyItemRangeInserted(size, size1 - size);
                }
                // An empty replacement shows the empty view and leaves the page index unchanged.
                if (size1 > 0) {
                    viewBinding.empty.setVisibility(8);
                    fragment.getPostAdapter().notifyItemRangeChanged(0, Math.min(size, size1));
                    fragment.pageIndex = mode;
                } else {
                    viewBinding.empty.setVisibility(0);
                }
            } else if (BaseAdapter.addAllAtEnd(fragment.getPostAdapter(), postMetaDataList)) {
                fragment.pageIndex = mode;
            }
            fragment.hideLoading();
        }
    }

    @Override
    public final void onSuccess(Object result, boolean z) {
        // Success calls that carry an extra flag or a hash go to the Callback interface's default
        // implementations.
        Callback.DefaultImpls.onSuccess(this, (List) result, z);
    }

    public PostListCallback(PostFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        PostFragment fragment = this.fragment;
        CommunityTopicPostFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null) {
            // On failure, only a full load adjusts the empty view, based on the items the adapter
            // still holds.
            if (mode == 1) {
                if (fragment.getPostAdapter().items.size() > 0) {
                    viewBinding.empty.setVisibility(8);
                } else {
                    viewBinding.empty.setVisibility(0);
                }
            }
            fragment.hideLoading();
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object result, String hash) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hash);
    }
}
