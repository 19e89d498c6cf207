/*
 * Each row is bound from the item at its position, cast to AirCycleViewHolder. That item's
 * ActionState supplies the icon, the label text and the active flag shown on the
 * RemoteCtrlActionLayout, and a fresh click callback is attached to it. The start-margin step runs
 * even when the item is null, so unbound rows are still spaced like the others.
 */
package com.elvatra.qiankun.vehiclectrl.location.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutQuickRcButtonContainerBinding;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;

import app.core.ActionState;
import kotlin.jvm.internal.Intrinsics;
import app.core.AirCycleViewHolder;
import app.core.VehicleAdapterCallback;

/**
 * Binds each AirCycleViewHolder item into one quick remote-control button and gives every row a start
 * margin.
 */
public final class LocRemoteCtrlAdapter extends BaseAdapter {
    public LocRemoteCtrlAdapter() {
        super(0);
    }

    /**
     * The view type argument is ignored, so every row inflates the same container layout.
     */
    @Override
    public final int getLayoutId(int i) {
        return R.layout.vehicle_ctrl_layout_quick_rc_button_container;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // A null item skips all binding, and the row keeps whatever its recycled view last showed;
        // execution still continues to the margin code.
        AirCycleViewHolder refreshRequest = (AirCycleViewHolder) getItem(i);
        if (refreshRequest != null) {
            // The binding is rebuilt from itemView on every bind rather than kept on the holder.
            VehicleCtrlLayoutQuickRcButtonContainerBinding bind = VehicleCtrlLayoutQuickRcButtonContainerBinding.bind(baseViewHolder.itemView);
            RemoteCtrlActionLayout remoteCtrlActionLayout = bind.layoutAction;
            ActionState actionState = refreshRequest.state;
            remoteCtrlActionLayout.setImgRes(actionState.iconRes);
            // the control's word under its icon
            ((TextView) baseViewHolder.itemView.findViewById(android.R.id.text1)).setText(actionState.textRes);
            // Both branches are needed because holders are recycled: a view last bound to an
            // active item must be deactivated explicitly, or it would keep looking active.
            if (actionState.active) {
                bind.layoutAction.activate();
            } else {
                bind.layoutAction.deactivate();
            }
            // A new listener is attached on each bind and replaces the one left by the previous
            // item, so clicks act on the current holder and adapter.
            bind.layoutAction.setOnActionClickListener(new VehicleAdapterCallback(baseViewHolder, this, 2));
        }
        // 16dp start margin, converted to pixels
        int intValue = (int) (16 * baseViewHolder.itemView.getContext().getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        // The instanceof test also yields null when itemView has no params yet, which sends that
        // case to the copy below.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            // Copies the existing width and height into margin-capable params so the start margin
            // has somewhere to live.
            marginLayoutParams = new ViewGroup.MarginLayoutParams(baseViewHolder.itemView.getLayoutParams());
        }
        marginLayoutParams.setMarginStart(intValue);
        // Setting the params back is what makes the view apply the new margin.
        baseViewHolder.itemView.setLayoutParams(marginLayoutParams);
    }
}
