/*
 * Adapter for the popup's sub-control list, in which every row uses one item layout. Binding a row
 * copies the icon, text, color and Bluetooth-badge flag from the item's state onto the row's
 * action view. It then attaches a click listener that receives the popup, the item, the holder,
 * this adapter and the row position.
 */
package com.elvatra.qiankun.vehiclectrl.quickctrl.popupview;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;

import app.core.ActionClickListener;
import app.core.AirCycleViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCtrlPopupWindow$subCtrlAdapter$2$1 extends QuickRemoteCtrlAdapter {
    /**
     * Popup that owns this adapter; it is handed to every row's click listener together with the
     * item and its position.
     */
    public final RemoteCtrlPopupWindow popupWindow;

    public RemoteCtrlPopupWindow$subCtrlAdapter$2$1(RemoteCtrlPopupWindow remotectrlpopupwindow) {
        super(3);
        this.popupWindow = remotectrlpopupwindow;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.vehicle_ctrl_popview_remote_ctrl_popup_window_item;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AirCycleViewHolder helperRemoteCtrlType = getItem(i);
        // When the item at this position is null, the row gets no values and no listener, so it
        // keeps whatever an earlier bind put on it.
        if (helperRemoteCtrlType != null) {
            VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding mVb = VehicleCtrlPopviewRemoteCtrlPopupWindowItemBinding.bind(holder.itemView);
            mVb.layoutAction.setImgClosed(helperRemoteCtrlType.state.iconRes);
            mVb.layoutAction.setText(helperRemoteCtrlType.state.textRes);
            mVb.layoutAction.setColor(helperRemoteCtrlType.state.colorRes);
            mVb.layoutAction.setBlueToothVisible(helperRemoteCtrlType.state.bluetoothVisible);
            mVb.layoutAction.setOnActionClickListener(new ActionClickListener(this.popupWindow, helperRemoteCtrlType, holder, this, i));
        }
    }
}
