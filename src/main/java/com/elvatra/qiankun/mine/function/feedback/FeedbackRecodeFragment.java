/*
 * Shows the user's feedback records in a list and fetches them page by page. initData makes the
 * first request, and the scroll listener set in initListener makes each later one. Both go through
 * loadData, which sends the current page to the mine API and hands the reply to
 * QueryFeedbackCallback together with this fragment and its binding. initView attaches the lazily
 * built FeedbackRecordAdapter, which is the same instance that getFeedbackRecordAdapter returns to
 * any caller.
 */
package com.elvatra.qiankun.mine.function.feedback;

import android.os.Bundle;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineFeedbackRecordFragmentBinding;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.mine.req.QueryProblemListReq;

import app.core.AppLogger;
import app.core.FeedbackAdapterFactory;
import app.core.FeedbackCompanion;
import app.core.QueryFeedbackCallback;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * 反馈记录
 */
public final class FeedbackRecodeFragment extends BindingFragment<MineFeedbackRecordFragmentBinding> {
    public static final FeedbackCompanion Companion = new FeedbackCompanion();
    private static final String TAG = "FeedbackRecodeFragment";
    /**
     * Page number for the next request, starting at 1. Nothing in this class changes it, so
     * loadData asks for the same page again until other code moves it.
     */
    public int page = 1;
    /**
     * Built by the factory on the first getValue and then reused, so every call to
     * getFeedbackRecordAdapter returns one adapter.
     */
    private final Lazy feedbackRecordAdapter$delegate = LazyKt.lazy(FeedbackAdapterFactory.INSTANCE);

    @Override
    public void initData(Bundle bundle, Bundle bundle2) {
        super.initData(bundle, bundle2);
        loadData();
    }

    private void loadData() {
        showLoading(BaseView.State.NONE, R.string.loading);
        MineFeedbackRecordFragmentBinding binding = getViewBinding();
        // Without a binding no request is sent, because the callback is built with the binding.
        if (binding == null) {
            return;
        }
        int i = page;
        // Requests the page held in page, starting at 1; only page goes into the request, and
        // QueryFeedbackCallback advances it once a page brings records.
        QueryProblemListReq req = new QueryProblemListReq(new Page(i, 0, null, 6, null));
        MineApiFactory.INSTANCE.getApi().queryFeedbackRecord(req, new QueryFeedbackCallback(this, binding));
    }

    public final FeedbackRecordAdapter getFeedbackRecordAdapter() {
        return (FeedbackRecordAdapter) feedbackRecordAdapter$delegate.getValue();
    }

    @Override
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        MineFeedbackRecordFragmentBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        binding.gridView.setAdapter(getFeedbackRecordAdapter());
    }

    @Override
    public void initListener(Bundle bundle, Bundle bundle2) {
        super.initListener(bundle, bundle2);
        MineFeedbackRecordFragmentBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        // Each onLoadMore call runs loadData again with whatever page holds at that moment.
        binding.gridView.addOnScrollListener(
                new EndlessRecyclerOnScrollListener(0) {
                    @Override
                    public final void onLoadMore() {
                        AppLogger.INSTANCE.debug(TAG, "addOnScrollListener onLoadMore()");
                        loadData();
                    }
                }
        );
    }
}
