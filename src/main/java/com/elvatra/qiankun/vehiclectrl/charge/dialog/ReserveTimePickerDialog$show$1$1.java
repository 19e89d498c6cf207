/*
 * Pager adapter for the reserve-time dialog, hosted by the charge management activity; it serves
 * pages taken from the dialog's fragments array by position.
 */
package com.elvatra.qiankun.vehiclectrl.charge.dialog;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;

import com.elvatra.qiankun.vehiclectrl.charge.dialog.ReserveTimePickerDialog;

public final class ReserveTimePickerDialog$show$1$1 extends FragmentStateAdapter {
    public final ReserveTimePickerDialog pageData;

    public ReserveTimePickerDialog$show$1$1(ReserveTimePickerDialog reserveTimePickerDialog, ChargeManagementActivity chargeManagementActivity) {
        super(chargeManagementActivity);
        this.pageData = reserveTimePickerDialog;
    }

    @Override
    public final Fragment createFragment(int i) {
        return pageData.fragments[i];
    }

    @Override
    public final int getItemCount() {
        // Fixed at two, so createFragment is only asked for indexes 0 and 1 of the dialog's
        // fragments array.
        return 2;
    }
}
