package app.core;

import android.view.View;

import com.elvatra.qiankun.mine.databinding.MineFeedbackRecordFragmentBinding;
import com.elvatra.qiankun.mine.function.feedback.FeedbackRecodeFragment;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.mine.resp.QueryFeedbackRecordResp;

import java.util.List;

/**
 * Puts one page of feedback records into the record list: the first page replaces the rows, later
 * pages are appended, and the page counter moves on only when a page brought records. The empty
 * view shows while the list has no rows.
 */
public final class QueryFeedbackCallback extends CallbackAdapter<List<QueryFeedbackRecordResp>> {
    public final FeedbackRecodeFragment fragment;
    public final MineFeedbackRecordFragmentBinding binding;

    public QueryFeedbackCallback(FeedbackRecodeFragment fragment, MineFeedbackRecordFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onComplete(String resultCode, String message, List<QueryFeedbackRecordResp> data) {
        fragment.hideLoading();
        if ("0".equals(resultCode) && data != null && (!data.isEmpty() || fragment.page == 1)) {
            if (fragment.page == 1) {
                fragment.getFeedbackRecordAdapter().replaceItems(data, true);
            } else {
                fragment.getFeedbackRecordAdapter().addItemsAt(fragment.getFeedbackRecordAdapter().getItemCount(), data, true);
            }
            if (!data.isEmpty()) {
                fragment.page++;
            }
        } else if (!"0".equals(resultCode) && message != null) {
            fragment.toast(message, 0);
        }
        boolean empty = fragment.getFeedbackRecordAdapter().getItemCount() == 0;
        binding.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
