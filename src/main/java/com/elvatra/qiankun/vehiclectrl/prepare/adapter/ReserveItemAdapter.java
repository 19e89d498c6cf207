/*
 * Binds reservation rows from ReserveItem: the name, time and config text, the enabled switch, a
 * switch click action and a whole-row click action. Every bind also subscribes a fresh observer to
 * the vehicle info LiveData, with the activity as lifecycle owner. Each visible row then reacts to
 * vehicle updates through a PrepareItemCallback tied to that row's item and binding.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.adapter;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickListenerWrapper2;
import app.core.FunctionObserver;
import app.core.ReserveItem;
import app.core.PlanItemClickAction;
import app.core.ReserveClickLambda;
import app.core.PrepareItemCallback;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehiclePlanItemBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;

public final class ReserveItemAdapter extends BaseAdapter {

    public final PrepareVehicleActivity activity;

    public Long reserveTime;

    public final String tag = "ReserveItemAdapter";

    /**
     * Keys are held weakly, so an entry disappears once its holder is collected. An observer still
     * registered at that point stays with the LiveData until the activity's lifecycle reaches
     * destroyed.
     */
    private final Map<RecyclerView.ViewHolder, FunctionObserver> rowObservers = new WeakHashMap<>();

    public ReserveItemAdapter(PrepareVehicleActivity context) {
        super(0);
        activity = context;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.vehicle_ctrl_layout_prepare_vehicle_plan_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes BaseAdapter creates BaseViewHolder instances; any other holder type
        // throws ClassCastException here.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        ReserveItem item = (ReserveItem) getItem(position);

        if (item == null) {
            return;
        }

        VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding =
                VehicleCtrlLayoutPrepareVehiclePlanItemBinding.bind(viewHolder.itemView);

        binding.tvName.setText(item.name);
        binding.tvTime.setText(item.time);
        binding.tvConfig.setText(item.config);

        // Each row holds one observer with the activity as owner; the one from an earlier bind of
        // this holder is removed before a new one is attached.
        LiveData liveData = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleInfoLiveData();
        FunctionObserver previousObserver = rowObservers.remove(holder);
        if (previousObserver != null) {
            liveData.removeObserver(previousObserver);
        }
        // The callback captures this bind's item and binding. The observer is stored in the map
        // before observe is called, which keeps the map in step with what is registered.
        PrepareItemCallback callFun1 = new PrepareItemCallback(this, item, binding);
        FunctionObserver rowObserver = new FunctionObserver(callFun1, 12);
        rowObservers.put(holder, rowObserver);
        liveData.observe(activity, rowObserver);

        binding.prepareSwitch.setChecked(item.enabled);

        ReserveClickLambda callFun2 = new ReserveClickLambda(binding.prepareSwitch, item, this, binding);
        binding.prepareSwitch.setOnClickListener(new ClickListenerWrapper2(callFun2, 1));

        // The switch has its own click listener, so a tap on it is consumed there, and only taps
        // elsewhere on the row reach the row action.
        View root = binding.getRoot();
        PlanItemClickAction callFun3 = new PlanItemClickAction(item, this, viewHolder);
        root.setOnClickListener(new ClickListenerWrapper2(callFun3, 1));
    }
}
