/*
 * Applies one loaded page of hot topics to the activity's topic list. On page 1 the adapter's
 * items are replaced, the RecyclerView is told which trailing range was removed or inserted, and
 * the remaining rows are marked changed. The empty view shows when the first page is empty. Later
 * pages are appended at the end. The activity's page counter advances only when a load actually
 * added items, so an empty or failed load leaves it on the same page.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.databinding.CommunityTopicHotListActivityBinding;
import com.elvatra.qiankun.community.topic.HotListActivity;
import com.elvatra.qiankun.community.topic.TopicAdapter;
import com.elvatra.qiankun.model.base.Callback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotListCallback implements Callback {
    public final HotListActivity activity;
    public final CommunityTopicHotListActivityBinding binding;

    public HotListCallback(HotListActivity activity, CommunityTopicHotListActivityBinding communityTopicHotListActivityBinding) {
        this.activity = activity;
        this.binding = communityTopicHotListActivityBinding;
    }

    /**
     * Failure leaves the list and the page counter untouched; only resultCode is null-checked.
     */
    @Override
    public void onFailure(String resultCode, String msg) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    }

    /**
     * Both this overload and onSuccessWithHashCode delegate to the interface defaults after
     * casting the result to List.
     */
    @Override
    public void onSuccess(Object result, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, (List) result, flag);
    }

    @Override
    public void onSuccessWithHashCode(Object result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hashCode);
    }

    @Override
    public void onSuccess(Object result) {
        List data = (List) result;
        // Page 1 is a full replacement, not an append.
        if (this.activity.page == 1) {
            TopicAdapter topicAdapter = this.activity.topicAdapter;
            if (topicAdapter != null) {
                // The size before replacement is needed to work out which row range to report as
                // removed or inserted.
                int oldSize = topicAdapter.items.size();
                TopicAdapter topicAdapter2 = this.activity.topicAdapter;
                if (topicAdapter2 != null) {
                    topicAdapter2.replaceItems(data, false);
                    TopicAdapter topicAdapter3 = this.activity.topicAdapter;
                    if (topicAdapter3 != null) {
                        int newSize = topicAdapter3.items.size();
                        // Example: shrinking from 10 to 6 items reports 4 removed starting at
                        // index 6. Growing from 6 to 10 reports 4 inserted starting at index 6.
                        if (newSize < oldSize) {
                            RecyclerView.Adapter adapter = this.activity.topicAdapter;
                            if (adapter != null) {
                                adapter.notifyItemRangeRemoved(newSize, oldSize - newSize);
                            } else {
                                // A null adapter throws Kotlin's uninitialized-property exception,
                                // so the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("topicAdapter");
                                throw null;
                            }
                        } else if (newSize > oldSize) {
                            topicAdapter3.notifyItemRangeInserted(oldSize, newSize - oldSize);
                        }
                        if (newSize > 0) {
                            // 8 is View.GONE. With items present, rows 0 to newSize-1 are marked
                            // changed and the next request moves to page 2.
                            this.binding.empty.setVisibility(8);
                            RecyclerView.Adapter adapter2 = this.activity.topicAdapter;
                            if (adapter2 != null) {
                                adapter2.notifyItemRangeChanged(0, newSize);
                                this.activity.page++;
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("topicAdapter");
                            throw null;
                        }
                        // 0 is View.VISIBLE. An empty first page shows the empty view and leaves
                        // the page counter at 1.
                        this.binding.empty.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("topicAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("topicAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topicAdapter");
            throw null;
        }
        TopicAdapter topicAdapter4 = this.activity.topicAdapter;
        if (topicAdapter4 != null) {
            // Appends at the current end. The page advances only when addItemsAt reports that
            // items were added.
            if (topicAdapter4.addItemsAt(topicAdapter4.items.size(), data, true)) {
                this.activity.page++;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topicAdapter");
        throw null;
    }
}
