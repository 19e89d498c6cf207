/*
 * Shows one topic's header above two tabs of posts held in a ViewPager2, with tab and pager kept
 * in step both ways. The topic id and title come from the intent's "id" and "title" extras, read
 * in initData and again in onNewIntent. Each read is followed by refresh, which redraws the
 * header, reloads the selected tab's fragment and empties the other one. The fragments array is
 * shared by the pager adapter, the page callback and refresh. After state is restored, it holds
 * the fragments the fragment manager kept.
 */
package com.elvatra.qiankun.community.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.community.databinding.CommunityTopicDetailsActivityBinding;
import com.elvatra.qiankun.model.community.post.PostApi;
import com.elvatra.qiankun.model.community.post.TopicVO;

import app.core.AppHelper;
import app.core.CheckBoxClickAction;
import app.core.ClickListenerWrapper2;
import app.core.PublishButtonClickListener;
import app.core.TabSelectedListener;
import app.core.TypedCallback;

import java.util.ArrayList;

public final class TopicDetailsActivity extends BindingActivity<CommunityTopicDetailsActivityBinding> {

    /**
     * Starts with topic id -1 and empty fields until the intent's extras are applied;
     * showTopicInfo can replace the whole object.
     */
    public TopicVO topicInfo = new TopicVO(-1, null, null, 0, 0, new ArrayList<>(), false, false);
    /**
     * One fragment per tab, indexed by tab position; after a restore, the slots hold the restored
     * instances.
     */
    public final PostFragment[] fragments;

    public TopicDetailsActivity() {
        fragments = new PostFragment[]{
                new PostFragment(),
                new PostFragment()
        };
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);
        CommunityTopicDetailsActivityBinding b = getViewBinding();
        if (b != null) {
            // The first tab is added as selected, so refresh reloads fragment 0 on the first load.
            b.tabLayout.addTab(
                    b.tabLayout.newTab()
                            .setCustomView(R.layout.tab_layout_custom_view)
                            .setText("\u6700\u70ed"),
                    true
            );
            b.tabLayout.addTab(
                    b.tabLayout.newTab()
                            .setCustomView(R.layout.tab_layout_custom_view)
                            .setText("\u6700\u65b0"),
                    false
            );

            // Becomes -1 when the intent has no "id" extra.
            topicInfo.setTopicId(intent.getIntExtra("id", -1));
            topicInfo.setTopicName(intent.getStringExtra("title"));

            refresh();
        }
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        CommunityTopicDetailsActivityBinding b = getViewBinding();
        if (b != null) {
            setSupportActionBar(b.toolbar);

            b.toolbar.setNavigationOnClickListener(new CheckBoxClickAction(this, 7));
            b.tabLayout.addOnTabSelectedListener(new TabSelectedListener(b, this));
            b.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    CommunityTopicDetailsActivityBinding binding = getViewBinding();
                    if (binding != null) {
                        TabLayout tabLayout = binding.tabLayout;
                        if (tabLayout != null) {
                            // Moves the tab indicator along with the swipe offset while the page
                            // is still moving.
                            tabLayout.setScrollPosition(position, positionOffset, true, true);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    CommunityTopicDetailsActivityBinding binding = TopicDetailsActivity.this.getViewBinding();
                    if (binding != null) {
                        TabLayout tabLayout = binding.tabLayout;
                        if (tabLayout != null) {
                            TabLayout.Tab tab = tabLayout.getTabAt(position);
                            tabLayout.selectTab(tab);
                        }
                    }

                    // Every fragment receives the current topic id and the new page, so only the
                    // one whose parentPosition equals position reports itself as showing.
                    PostFragment[] fragments = TopicDetailsActivity.this.fragments;
                    for (PostFragment fragment : fragments) {
                        fragment
                                .withTopicId(topicInfo.getTopicId())
                                .onParentSelected(position);
                    }
                }
            });

