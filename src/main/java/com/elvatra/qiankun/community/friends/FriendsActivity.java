/*
 * Screen with two tabbed pages of friend lists, labelled "关注" and "粉丝", each showing a
 * FriendsFragment. The constructor creates both pages and stores each page's index in its
 * arguments. initView checks the network, reuses pages that were restored and sets the pager
 * adapter. initData reads the "id" and "position" extras and builds the tabs. initListener
 * connects the back button, tab selection and pager paging so the tabs and pages follow each
 * other. getText gives the user id to the pages through the Labelled interface.
 */
package com.elvatra.qiankun.community.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.community.databinding.CommunityFriendsActivityBinding;

import app.core.ClickListenerWrapper2;
import app.core.FriendsNavigationClick;
import app.core.FriendsTabSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.Labelled;
import app.core.NetworkUtils2;
import app.core.SynchronizedLazy;

public final class FriendsActivity extends BindingActivity<CommunityFriendsActivityBinding> implements Labelled {
    /**
     * Indexed by page position: entry i always carries page index i, and both adapters read it by
     * position.
     */
    public final FriendsFragment[] fragments;

    /**
     * Set only in initData; getText throws if it is read before then.
     */
    public String userId;

    public FriendsActivity() {
        FriendsFragment.Companion.getClass();
        FriendsFragment[] friendsFragmentArr = new FriendsFragment[2];
        FriendsFragment friendsFragment = new FriendsFragment();
        Bundle bundle = new Bundle();
        friendsFragment.setArguments(bundle);
        // This is the same key as ChildFragment's ARG_PARENT_POSITION, from which each page learns
        // its own index.
        bundle.putInt("arg_parent_position", 0);
        friendsFragmentArr[0] = friendsFragment;
        FriendsFragment friendsFragment2 = new FriendsFragment();
        Bundle bundle2 = new Bundle();
        friendsFragment2.setArguments(bundle2);
        bundle2.putInt("arg_parent_position", 1);
        friendsFragmentArr[1] = friendsFragment2;
        this.fragments = friendsFragmentArr;
    }

    @Override
    public final void initData(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initData(bundle, intent);
        // A missing "id" extra becomes an empty string, so getText does not throw once initData
        // has run.
        String stringExtra = intent.getStringExtra("id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.userId = stringExtra;
        CommunityFriendsActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The "position" extra picks the tab selected at start and defaults to 0, the first
            // tab. Both tabs are added unselected so this is the only selection made.
            int intExtra = intent.getIntExtra("position", 0);
            TabLayout tabLayout = viewBinding.tabLayout;
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("关注"), false);
            TabLayout tabLayout2 = viewBinding.tabLayout;
            tabLayout2.addTab(tabLayout2.newTab().setCustomView(R.layout.tab_layout_custom_view).setText("粉丝"), false);
            TabLayout tabLayout3 = viewBinding.tabLayout;
            tabLayout3.selectTab(tabLayout3.getTabAt(intExtra));
        }
    }

    @Override
    public final void initListener(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        CommunityFriendsActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View imageView = viewBinding.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(imageView, "toolbar.binding.ivNavigation");
            imageView.setOnClickListener(new ClickListenerWrapper2(new FriendsNavigationClick(this), 1));
            viewBinding.tabLayout.addOnTabSelectedListener(new FriendsTabSelectedListener(viewBinding, this));
            viewBinding.viewPager.registerOnPageChangeCallback(new FriendsActivity$initListener$1$3(this));
        }
    }

    @Override
    public final void initView(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(bundle, intent);
        CommunityFriendsActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            SynchronizedLazy lazyInstance = NetworkUtils2.lazyInstance;
            // When offline, the error text replaces the tabs and the method returns before the
            // adapter is set, so the pager shows no pages.
            if (!NetworkUtils2.isNetworkAvailable(getBind())) {
                viewBinding.emptyView.setVisibility(View.VISIBLE);
                viewBinding.tabLayout.setVisibility(View.GONE);
                viewBinding.emptyView.setText(R.string.network_error);
                return;
            }
            // With only two pages, a limit of 1 keeps both pages alive at once.
            viewBinding.viewPager.setOffscreenPageLimit(1);
            if (bundle != null) {
                // The pager restores its own pages, so those take the new ones' places and the
                // page callback notifies the pages that show.
                for (int i = 0; i < fragments.length; i++) {
                    // "f" plus the position is the tag FragmentStateAdapter gives its fragments
                    // when item ids equal positions, as they do here.
                    Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
                    if (restored instanceof FriendsFragment) {
                        fragments[i] = (FriendsFragment) restored;
                        fragments[i].setParent(this);
                    }
                }
            }
            viewBinding.viewPager.setAdapter(new FriendsActivity$initView$1$1(this, getBind()));
        }
    }

    @Override
    public final String getText() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        // Reached only when userId was never set, that is, when getText is called before initData.
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }
}
