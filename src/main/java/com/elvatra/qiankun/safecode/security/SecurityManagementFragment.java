/*
 * Drives a safe-code management screen whose one item either sets or resets the code, picked by
 * setCodeType. initView subscribes to the safe-code LiveData of VehicleControlManager's view model
 * through a SecurityCodeStatusCallback tied to the view lifecycle, then draws the item once.
 * onResume logs a query, asks SafeCodeHelper for the code state only when a current vehicle
 * exists, and redraws. refresh is the only reader of setCodeType here, so a new value shows only
 * after refresh runs again.
 */
package com.elvatra.qiankun.safecode.security;

import android.os.Bundle;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.safecode.R;
import com.elvatra.qiankun.safecode.databinding.SafecodeManagementBinding;

import app.core.ClickListenerWrapper2;
import app.core.Logger2;
import app.core.ObserverWrapper;
import app.core.ResetSafeCodeClickListener;
import app.core.SafeCodeHelper;
import app.core.SafeCodeQueryFn;
import app.core.SecurityCodeStatusCallback;
import app.core.SetSafeCodeClickListener;

public final class SecurityManagementFragment extends BindingFragment<SafecodeManagementBinding> {

    /**
     * 0 picks the set-code label and listener, 1 picks the reset-code ones; any other value leaves
     * the item untouched.
     */
    public int setCodeType;

    public final String TAG = "SecurityManagementFragment";

    public void refresh() {
        SafecodeManagementBinding safecodeManagementBinding = getViewBinding();
        // When no binding is available, refresh returns without touching the item.
        if (safecodeManagementBinding != null) {
            SelectTextView itemSetCode = safecodeManagementBinding.itemSetCode;

            switch (setCodeType) {
                case 0:
                    itemSetCode.setText(getString(R.string.safecode_set_code));
                    itemSetCode.setOnClickListener(new ClickListenerWrapper2(
                            new SetSafeCodeClickListener(this),
                            1
                    ));
                    break;
                case 1:
                    itemSetCode.setText(getString(R.string.safecode_reset_code));
                    itemSetCode.setOnClickListener(new ClickListenerWrapper2(
                            new ResetSafeCodeClickListener(this),
                            1
                    ));
                    break;
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);

        // The observer is registered with the fragment's view lifecycle as owner, so it is
        // removed when this fragment's view goes away.
        VehicleControlManager.INSTANCE.getSafeCodeViewModel().getSafeCodeLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(
                new SecurityCodeStatusCallback(this),
                23)
        );
        // Draws the item from whatever setCodeType holds at this point.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger2.INSTANCE.infoArgs("SafeCodeHelper", "querySafeCode");
        if (CmpVehicleManager.INSTANCE.getCurVehicle() != null) {
            SafeCodeHelper.fetchSafeCodeState(true, SafeCodeQueryFn.INSTANCE);
        }
        refresh();
    }
}
