/*
 * Applies one page of a user's posts to PostFragment's adapter. pageMode 1 replaces the list and
 * controls the empty view; any other value appends to the end. pageIndex is set to pageMode only
 * when posts are shown or added. Success and failure both refresh the load-more footer and hide
 * the loading view, and onPage sends the total count to tab 0 of UserDetailsActivity only in mode
 * 1.
 */
package app.core;

import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.databinding.CommunityUserPostFragmentBinding;
import com.elvatra.qiankun.community.user.PostFragment;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.base.PageCallback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserPostPageCallback implements PageCallback {
    public final CommunityUserPostFragmentBinding binding;
    public final PostFragment fragment;
    public final int pageMode;

    public UserPostPageCallback(int i, PostFragment postFragment, CommunityUserPostFragmentBinding communityUserPostFragmentBinding) {
        this.pageMode = i;
        this.fragment = postFragment;
        this.binding = communityUserPostFragmentBinding;
    }


    @Override
    public void onSuccess(Object obj, boolean z) {
        List list = (List) obj;
        // Both overloads pass the list to PageCallback's default implementations, which handle the
        // extra flag or hash.
        PageCallback.DefaultImpls.onSuccess(this, list, z);
    }

    @Override
    public void onSuccessWithHashCode(Object obj, String str) {
        List list = (List) obj;
        PageCallback.DefaultImpls.onSuccessWithHashCode(this, list, str);
    }


    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        // A null page is treated as empty, so a refresh clears the list and shows the empty view.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        int i = this.pageMode;
        PostFragment postFragment = this.fragment;
        if (i == 1) {
            // The old size is taken before replacement so that the difference can drive row
            // notifications. Example: 10 old items, 4 new gives notifyItemRangeRemoved(4, 6); 4
            // old, 10 new gives notifyItemRangeInserted(4, 6).
            int size = postFragment.getPostAdapter().items
                    .size();
            postFragment.getPostAdapter().replaceItems(list, false);
            int size2 = postFragment.getPostAdapter().items
                    .size();
            if (size2 < size) {
                postFragment.getPostAdapter().notifyItemRangeRemoved(size2, size - size2);
            } else if (size2 > size) {
                postFragment.getPostAdapter().notifyItemRangeInserted(size, size2 - size);
            }
            CommunityUserPostFragmentBinding communityUserPostFragmentBinding = this.binding;
            if (size2 <= 0) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                communityUserPostFragmentBinding.empty.setVisibility(0);
            } else {
                communityUserPostFragmentBinding.empty.setVisibility(8);
                // Rows kept in place now hold different posts, so all remaining rows are rebound.
                postFragment.getPostAdapter().notifyItemRangeChanged(0, size2);
                postFragment.pageIndex = i;
            }
        } else if (BaseAdapter.addAllAtEnd(postFragment.getPostAdapter(), list)) {
            postFragment.pageIndex = i;
        }
        // Runs for both modes so the footer matches the new item count.
        postFragment.getPostAdapter().notifyLoadMoreChanged();
        postFragment.hideLoading();
    }

    @Override
    public void onFailure(String str, String str2) {
        // Leaves the list and pageIndex unchanged, so the same page can be requested again.
        Intrinsics.checkNotNullParameter(str, "resultCode");
        this.fragment.getPostAdapter().notifyLoadMoreChanged();
        this.fragment.hideLoading();
    }

    @Override
    public void onPage(Page page) {
        Integer total;
        FragmentActivity activity = this.fragment.getActivity();
        FragmentActivity detailsActivity = null;
        // The activity is kept only when it exists, is a UserDetailsActivity, and this is a
        // refresh; in every other case no count is updated.
        if (!(activity == null || this.pageMode != 1 || !(activity instanceof UserDetailsActivity))) {
            detailsActivity = activity;
        }
        if (detailsActivity instanceof UserDetailsActivity) {
            UserDetailsActivity userDetailsActivity = (UserDetailsActivity) detailsActivity;
            // A missing page or total counts as 0.
            if (page == null || (total = page.getTotal()) == null) {
                total = 0;
            }
            userDetailsActivity.updateTabCount(0, total.intValue());
        }
    }
}
