/*
 * Shows a three-level list of posters (poster, then tab, then content item) as pages of a
 * ViewPager2, with a sub-tab row per poster and a second sub-tab row. setPosters stamps every
 * content item with its tab, sub and item indexes and a flat position, then refreshes the pager.
 * Pager positions are mapped back to items by taking them modulo posterCount, so the pager can
 * scroll without end. The host must assign fragment before anything reaches binding or
 * fragmentAdapter, because both lazy initializers read it and throw when it is unset. Page changes
 * update currentPosition and currentPoster, notify both pages and the listener, and post a
 * SubTabSelector to keep the tab rows in step.
 */
package com.elvatra.qiankun.vehicle;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.base.viewpager.FragmentPagerAdapter;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.model.vehicle.poster.Poster;
import com.elvatra.qiankun.model.vehicle.poster.PosterTab;
import com.elvatra.qiankun.model.vehicle.poster.TabContent;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalBinding;

import app.core.AppHelper;
import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.ObjectPair;
import app.core.OnPortalPageChangeListener;
import app.core.PageSelectionListener;
import app.core.SmartPortalDialogs;
import app.core.SmartPortalSubTabListener;
import app.core.SubTabSelectedListener;
import app.core.SubTabSelector;
import app.core.SynchronizedLazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SmartPortal extends RelativeLayout {
    /**
     * Pager position of the selected page, not the flat item position; it is -1 when nothing is
     * selected.
     */
    public int currentPosition;
    /**
     * Content item at currentPosition; it is null after an empty list is set.
     */
    public TabContent currentPoster;
    /**
     * Host fragment used to build the pager adapter; it must be assigned before binding or
     * fragmentAdapter is first read.
     */
    public BaseSupportFragment fragment;
    public final SynchronizedLazy fragmentAdapter;
    public final SynchronizedLazy binding;
    /**
     * The caller's list itself is kept, and setPosters writes index fields into its items in
     * place.
     */
    public List<Poster> posters;
    /**
     * Number of content items across all posters and tabs, so flat positions run from 0 to
     * posterCount - 1.
     */
    public int posterCount;
    public OnPortalPageChangeListener pageChangeListener;
    private FragmentPagerAdapter getFragmentAdapter() {
        return (FragmentPagerAdapter) this.fragmentAdapter.getValue();
    }

    private VehicleSmartlistPortalBinding getBinding() {
        return (VehicleSmartlistPortalBinding) this.binding.getValue();
    }



    public SmartPortal(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SmartPortal(Context context) {
        this(context, null, 0);
    }

    /**
     * Only the lazy initializers are built here; the layout is inflated on the first getBinding
     * call, for example in setPosters or onConfigurationChanged.
     */
    public SmartPortal(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.currentPosition = -1;
        this.fragmentAdapter = LazyFactory.lazy(() -> {
            BaseSupportFragment baseSupportFragment = this.fragment;
            if (baseSupportFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                return null;
            }
            return new FragmentPagerAdapter(baseSupportFragment) {

                @Override
                public final Fragment newPageFragment(int i) {
                    Logger2.INSTANCE.debug("SmartPortal", "createFragment position:" + i);
                    return new PortalFragment();
                }

                @Override
                public final int getItemCount() {
                    // With more than one item the count is Integer.MAX_VALUE so swiping never
                    // reaches an end, and getContentAt folds each position back with i %
                    // posterCount; with zero or one item the count equals posterCount.
                    return SmartPortal.this.posterCount > 1 ? Integer.MAX_VALUE : SmartPortal.this.posterCount;
                }
            };
        });
        this.binding = LazyFactory.lazy(() -> {

            // Inflates into this layout itself, so the binding's root is this view.
            View.inflate(context, R.layout.vehicle_smartlist_portal, this);
            VehicleSmartlistPortalBinding bind = VehicleSmartlistPortalBinding.bind(this);

            BaseSupportFragment baseSupportFragment = this.fragment;
            if (baseSupportFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragment");
                return null;
            }
            // Only when the host fragment is nested in another fragment is the toolbar passed to
            // adjustTopMargin with 0; onConfigurationChanged repeats the same step.
            if (baseSupportFragment.getParentFragment() != null) {
                AppToolbar appToolbar = bind.toolbar;
                AppHelper.adjustTopMargin(0, appToolbar);
            }

            ViewPager2 viewPager2 = bind.viewPager;
            FragmentPagerAdapter fragmentAdapter = this.getFragmentAdapter();
            // Reading the adapter here resolves its lazy value, which also requires fragment to be
            // set.
            viewPager2.setAdapter(fragmentAdapter);
            // Keeps two pages on each side of the current one alive, so their fragments stay
            // findable by position.
            bind.viewPager.setOffscreenPageLimit(2);
            bind.tabLayout.setOnSubTabChangeListener(new SmartPortalSubTabListener(this, bind));
            bind.subLayout.setOnSubTabChangeListener(new SubTabSelectedListener(this, bind));
            bind.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    PageSelectionListener pageSelectionListener = null;
                    // currentPosition still holds the old page here, so the page being left is
                    // told the new position before the field is updated.
                    Fragment b = SmartPortal.this.getFragmentAdapter().findFragmentByPosition(SmartPortal.this.currentPosition);
                    PageSelectionListener pageSelectionListener2 = b instanceof PageSelectionListener ? (PageSelectionListener) b : null;
                    if (pageSelectionListener2 != null) {
                        pageSelectionListener2.onPageSelected(position);
                    }
                    SmartPortal.this.currentPosition = position;
                    TabContent tabContent = SmartPortal.this.getContentAt(position);
                    SmartPortal.this.currentPoster = tabContent;
                    // getContentAt returns null only when no item has the folded position, which
                    // cannot happen once setPosters has numbered a non-empty set of items.
                    Intrinsics.checkNotNull(tabContent);
                    int tabPosition = tabContent.getTabPosition();
                    TabContent currentPoster = SmartPortal.this.currentPoster;
                    Intrinsics.checkNotNull(currentPoster);
                    int subPosition = currentPoster.getSubPosition();
                    Logger2.INSTANCE.debug("SmartPortal", "onPageSelected position=" + position + " tabPosition=" + tabPosition + " subPosition=" + subPosition);
                    OnPortalPageChangeListener listener = SmartPortal.this.pageChangeListener;
                    if (listener != null) {
                        TabContent selectedPoster = SmartPortal.this.currentPoster;
                        Intrinsics.checkNotNull(selectedPoster);
                        listener.onPageChanged(selectedPoster.getPosition(), SmartPortal.this);
                    }
                    // Posting defers tab selection until after this callback returns, passing the
                    // tab and sub indexes of the new item.
                    SmartPortal.this.getBinding().getRoot().post(new SubTabSelector(tabPosition, subPosition, bind));
                    // currentPosition now holds the new page, so this lookup reaches the page just
                    // selected.
                    Fragment b2 = SmartPortal.this.getFragmentAdapter().findFragmentByPosition(SmartPortal.this.currentPosition);
                    if (b2 instanceof PageSelectionListener) {
                        pageSelectionListener = (PageSelectionListener) b2;
                    }
                    if (pageSelectionListener != null) {
                        pageSelectionListener.onPageSelected(position);
                    }
                }
            });
            View btnShare = bind.btnShare;
            btnShare.setOnClickListener(new ClickListenerWrapper2(new SmartPortalDialogs(context, this), 1));
            return bind;
        });
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final TabContent getCurrentPoster() {
        return this.currentPoster;
    }

    public final List<Poster> getPosters() {
        return this.posters;
    }

    /**
     * The listener is called from onPageSelected and at the end of every setPosters call with the
     * flat item position.
     */
    public final void setOnPageChangeListener(OnPortalPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Repeats the toolbar step from the binding initializer after a configuration change; it
     * throws if fragment is unset.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        BaseSupportFragment baseSupportFragment = this.fragment;
        if (baseSupportFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            return;
        }
        if (baseSupportFragment.getParentFragment() != null) {
            AppToolbar appToolbar = getBinding().toolbar;
            AppHelper.adjustTopMargin(0, appToolbar);
        }
    }

    /**
     * Uses GONE when hidden, whereas setPosters uses INVISIBLE for an empty list, which keeps the
     * button's space.
     */
    public final void setBtnDownVisibility(boolean visibility) {
        getBinding().btnDown.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the poster with tab index i, then its tab with indexes i and i2, then the item
     * matching i, i2 and i3; each checkNotNull throws if a level has no match, so the arguments
     * must be indexes written by setPosters.
     */
    public final int getAdapterPosition(int i, int i2, int i3) {
        List<Poster> list = this.posters;
        Intrinsics.checkNotNull(list);
        Poster poster = null;
        Iterator<Poster> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Poster next = it.next();
            if (next.getTabPosition() == i) {
                poster = next;
                break;
            }
        }
        Intrinsics.checkNotNull(poster);
        PosterTab posterTab = null;
        Iterator<PosterTab> it2 = poster.getContent().iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            PosterTab next2 = it2.next();
            if (next2.getTabPosition() == i && next2.getSubPosition() == i2) {
                posterTab = next2;
                break;
            }
        }
        Intrinsics.checkNotNull(posterTab);
        Object obj = null;
        Iterator<TabContent> it3 = posterTab.getTabContent().iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object next3 = it3.next();
            TabContent tabContent = (TabContent) next3;
            // Each comparison gives 0 or 1 and the bitwise AND is non-zero only when all three
            // indexes match.
            if (((tabContent.getTabPosition() != i ? 0 : 1) & (tabContent.getSubPosition() == i2 ? 1 : 0) & (tabContent.getPosterPosition() != i3 ? 0 : 1)) != 0) {
                obj = next3;
                break;
            }
        }
        // The offset is a multiple of posterCount, so modulo returns the same item: with
        // posterCount 5, 1073741823 % 5 is 3, the offset is 1073741820, and flat position 2 maps
        // to 1073741822, whose remainder by 5 is 2 again.
        Intrinsics.checkNotNull(obj);
        // With more than one poster the pager is virtually endless, so start near its middle.
        return ((TabContent) obj).getPosition() + (this.posterCount > 1 ? 1073741823 - (1073741823 % this.posterCount) : 0);
    }

    /**
     * Walks posters, tabs and items in order and returns the first item whose flat position equals
     * i % posterCount, or null; posters must be non-null. A negative i such as -1 keeps its sign
     * under Java's remainder, matches nothing and gives null.
     */
    public final TabContent getContentAt(int i) {
        List<Poster> list = this.posters;
        Intrinsics.checkNotNull(list);
        TabContent tabContent = null;
        for (Poster poster : list) {
            Iterator<PosterTab> it = poster.getContent().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PosterTab posterTab = it.next();
                Iterator<TabContent> it2 = posterTab.getTabContent().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    TabContent tabContent2 = it2.next();
                    if (Boolean.valueOf(tabContent2.getPosition() == i % this.posterCount).booleanValue()) {
                        tabContent = tabContent2;
                        break;
                    }
                }
                if (tabContent != null) {
                    return tabContent;
                }
            }
        }
        return tabContent;
    }

    /**
     * Compares the new list's structure with the old one, renumbers every item, refreshes the
     * pager and its built pages, then either keeps the selected page (same structure) or rebuilds
     * the tab row and jumps to the first item.
     */
    public final void setPosters(List<Poster> list) {
        boolean z;
        List<Poster> list2 = this.posters;
        Integer oldSize = list2 != null ? Integer.valueOf(list2.size()) : null;
        Integer newSize = list != null ? Integer.valueOf(list.size()) : null;
        Logger2.INSTANCE.debug("SmartPortal", "tabContentEquals oldList=" + oldSize + " newList=" + newSize);
        // The posters count as unchanged when names and sizes match on every poster and tab.
        contentCheck:
        {
            if (list2 != list) {
                // A null list and an empty list count as equal to each other.
                if ((list2 == null || list2.isEmpty()) && (list == null || list.isEmpty())) {
                    z = true;
                    break contentCheck;
                }
                contentDiffers:
                {
                    // Only poster names, tab names and item counts are compared, not the items
                    // themselves; different list sizes go straight to z = false.
                    if (Intrinsics.areEqual(list2 != null ? Integer.valueOf(list2.size()) : null,
                            list != null ? Integer.valueOf(list.size()) : null) && list2 != null) {
                        List pairs = CollectionsKt.zip(list2, list != null ? (Iterable) list : EmptyList.INSTANCE);
                        for (Object obj : pairs) {
                            kotlin.Pair pair = (kotlin.Pair) obj;
                            Poster oldPoster = (Poster) pair.getFirst();
                            Poster newPoster = (Poster) pair.getSecond();
                            if (!Intrinsics.areEqual(oldPoster.getShowName(), newPoster.getShowName())
                                    || oldPoster.getContent().size() != newPoster.getContent().size()) {
                                break contentDiffers;
                            }
                            List tabPairs = CollectionsKt.zip(oldPoster.getContent(), newPoster.getContent());
                            for (Object obj2 : tabPairs) {
                                kotlin.Pair tabPair = (kotlin.Pair) obj2;
                                PosterTab oldTab = (PosterTab) tabPair.getFirst();
                                PosterTab newTab = (PosterTab) tabPair.getSecond();
                                if (!Intrinsics.areEqual(oldTab.getTabName(), newTab.getTabName())
                                        || oldTab.getTabContent().size() != newTab.getTabContent().size()) {
                                    break contentDiffers;
                                }
                            }
                        }
                        z = true;
                        break contentCheck;
                    }
                }
                z = false;
            } else {
                z = true;
            }
        }
        Logger2.INSTANCE.info("SmartPortal", "tabContentEquals result=" + z);
        // Worked example: two posters, the first with tabs of 2 and 1 items and the second with
        // one tab of 3 items, give flat positions 0 and 1 (tab 0, sub 0), 2 (tab 0, sub 1) and 3
        // to 5 (tab 1, sub 0), with posterCount 6.
        this.posters = list;
        this.posterCount = 0;
        if (list != null) {
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                Poster poster = (Poster) obj;
                poster.setTabPosition(i);
                int i3 = 0;
                for (Object obj2 : poster.getContent()) {
                    int i4 = i3 + 1;
                    PosterTab posterTab = (PosterTab) obj2;
                    posterTab.setTabPosition(i);
                    posterTab.setSubPosition(i3);
                    int i5 = 0;
                    for (Object obj3 : posterTab.getTabContent()) {
                        int i6 = i5 + 1;
                        TabContent tabContent = (TabContent) obj3;
                        tabContent.setTabPosition(i);
                        tabContent.setSubPosition(i3);
                        tabContent.setPosterPosition(i5);
                        tabContent.setPosition(this.posterCount);
                        this.posterCount++;
                        i5 = i6;
                    }
                    i3 = i4;
                }
                i = i2;
            }
        }
        Logger2.INSTANCE.debug("SmartPortal", "setPosters postersCount=" + this.posterCount);
        // Forces inflation and pager setup here if no earlier call has done it.
        VehicleSmartlistPortalBinding binding = getBinding();
        getFragmentAdapter().notifyDataSetChanged();
        // Pages already built keep their fragment, so each is given the content of its position.
        for (Fragment page : getFragmentAdapter().fragmentManager.getFragments()) {
            // A page without a position argument gets -1 and is skipped; the posterCount > 0 check
            // keeps getContentAt from taking a remainder by zero.
            int pagePosition = page.getArguments() != null ? page.getArguments().getInt("position", -1) : -1;
            TabContent pageContent = page instanceof PortalFragment && pagePosition >= 0 && this.posterCount > 0 ? getContentAt(pagePosition) : null;
            if (pageContent != null) {
                ((PortalFragment) page).setPoster(pageContent);
            }
        }
        // Before anything else changes, the selected page is told -1.
        PageSelectionListener pageSelectionListener = null;
        Fragment b = getFragmentAdapter().findFragmentByPosition(this.currentPosition);
        PageSelectionListener pageSelectionListener2 = b instanceof PageSelectionListener ? (PageSelectionListener) b : null;
        if (pageSelectionListener2 != null) {
            pageSelectionListener2.onPageSelected(-1);
        }
        // An empty or null list clears the selection and tabs, hides the share button and makes
        // the down button invisible.
        if ((list == null || list.isEmpty())) {
            this.currentPosition = -1;
            this.currentPoster = null;
            binding.tabLayout.removeAllSubTabs();
            binding.btnShare.setVisibility(View.GONE);
            binding.btnDown.setVisibility(View.INVISIBLE);
        } else {
            // With the same structure the pager is not moved; the current page only receives the
            // renumbered item at currentPosition, and a null result becomes the current poster.
            if (z) {
                TabContent tabContent2 = getContentAt(this.currentPosition);
                if (tabContent2 != null) {
                    Fragment b2 = getFragmentAdapter().findFragmentByPosition(this.currentPosition);
                    PortalFragment portalFragment = b2 instanceof PortalFragment ? (PortalFragment) b2 : null;
                    if (portalFragment != null) {
                        portalFragment.setPoster(tabContent2);
                    }
                }
                this.currentPoster = tabContent2;
            } else {
                // A changed structure rebuilds one sub-tab per poster from its show name, with
                // only the first selected.
                binding.tabLayout.removeAllSubTabs();
                int i7 = 0;
                for (Object obj4 : list) {
                    int i8 = i7 + 1;
                    HwSubTabWidget hwSubTabWidget = binding.tabLayout;
                    hwSubTabWidget.addSubTab(hwSubTabWidget.newSubTab(((Poster) obj4).getShowName()), i7 == 0);
                    i7 = i8;
                }
                // Lands on tab 0, sub 0, item 0 in the middle range; getAdapterPosition throws if
                // the first poster has no tab or its first tab has no item.
                this.currentPosition = getAdapterPosition(0, 0, 0);
                this.currentPoster = getContentAt(this.currentPosition);
                Logger2.INSTANCE.debug("SmartPortal", "setCurrentItem position=" + this.currentPosition);
                binding.viewPager.setCurrentItem(this.currentPosition, false);
            }
            binding.btnShare.setVisibility(View.GONE);
            // The page now current is told its position, matching what onPageSelected does for a
            // swipe.
            Fragment b3 = getFragmentAdapter().findFragmentByPosition(this.currentPosition);
            if (b3 instanceof PageSelectionListener) {
                pageSelectionListener = (PageSelectionListener) b3;
            }
            if (pageSelectionListener != null) {
                pageSelectionListener.onPageSelected(this.currentPosition);
            }
        }
        OnPortalPageChangeListener listener = this.pageChangeListener;
        if (listener != null) {
            // The listener receives the flat item position, or -1 when no item is selected.
            listener.onPageChanged(this.currentPoster != null ? this.currentPoster.getPosition() : -1, this);
        }
    }

    /**
     * Does nothing unless the current page is a PortalFragment; otherwise it restarts tracking
     * before reporting the view.
     */
    public final void reportCurrentPage() {
        Fragment b = getFragmentAdapter().findFragmentByPosition(this.currentPosition);
        PortalFragment portalFragment = b instanceof PortalFragment ? (PortalFragment) b : null;
        if (portalFragment != null) {
            portalFragment.restartExposureTracking();
            portalFragment.reportPageView();
        }
    }

    /**
     * Brand and series both given must both match, brand alone matches on brand, series alone
     * matches on series; with both empty it returns at once.
     */
    public final void jumpToBrandAndSeries(String str, String str2) {
        if ((str == null || str.length() == 0) && (str2 == null || str2.length() == 0)) {
            return;
        }
        Logger2.INSTANCE.info("SmartPortal", "jumpPositionByBrandAndSeries start brandCode=" + str + " seriesCode=" + str2);
        List<Poster> list = this.posters;
        // posters must already be set, since checkNotNull throws on null.
        Intrinsics.checkNotNull(list);
        TabContent tabContent = null;
        search:
        for (Poster poster : list) {
            for (PosterTab posterTab : poster.getContent()) {
                for (TabContent tabContent2 : posterTab.getTabContent()) {
                    Logger2.INSTANCE.info("SmartPortal", "jumpPositionByBrandAndSeries brandCode=" + tabContent2.getBrandCode() + " seriesCode=" + tabContent2.getSeriesCode());
                    int tabPosition = tabContent2.getTabPosition();
                    int subPosition = tabContent2.getSubPosition();
                    int posterPosition = tabContent2.getPosterPosition();
                    Logger2.INSTANCE.info("SmartPortal", "jumpPositionByBrandAndSeries tabPosition=" + tabPosition + " subPosition=" + subPosition + " posterPosition=" + posterPosition);
                    boolean matches;
                    if (str != null && str.length() != 0) {
                        if (str2 != null && str2.length() != 0) {
                            matches = Intrinsics.areEqual(tabContent2.getBrandCode(), str) && Intrinsics.areEqual(tabContent2.getSeriesCode(), str2);
                        } else {
                            matches = Intrinsics.areEqual(tabContent2.getBrandCode(), str);
                        }
                    } else {
                        matches = Intrinsics.areEqual(tabContent2.getSeriesCode(), str2);
                    }
                    if (matches) {
                        tabContent = tabContent2;
                        break search;
                    }
                }
            }
        }
        // The first match in poster, tab, item order wins; with no match the pager stays where it
        // is.
        if (tabContent != null) {
            Logger2.INSTANCE.info("SmartPortal", "jumpPositionByBrandAndSeries end tabPosition=" + tabContent.getTabPosition() + " subPosition=" + tabContent.getSubPosition() + " posterPosition=" + tabContent.getPosterPosition());
            // Jumps without animation to the middle-range position; if the page changes, the
            // onPageSelected callback updates the selection and tabs.
            getBinding().viewPager.setCurrentItem(this.getAdapterPosition(tabContent.getTabPosition(), tabContent.getSubPosition(), tabContent.getPosterPosition()), false);
        }
    }
}