            b.btnJoin.setOnClickListener(new ClickListenerWrapper2(new PublishButtonClickListener(this), 1));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        CommunityTopicDetailsActivityBinding b = getViewBinding();
        if (b != null) {
            // With only two pages, a limit of 1 keeps the other page created as well.
            b.viewPager.setOffscreenPageLimit(1);
            if (savedInstanceState != null) {
                // The pager restores its own fragments, so use those instead of the new ones.
                for (int i = 0; i < fragments.length; i++) {
                    // FragmentStateAdapter tags its fragments "f" plus the item id, which by
                    // default is the position, so slot i finds page i.
                    Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
                    if (restored instanceof PostFragment) {
                        fragments[i] = (PostFragment) restored;
                        // The page index is a plain field that is not saved with the fragment, so
                        // a restored fragment must have it set again.
                        fragments[i].withParentPosition(i);
                    }
                }
            }
            b.viewPager.setAdapter(new FragmentStateAdapter(
                    getBind()
            ) {
                @Override
                public Fragment createFragment(int position) {
                    // Hands out the instance already held for this page instead of creating a new
                    // one, and gives it its index.
                    return TopicDetailsActivity.this.fragments[position]
                            .withParentPosition(position);
                }

                @Override
                public int getItemCount() {
                    // The page count follows the tab count, which becomes two once initData has
                    // added the tabs.
                    return b.tabLayout.getTabCount();
                }
            });
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CommunityTopicDetailsActivityBinding b = getViewBinding();
        if (b != null) {
            // Reuses this activity for another topic: the id and title are overwritten in place,
            // and refresh reloads with them.
            topicInfo.setTopicId(intent.getIntExtra("id", -1));
            topicInfo.setTopicName(intent.getStringExtra("title"));

            refresh();
        }
    }

    /**
     * Redraws the header, reloads the currently selected tab's fragment with the current topic
     * id, empties the other tabs' lists so they load this topic when selected, and records a
     * preview.
     */
    public final void refresh() {
        CommunityTopicDetailsActivityBinding b = getViewBinding();
        if (b != null) {
            showTopicInfo(this.topicInfo);
            // Relies on a tab being selected; initData selects the first one, so this is 0 or 1
            // and can index fragments directly.
            int currentItem = b.tabLayout.getSelectedTabPosition();
            fragments[currentItem]
                    .withTopicId(this.topicInfo.getTopicId())
                    .doRefresh();
            for (PostFragment fragment : fragments) {
                // Compares by identity, so only the selected fragment is skipped.
                if (fragment != fragments[currentItem]) {
                    fragment.getPostAdapter().clear();
                    // Needed so the emptied list is redrawn at once instead of showing the
                    // previous topic's posts.
                    fragment.getPostAdapter().notifyDataSetChanged();
                }
            }

            PostApi.Companion.getApi().addPreview(this.topicInfo.getTopicId(), new TypedCallback(0));
        }
    }

    /**
     * Stores info as topicInfo before drawing, so later refresh calls use its topic id; refresh
     * passes topicInfo itself, so there the object stays the same.
     */
    public final void showTopicInfo(TopicVO info) {
        CommunityTopicDetailsActivityBinding b = getViewBinding();
        if (b != null) {
            this.topicInfo = info;
            b.toolbarLayout.setTitle(info.getTopicName());

            b.tvName.setText(this.topicInfo.getTopicName());

            b.flagHot.setVisibility(this.topicInfo.getHotFlag() ? View.VISIBLE : View.GONE);
            b.flagActivity.setVisibility(this.topicInfo.getActivityFlag() ? View.VISIBLE : View.GONE);

            b.text2.setText(this.topicInfo.getTopicSubName());
            // Header counts are formatted by AppHelper.formatCount, not by the rounding rule the
            // list rows use.
            b.tvBrowseCount.setText(getString(
                    R.string.topic_browse_count,
                    AppHelper.formatCount(this.topicInfo.getPreviewCount())
            ));
            b.tvPublishCount.setText(getString(
                    R.string.topic_participation_count,
                    AppHelper.formatCount(this.topicInfo.getTopicParticipateCnt())
            ));
        }
    }

}
