/*
 * Backs a grid of vehicles in a dialog where the user ticks any number of them. Ticks are kept in
 * checkedStates by row index and are all false at construction. Each bind reads its row's flag
 * into the checkbox, setAllSelected rewrites every flag and redraws the grid, and
 * getSelectedVehicles turns the true flags back into vehicles. A click on a checkbox goes to a
 * ClickHandler that holds this adapter and the row position.
 */
package com.elvatra.qiankun.mine.function.myvehicle.dialog;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineBindingVehicleDialogBinding;
import com.elvatra.qiankun.mine.databinding.MineBindingVehicleGridItemBinding;
import com.elvatra.qiankun.model.mine.brand.BrandConfig;
import com.elvatra.qiankun.model.mine.resp.CmpVehicleInfo;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel;

import app.core.BindingVehicleHolder;
import app.core.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.core.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class BindingVehicleDialogAdapter extends BaseAdapter {


    /**
     * The caller's list, used for selection. The base adapter is given its own copy, so rows are
     * drawn from the copy while the indices here must still match it.
     */
    public final List<CmpVehicleInfo> vehicles;

    public final MineBindingVehicleDialogBinding dialogBinding;

    public BindingVehicleHolder selectListener;

    /**
     * Maps each row index from 0 to size-1 to its ticked flag.
     */
    public final LinkedHashMap<Integer, Boolean> checkedStates = new LinkedHashMap<>();


    public BindingVehicleDialogAdapter(ArrayList<CmpVehicleInfo> vehicles, MineBindingVehicleDialogBinding dialogBinding) {

        super(new ArrayList((Collection) CollectionsKt.toList(vehicles)));
        this.vehicles = vehicles;
        this.dialogBinding = dialogBinding;
        // Seeds a false flag for every index, so no row starts ticked.
        int i = 0;
        while (true) {
            int n = vehicles.size();
            if (i >= n) break;
            Integer k = i;
            checkedStates.put(k, Boolean.FALSE);
            i++;
        }
    }


    /**
     * Returns the vehicles whose flag is TRUE, in list order; a missing or null flag counts as
     * unticked. For example, with three vehicles flagged false, true and true, the result holds
     * the second and third.
     */
    public final ArrayList<CmpVehicleInfo> getSelectedVehicles() {
        ArrayList result = new ArrayList();
        int i = 0;
        while (true) {
            int n = ((List<?>) vehicles).size();
            if (i >= n) break;
            Integer k = i;
            if (Intrinsics.areEqual(checkedStates.get(k), Boolean.TRUE)) {
                Object obj = vehicles.get(i);
                result.add(obj);
            }
            i++;
        }
        return result;
    }

    /**
     * Checks or unchecks every position and redraws the list.
     */
    public final void setAllSelected(boolean selected) {
        for (int i = 0; i < vehicles.size(); i++) {
            checkedStates.put(i, selected);
        }
        // The redraw is needed because bound checkboxes read their flag only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.mine_binding_vehicle_grid_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        CmpVehicleInfo item = (CmpVehicleInfo) getItem(position);
        if (item == null) {
            return;
        }
        MineBindingVehicleGridItemBinding binding = MineBindingVehicleGridItemBinding.bind(viewHolder.itemView);
        VehicleViewModel vehicleViewModel = CmpVehicleManager.INSTANCE.getVehicleViewModel();
        // A null VIN becomes an empty string before the image lookup. A null brand code is treated
        // the same way before the brand config lookup that supplies the placeholder image.
        String vin = item.getVin();
        if (vin == null) {
            vin = "";
        }
        String vehicleImage = vehicleViewModel.getVehicleImageUrl(vin);
        Context context = viewHolder.getItemContext();
        BrandConfig.Companion companion = BrandConfig.Companion;
        String brandCode = item.getBrandCode();
        if (brandCode == null) {
            brandCode = "";
        }
        ImageLoader.loadImageWithDefault(context, vehicleImage, binding.ivIcon, companion.getBrandConfig(brandCode).getDefaultImgHolderRes(), 16);
        binding.tvName.setText(item.getTspData());
        String plateVin = "暂无";
        String it = item.getVin();
        // Shows the last six characters of a VIN that has six or more, the whole VIN if it is
        // shorter, and 暂无 if it is null; for example, ABCDEFGHJK1234567 shows 234567.
        if (it != null && it.length() >= 6) {
            String tail = it.substring(it.length() - 6);
            plateVin = tail;
        } else if (it != null) {
            plateVin = it;
        }
        String str2 = ("车架号后6位：") + plateVin;
        String obj = str2;
        binding.tvVin.setText(obj);
        CompoundButton hwCheckBox = binding.cbComp;
        Boolean bool = checkedStates.get(Integer.valueOf(position));
        // A position with no flag shows as unticked.
        hwCheckBox.setChecked(bool != null ? bool.booleanValue() : false);
        // A new handler is made on each bind, so it holds this row's current position and binding.
        binding.cbComp.setOnClickListener(new ClickHandler(this, position, binding, 1));
    }
}
