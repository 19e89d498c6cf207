package core;

import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.databinding.CommunityUserCollectionFragmentBinding;
import com.elvatra.qiankun.community.user.CollectionFragment;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.community.post.PostMetaData;

import java.util.List;

/**
 * One page of the user's collected posts: the first page replaces the grid, later pages are
 * appended; pageIndex moves to the page only when it brought posts, so a failed or empty page is
 * asked for again. The empty view shows while the grid is empty.
 */
public final class CollectionCallback extends CallbackAdapter<List<PostMetaData>> {
    public final int page;
    public final CollectionFragment fragment;
    public final CommunityUserCollectionFragmentBinding binding;

    public CollectionCallback(int page, CollectionFragment fragment, CommunityUserCollectionFragmentBinding binding) {
        this.page = page;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onComplete(String resultCode, String message, List<PostMetaData> data) {
        fragment.hideLoading();
        if ("0".equals(resultCode)) {
            if (page == 1) {
                fragment.getPostAdapter().replaceItems(data, true);
                if (data != null && !data.isEmpty()) {
                    fragment.setPageIndex(page);
                }
            } else if (BaseAdapter.addAllAtEnd(fragment.getPostAdapter(), data)) {
                fragment.setPageIndex(page);
            }
        } else if (message != null) {
            fragment.toast(message, 0);
        }
        binding.empty.setVisibility(fragment.getPostAdapter().items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
