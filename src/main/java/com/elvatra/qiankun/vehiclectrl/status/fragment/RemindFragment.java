/*
 * Reminder page that turns the current vehicle info into a list of reminders and shows either that
 * list or an empty-state message. The info comes in through the constructor, setMVehicleInfo or
 * updateFragmentView. Only initView and updateFragmentView rebuild the display, so setMVehicleInfo
 * alone leaves it unchanged until the next rebuild.
 */
package com.elvatra.qiankun.vehiclectrl.status.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusItemRemindListBinding;

import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.RemindItem;
import app.core.VehicleRemindHelper;

import java.util.List;

public final class RemindFragment extends BindingFragment<VehicleCtrlLayoutStatusItemRemindListBinding> {

    public RemindFragment() {
        // The no-argument form starts with null info, so the first build hands null to the
        // reminder helper.
        this(null);
    }

    public RemindFragment(CombinedVehicleInfo mVehicleInfo) {
        super();
        this.mVehicleInfo = mVehicleInfo;

    }

    private CombinedVehicleInfo mVehicleInfo;
    private final String TAG = RemindFragment.class.getSimpleName();

    /**
     * Created on first use, so one adapter instance serves every rebuild.
     */
    private final Lazy remindAdapter = LazyFactory.lazy(RemindFragment$remindAdapter$2.INSTANCE);

    @Override
    public void initView(@Nullable Bundle bundle, @Nullable Bundle bundle1) {
        super.initView(bundle, bundle1);


        setRemindList();
    }

    private BaseAdapter<RemindItem> getRemindAdapter() {
        return (BaseAdapter<RemindItem>) remindAdapter.getValue();
    }

    private void setRemindList() {

        // Built before the binding check, so it runs even when no view exists. The helper must
        // return a non-null list because isEmpty is called on it unchecked.
        List<RemindItem> mRemindList = VehicleRemindHelper.buildReminders(mVehicleInfo);

        VehicleCtrlLayoutStatusItemRemindListBinding binding = getViewBinding();
        if (binding != null) {

            // An empty list hides the recycler and shows "无异常提醒" ("no abnormal reminders") in its
            // place.
            if (mRemindList.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.remindList.setVisibility(View.GONE);

                binding.emptyView.setText("无异常提醒");
                Logger2.INSTANCE.infoArgs(TAG, "mRemindList.isEmpty()");
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.remindList.setVisibility(View.VISIBLE);
                // The adapter is reattached on every non-empty rebuild, and then its items are
                // replaced wholesale with the new list.
                binding.remindList.setAdapter(getRemindAdapter());
                getRemindAdapter().replaceItems(mRemindList, false);
            }
        }
    }

    public final void updateFragmentView(CombinedVehicleInfo carInformation) {

        // The info is stored first so that the rebuild below reads the new value.
        this.mVehicleInfo = carInformation;
        setRemindList();
    }

    public final void setMVehicleInfo(final CombinedVehicleInfo mVehicleInfo) {

        // Only stores the info; call updateFragmentView to have the list redrawn.
        this.mVehicleInfo = mVehicleInfo;
    }

    public final CombinedVehicleInfo getMVehicleInfo() {

        return this.mVehicleInfo;
    }

}
