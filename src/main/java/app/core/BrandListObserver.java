/*
 * Rebuilds the brand tab strip of the community post screen whenever the brand list changes, then
 * keeps the view pager on the brand and project the fragment had selected. Each step reads the
 * list fresh from CommunityBrandFactory's dynamic instance and ignores the callback argument. Tabs
 * are trimmed from the front, relabelled in place or appended, long-presses on them are consumed
 * once layout runs, and the fragment's currentBrandProjectInfo is replaced with the entry found in
 * the project list.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.community.databinding.CommunityPostFragmentBinding;
import com.elvatra.qiankun.community.post.PostFragment;
import com.elvatra.qiankun.model.community.brand.BrandInfo;
import com.elvatra.qiankun.model.community.brand.BrandProjectInfo;
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 处理品牌列表变更回调
 */
public final class BrandListObserver extends Lambda implements Function1 {
    final /* synthetic */ CommunityPostFragmentBinding postBinding;
    final /* synthetic */ PostFragment postFragment;

    @Override
    public Object invoke(Object obj) {
        invoke((List<BrandInfo>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<BrandInfo> it) {
        int i = 0;
        Logger2.INSTANCE.log("PostFragment", LogUtils2.concatListString("observe the new brand list is ", CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList()));

        // Removes tab 0 repeatedly until the tab count no longer exceeds the brand count; with 5
        // tabs and 3 brands, two leading tabs go and the former tabs 2 to 4 are relabelled below.
        while (postBinding.brandTabLayout.getTabCount() > 0 && postBinding.brandTabLayout.getTabCount() > CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().size()) {
            TabLayout.Tab t = postBinding.brandTabLayout.getTabAt(0);
            if (t != null) {
                postBinding.brandTabLayout.removeTab(t);
            }
        }

        for (Object obj : CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList()) {
            int i2 = i + 1;
            // Stops with an exception if the running index has wrapped past Integer.MAX_VALUE into
            // negative values.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            BrandInfo brandInfo = (BrandInfo) obj;
            // Existing tabs are reused and only renamed, so their views survive; brands beyond the
            // current tab count get new tabs appended at the end.
            if (i < postBinding.brandTabLayout.getTabCount()) {
                TabLayout.Tab t2 = postBinding.brandTabLayout.getTabAt(i);
                if (t2 != null) {
                    t2.setText(brandInfo.getName());
                }
            } else {
                postBinding.brandTabLayout.addTab(postBinding.brandTabLayout.newTab().setText(brandInfo.getName()));
            }
            i = i2;
        }
        // Posted so the listeners are attached after the new tabs have been laid out and their
        // views exist.
        postBinding.brandTabLayout.post(() -> attachTabLongClickListeners$lambda$0(postBinding));
        List<BrandProjectInfo> brandProjectList = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandProjectList();
        // i3 ends as the first position in the brand project list whose brand code and project
        // code both equal the fragment's current selection, or -1 if none does; with no selection,
        // both codes are compared against null.
        int i3 = -1;
        int i4 = 0;
        Iterator<BrandProjectInfo> it2 = brandProjectList.iterator();
        while (true) {
            if (it2.hasNext()) {
                BrandProjectInfo brandProjectInfo = it2.next();
                String brandCode = brandProjectInfo.getBrandCode();
                BrandProjectInfo childBrandInfo = postFragment.currentBrandProjectInfo;
                if (Intrinsics.areEqual(brandCode, childBrandInfo != null ? childBrandInfo.getBrandCode() : null)) {
                    String projectCode = brandProjectInfo.getProjectCode();
                    BrandProjectInfo childBrandInfo2 = postFragment.currentBrandProjectInfo;
                    if (Intrinsics.areEqual(projectCode, childBrandInfo2 != null ? childBrandInfo2.getProjectCode() : null)) {
                        i3 = i4;
                        break;
                    }
                }
                i4++;
            } else {
                break;
            }
        }
        Logger2 logger2 = Logger2.INSTANCE;
        String[] strArr = new String[1];
        StringBuilder sb = new StringBuilder();
        int currentItem = postBinding.brandViewPager.getCurrentItem();
        BrandProjectInfo childBrandInfo3 = postFragment.currentBrandProjectInfo;
        strArr[0] = sb.append("current brandViewPager index=").append(currentItem).append(",set to newIndex=").append(i3).append(",currentBrandInfo=").append(childBrandInfo3).toString();
        logger2.log("PostFragment", strArr);
        // With no match, the pager position, the button visibility and the selection are all left
        // unchanged.
        if (i3 != -1) {
            if (postBinding.brandViewPager.getCurrentItem() != i3) {
                postBinding.brandViewPager.setCurrentItem(i3, false);
            }
            // The sort button and the secondary tab layout are shown only when there are at least
            // two brands.
            if (CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandList().size() <= 1) {
                postBinding.btBrandSort.setVisibility(View.GONE);
                postBinding.tabLayout.setVisibility(View.GONE);
            } else {
                postBinding.btBrandSort.setVisibility(View.VISIBLE);
                postBinding.tabLayout.setVisibility(View.VISIBLE);
            }
            PostFragment postFragment2 = postFragment;
            // The pager index is the project-list index, so pages are taken to follow the order of
            // getBrandProjectList(); the selection becomes that list's own instance.
            BrandProjectInfo brandProjectInfo2 = CommunityBrandFactory.INSTANCE.dynamicInstance().getBrandProjectList().get(i3);
            postFragment2.currentBrandProjectInfo = brandProjectInfo2;
        }
    }

    public BrandListObserver(CommunityPostFragmentBinding communityPostFragmentBinding, PostFragment postFragment) {
        super(1);
        this.postBinding = communityPostFragmentBinding;
        this.postFragment = postFragment;
    }

    /**
     * Returning true marks the long-press as handled, so no further long-click handling runs for
     * the tab.
     */
    private static final boolean consumeLongClick(View v) {
        return true;
    }

    /**
     * Uses each tab's custom view if one is set, otherwise its default tab view; checkNotNull
     * throws if an index inside the count yields no tab.
     */
    static final void attachTabLongClickListeners$lambda$0(CommunityPostFragmentBinding communityPostFragmentBinding) {
        Intrinsics.checkNotNullParameter(communityPostFragmentBinding, "$this_apply");
        int n = communityPostFragmentBinding.brandTabLayout.getTabCount();
        for (int i = 0; i < n; i++) {
            TabLayout.Tab tab = communityPostFragmentBinding.brandTabLayout.getTabAt(i);
            Intrinsics.checkNotNull(tab);
            View view = tab.getCustomView();
            if (view == null) {
                view = tab.view;
            }
            if (view != null) {
                view.setOnLongClickListener(BrandListObserver::consumeLongClick);
            }
        }
    }
}
