/*
 * Hosts one SmartListFragment under a toolbar. initView sets the title from the "title" extra or a
 * default string, copies the brandCode and projectCode extras into the fragment's arguments, and
 * reuses an already added SmartListFragment instead of adding a second one. The jumper icon gets a
 * click handler.
 */
package com.elvatra.qiankun.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehicle.databinding.VehicleActivityBinding;

import app.core.ClickListenerWrapper2;
import app.core.DialogDismissListener;
import app.core.VehicleHomeClickListener;

import java.util.Iterator;
import java.util.List;

public final class VehicleActivity extends BindingActivity<VehicleActivityBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Fragment shown last; it is hidden when a different one is shown.
     */
    public Fragment currentFragment;
    public String brandCode;
    public String projectCode;

    @Override
    public final void initView(Bundle bundle, Intent intent) {
        super.initView(bundle, intent);
        VehicleActivityBinding viewBinding = getViewBinding();
        // Nothing is set up when the binding is null.
        if (viewBinding != null) {
            setSupportActionBar(viewBinding.toolbar);
            viewBinding.toolbar.setNavigationOnClickListener(new DialogDismissListener(this, 5));
            Toolbar toolbar = viewBinding.toolbar;
            CharSequence stringExtra = intent.getStringExtra("title");
            // Falls back to the default string when the extra is missing or empty.
            setTitle(stringExtra == null || stringExtra.length() == 0 ? getString(R.string.app_tab_car_buy) : intent.getStringExtra("title"));
            this.brandCode = intent.getStringExtra("brandCode");
            this.projectCode = intent.getStringExtra("projectCode");
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // After recreation the fragment manager restores earlier fragments, so searching first
            // avoids stacking a second SmartListFragment.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Object obj = null;
            Iterator<Fragment> it = fragments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((Fragment) next) instanceof SmartListFragment) {
                    obj = next;
                    break;
                }
            }
            Fragment companion = (Fragment) obj;
            if (companion == null) {
                String str = this.brandCode;
                String str2 = this.projectCode;
                SmartListFragment smartListFragment = new SmartListFragment();
                Bundle bundle2 = new Bundle();
                // Only non-null extras go into the arguments.
                if (str != null) {
                    bundle2.putString("brandCode", str);
                }
                if (str2 != null) {
                    bundle2.putString("projectCode", str2);
                }
                smartListFragment.setArguments(bundle2);
                companion = (Fragment) smartListFragment;
            }
            // The transaction is committed only when the shown fragment changes.
            if (companion != this.currentFragment) {
                if (this.currentFragment != null) {
                    beginTransaction.hide(this.currentFragment);
                }
                // An added fragment is shown again; otherwise it is added into the content
                // container.
                if (companion.isAdded()) {
                    beginTransaction.show(companion);
                } else {
                    beginTransaction.add(viewBinding.content.getId(), companion);
                }
                this.currentFragment = companion;
                beginTransaction.commit();
            }
            View ivJumper = viewBinding.ivJumper;
            VehicleHomeClickListener vehicleHomeClickListener = new VehicleHomeClickListener(this);
            ivJumper.setOnClickListener(new ClickListenerWrapper2(vehicleHomeClickListener, 1));
        }
    }
}
