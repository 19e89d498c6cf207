/*
 * Lets the user pick topics from a searchable, paged list. initView reads the topics already
 * selected from the launching intent and attaches an adapter that shows browse counts. initData
 * resets to page 1 and runs a query with no keyword. initListener wires up back navigation, item
 * clicks, endless scrolling and search-text changes. Every query goes through searchTopics, and
 * SelectTopicListCallback receives the results along with this activity.
 */
package com.elvatra.qiankun.community.topic;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.community.databinding.CommunityTopicSelectActivityBinding;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.community.topic.QueryTopicInfoListReq;
import com.elvatra.qiankun.model.community.topic.TopicApi;

import app.core.ClickListenerWrapper2;
import app.core.IntentExtras;
import app.core.ItemClickHandler;
import app.core.SelectTopicListCallback;
import app.core.ToolbarNavigationClick;
import app.core.TopicSearchTextListener;

import java.util.ArrayList;

public final class SelectActivity extends BindingActivity<CommunityTopicSelectActivityBinding> {

    public TopicAdapter topicAdapter;

    /**
     * Topics passed in by the caller; this can be null when the intent carries no such extra.
     */
    public ArrayList selectedTopics;

    public int page = 1;

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // On API 33 and above the helper lookup is used. Older versions read the untyped
        // parcelable list under the key "data", which returns null if that extra is missing.
        selectedTopics = Build.VERSION.SDK_INT >= 33 ? IntentExtras.getTopicVoList(intent) : intent.getParcelableArrayListExtra("data");
        // False makes each row show its browse count instead of its participation count.
        topicAdapter = new TopicAdapter(false);
        CommunityTopicSelectActivityBinding b = getViewBinding();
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
        // Resets paging so the first query asks for page 1.
        page = 1;
        searchTopics(null);
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        CommunityTopicSelectActivityBinding b = getViewBinding();
        if (b != null) {
            b.toolbar.getBinding().ivNavigation.setOnClickListener(new ClickListenerWrapper2(new ToolbarNavigationClick(this), 1));
            topicAdapter.onItemClickListener = new ItemClickHandler(this, 8);
            b.list.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public void onLoadMore() {
                    // Loading more repeats the current search text as the keyword, so the next
                    // page matches the filter already shown.
                    searchTopics(String.valueOf(b.search.getText()));
                }
            });
            b.search.setTextChangeListener(new TopicSearchTextListener(this));
        }
    }

    /**
     * Unlike HotListActivity, this runs without checking the view binding. initData passes null as
     * the keyword for the first load.
     */
    public final void searchTopics(String keyword) {
        QueryTopicInfoListReq req = new QueryTopicInfoListReq(
                new Page(this.page, 0, null, 6, null),
                0,
                keyword,
                0
        );
        TopicApi.Companion.getApi().queryList(req, new SelectTopicListCallback(this));
    }
}
