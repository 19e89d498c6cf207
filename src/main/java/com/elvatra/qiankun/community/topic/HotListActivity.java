/*
 * Shows a paged list of topics whose rows display participation counts. initView attaches the
 * adapter, initData requests the first page, and initListener wires up the back button, item
 * clicks and an endless-scroll listener whose onLoadMore requests again. Each request takes its
 * page number from the page field, and HotListCallback handles the reply with this activity and
 * its binding.
 */
package com.elvatra.qiankun.community.topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.community.databinding.CommunityTopicHotListActivityBinding;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.community.topic.QueryTopicInfoListReq;
import com.elvatra.qiankun.model.community.topic.TopicApi;

import app.core.ClickListenerWrapper2;
import app.core.FinishOnClick2;
import app.core.HotItemClickListener;
import app.core.HotListCallback;

public final class HotListActivity extends BindingActivity<CommunityTopicHotListActivityBinding> {

    public TopicAdapter topicAdapter;

    /**
     * Page number read by loadTopics for each request. It starts at 1, and nothing in this class
     * changes it.
     */
    public int page = 1;

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // True makes each row show its participation count instead of its browse count.
        topicAdapter = new TopicAdapter(true);
        CommunityTopicHotListActivityBinding b = getViewBinding();
        if (b != null) {
            RecyclerView recyclerView = b.list;
            if (recyclerView != null) {
                recyclerView.setAdapter(topicAdapter);
            }
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);
        loadTopics();
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        CommunityTopicHotListActivityBinding b = getViewBinding();
        if (b != null) {
            b.toolbar.getBinding().ivNavigation.setOnClickListener(new ClickListenerWrapper2(new FinishOnClick2(this), 1));
            // Uses the adapter created in initView, so initView must have run before this line.
            topicAdapter.onItemClickListener = new HotItemClickListener(3);
            // Each onLoadMore sends a request using whatever value page holds at that moment.
            b.list.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public void onLoadMore() {
                    loadTopics();
                }
            });
        }
    }

    /**
     * Does nothing when there is no view binding. Otherwise it builds a query for the current page
     * and hands the reply, with the binding, to HotListCallback.
     */
    public final void loadTopics() {
        CommunityTopicHotListActivityBinding b = this.getViewBinding();
        if (b != null) {
            QueryTopicInfoListReq req = new QueryTopicInfoListReq(
                    new Page(page, 0, null, 6, null),
                    2,
                    null,
                    0
            );
            TopicApi.Companion.getApi().queryList(req, new HotListCallback(this, b));
        }
    }
}
