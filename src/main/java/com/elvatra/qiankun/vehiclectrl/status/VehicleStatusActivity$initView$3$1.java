/*
 * Supplies the view pager's pages by handing back the fragment stored at each position of the
 * activity's fragments array.
 */
package com.elvatra.qiankun.vehiclectrl.status;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvatra.qiankun.base.BaseSupportActivity;

public final class VehicleStatusActivity$initView$3$1 extends FragmentStateAdapter {

    public VehicleStatusActivity$initView$3$1(VehicleStatusActivity activity, BaseSupportActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    public final VehicleStatusActivity activity;

    @Override
    public Fragment createFragment(int position) {

        // The array is read when a page is created, not copied here, so it must already be filled.
        Fragment[] fragments = activity.fragments;

        return fragments[position];
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the three-entry array, since positions 0 to 2 index it directly.
        return 3;
    }
}
