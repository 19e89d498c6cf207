/*
 * Switches the home screen's content fragment when a bottom navigation item is selected. The tab
 * at the selected index decides which fragment is shown. The ADS tab requires a login: without
 * one, the previous item is checked again and the login page is opened. Otherwise a single
 * transaction hides fragments with other tags and adds or shows the tab's own fragment, reusing
 * one already found by tag. The activity's currentIndex is the shared state that makes a repeated
 * selection of the same tab do nothing.
 */
package app.core;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankunapp.databinding.ActivityHomeBinding;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBottomNavListener implements HwBottomNavigationView.BottomNavListener {
    public final HomeActivity activity;
    public final ActivityHomeBinding binding;

    /**
     * Reselection and unselection need no handling.
     */
    @Override
    public void onBottomNavItemReselected(MenuItem item, int index) {}

    @Override
    public void onBottomNavItemUnselected(MenuItem item, int index) {}

    @Override
    public void onBottomNavItemSelected(MenuItem item, int index) {
        int defaultIndex = HomeActivity.DEFAULT_INDEX;

        HomeActivity home = this.activity;
        Tab tab = home.getTabs()[index];
        if (tab == Tab.ADS && !AccountApi.INSTANCE.havaLogin()) {
            // not logged in: restore the previous selection and open the login page
            ActivityHomeBinding binding = this.binding;
            HwBottomNavigationView navigation = binding.navigation;
            // If the refused tab was already the current tab, item 0 is checked instead. For
            // example, with current index 1 and a tap on ADS at index 2, item 1 is checked again.
            navigation.setItemChecked(home.currentIndex == index ? 0 : home.currentIndex);
            Router.INSTANCE.startLogin(this.activity.getHost());
            return;
        }
        else {
            // Selecting the tab that is already current returns before any transaction is built.
            if (home.currentIndex == index) {
                return;
            }
            // The new index is stored here so that later selections compare against it.
            home.currentIndex = index;

            final Logger2 logger = Logger2.INSTANCE;

            final String tagName = this.activity.getHost()
                    .getClass()
                    .getSimpleName();

            final String message = StringFormatter.concatInt(
                    "onBottomNavItemSelected index=", index
            );
            logger.debugArgs(tagName, message);

            FragmentTransaction transaction = home.getSupportFragmentManager().beginTransaction();
            List fragments = home.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");

            Iterator iterator = (fragments).iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Fragment it = (Fragment) element;

                // Every fragment whose tag differs from the tab's tag is hidden. The tab's own
                // fragment is left alone here and shown below.
                if(!Intrinsics.areEqual(
                        it.getTag(),tab.getTag())){

                    transaction.hide(it);
                }
            }

            // Looking up the fragment by tag reuses one kept from an earlier switch. A new
            // fragment is created only when none is found.
            Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tab.getTag());
            if (fragment == null) {
                fragment = tab.createFragment();
            }

            if (!fragment.isAdded()) {
                // A new fragment is added to the content container under the tab's tag, so the
                // lookup above finds it next time. A fragment that is already added is only shown.
                transaction.add(this.binding.flContent.getId(), fragment, tab.getTag());
            } else {
                transaction.show(fragment);
            }

            // All the hides and the add or show take effect together in this one commit.
            transaction.commit();
        }
    }


    public HomeBottomNavListener( HomeActivity activity,
                                 ActivityHomeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
