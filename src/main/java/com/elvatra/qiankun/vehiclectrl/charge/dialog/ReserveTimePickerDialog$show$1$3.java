/*
 * Keeps the dialog's tab strip in step with its pager: when a page is selected, the tab at the
 * same index is selected.
 */
package com.elvatra.qiankun.vehiclectrl.charge.dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewChargeTimePickerBinding;

import com.elvatra.qiankun.vehiclectrl.charge.dialog.ReserveTimePickerDialog;

public final class ReserveTimePickerDialog$show$1$3 extends ViewPager2.OnPageChangeCallback {
    public final ReserveTimePickerDialog pageData;

    public ReserveTimePickerDialog$show$1$3(ReserveTimePickerDialog reserveTimePickerDialog) {
        this.pageData = reserveTimePickerDialog;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // The tab layout is read through the dialog's binding on every call rather than cached
        // here.
        TabLayout tabLayout = pageData.binding.getValue().tabLayout;
        tabLayout.selectTab(tabLayout.getTabAt(i));
    }
}
