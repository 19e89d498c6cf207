/*
 * Builds, on each call, the RecyclerView adapter for the vehicle switch popup, which mixes two
 * kinds of rows: pending vehicle orders and bound vehicles. A row's kind comes from whether its
 * TspVehicle has an order exhibition. Each row is highlighted when it matches the current vehicle
 * held by CmpVehicleManager. Order rows always compare against the mixed vehicle. Bound-vehicle
 * rows compare against either the default vehicle or the mixed vehicle, depending on the flag
 * captured at construction. Every bound row and every order row with an item sends clicks from its
 * root view to its view holder.
 */
package com.elvatra.qiankun.mine.widget.header.popupview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.VehicleCtrlSwitchVehicleItemBinding;
import com.elvatra.qiankun.mine.databinding.VehicleCtrlSwitchVehicleItemOrderBinding;
import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.mine.brand.BrandConfig;
import com.elvatra.qiankun.model.mine.order.OrderExhibition;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicleKt;
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel;

import kotlin.collections.CollectionsKt;
import app.core.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function whose invoke returns a new BaseAdapter; it holds no state beyond the
 * two captured values.
 */
public final class VehicleSwitchPopupWindow$vehicleAdapter$2 extends Lambda implements Function0 {
    /**
     * Chooses which current-vehicle source decides selection for bound-vehicle rows; order rows
     * ignore it.
     */
    final boolean $isUseDefault;
    /**
     * The popup whose context is used to load every row image.
     */
    final VehicleSwitchPopupWindow this$0;

    public VehicleSwitchPopupWindow$vehicleAdapter$2(boolean isUseDefault, VehicleSwitchPopupWindow vehicleSwitchPopupWindow) {
        // Arity zero, matching Function0.
        super(0);
        this.$isUseDefault = isUseDefault;
        this.this$0 = vehicleSwitchPopupWindow;
    }

    @Override
    public final BaseAdapter invoke() {
        // Copied into locals so the anonymous adapter below can capture them.
        final boolean isUseDefault = this.$isUseDefault;
        final VehicleSwitchPopupWindow vehicleSwitchPopupWindow = this.this$0;
        return new BaseAdapter(0) {

            @Override
            public int getLayoutId(int viewType) {
                // Type 0 gets the bound-vehicle layout; every other type gets the order layout.
                return viewType == 0 ? R.layout.vehicle_ctrl_switch_vehicle_item : R.layout.vehicle_ctrl_switch_vehicle_item_order;
            }

            // 0: bound vehicle, 1: vehicle order
            @Override
            public int getItemViewType(int position) {
                // Items are cast to TspVehicle, so any other element type throws
                // ClassCastException here.
                return ((TspVehicle) items.get(position)).getOrderExhibition() == null ? 0 : 1;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                // The type is computed again from the position instead of being read from the
                // holder.
                int itemViewType = getItemViewType(position);
                if (itemViewType != 0) {
                    // getItemViewType only returns 0 or 1, so this branch covers the remaining
                    // case.
                    if (itemViewType == 1) {
                        // The binding is created over the holder's existing item view on every
                        // bind.
                        VehicleCtrlSwitchVehicleItemOrderBinding binding = VehicleCtrlSwitchVehicleItemOrderBinding.bind(viewHolder.itemView);
                        TspVehicle item = (TspVehicle) getItem(position);
                        if (item != null) {
                            TextView tvName = binding.tvName;
                            OrderExhibition orderExhibition = item.getOrderExhibition();
                            String saleVehicleModelName;
                            // Shows "--" when the item has no exhibition or its model name is
                            // null.
                            if (orderExhibition == null
                                    || (saleVehicleModelName = orderExhibition.getSaleVehicleModelName()) == null) {
                                saleVehicleModelName = "--";
                            }
                            tvName.setText(saleVehicleModelName);
                            TextView tvStatus = binding.tvStatus;
                            OrderExhibition statusExhibition = item.getOrderExhibition();
                            // A missing exhibition leaves the status text set to null.
                            tvStatus.setText(statusExhibition != null ? statusExhibition.getStatusDesc() : null);
                            Context context = vehicleSwitchPopupWindow.getContext();
                            OrderExhibition pictureExhibition = item.getOrderExhibition();
                            String previewPicture = pictureExhibition != null ? pictureExhibition.getVehiclePreviewPicture() : null;
                            AppCompatImageView icon = binding.icon;
                            ImageLoader.loadImage(context, previewPicture, icon, 0, 24);
                            // Passing the holder as the listener compiles only because
                            // BaseViewHolder is a View.OnClickListener.
                            binding.getRoot().setOnClickListener(viewHolder);
                            // Order rows read the mixed vehicle even when isUseDefault is true.
                            TspVehicle current = CmpVehicleManager.INSTANCE.getMixVehicle().getValue();
                            // With no current vehicle, the selected state is left as it was.
                            if (current != null) {
                                View layoutContainer = binding.layoutContainer;
                                OrderExhibition currentExhibition = current.getOrderExhibition();
                                String currentOrderId = currentExhibition != null ? currentExhibition.getId() : null;
                                OrderExhibition itemExhibition = item.getOrderExhibition();
                                // Selected when the order ids match; two null ids also count as
                                // equal here, assuming Intrinsics.areEqual is a null-aware equality.
                                layoutContainer.setSelected(Intrinsics.areEqual(currentOrderId, itemExhibition != null ? itemExhibition.getId() : null));
                            }
                        }
                    }
                } else {
                    VehicleCtrlSwitchVehicleItemBinding binding = VehicleCtrlSwitchVehicleItemBinding.bind(viewHolder.itemView);
                    TspVehicle item = (TspVehicle) getItem(position);
                    if (item != null) {
                        // The flag picks the default-vehicle LiveData or the mixed-vehicle one,
                        // and its current value is read once per bind.
                        Vehicle current = (isUseDefault ? CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData()
                                : CmpVehicleManager.INSTANCE.getMixVehicle()).getValue();
                        // With no current vehicle the row is shown unselected.
                        {
                            // Selection is an exact vehicle id match against the current vehicle.
                            if (current != null && current.getVehicleId() == item.getVehicleId()) {
                                binding.layoutContainer.setSelected(true);
                            } else {
                                binding.layoutContainer.setSelected(false);
                            }
                            VehicleViewModel vehicleViewModel = CmpVehicleManager.INSTANCE.getVehicleViewModel();
                            String vin = item.getVin();
                            // A null VIN is passed to the image lookup as an empty string.
                            String vehicleImageUrl = vehicleViewModel.getVehicleImageUrl(vin == null ? "" : vin);
                            Context context = vehicleSwitchPopupWindow.getContext();
                            AppCompatImageView icon = binding.icon;
                            BrandConfig.Companion companion = BrandConfig.Companion;
                            String brand = item.getBrand();
                            // The placeholder comes from the brand's config, and a null brand is
                            // looked up as an empty string.
                            ImageLoader.loadImage(context, vehicleImageUrl, icon,
                                    companion.getBrandConfig(brand != null ? brand : "").getDefaultImgHolderRes(), 16);
                            binding.tvProjectName.setText(TspVehicleKt.getUIShowName(item));
                            TextView tvPlateNo = binding.tvPlateNo;
                            String plateNo = item.getPlateNo();
                            // A non-empty plate is shown after a fixed prefix; a null or empty
                            // plate shows a fixed no-plate text instead.
                            tvPlateNo.setText(plateNo != null && plateNo.length() != 0
                                    ? "\u8f66\u724c\u53f7 " + item.getPlateNo() : "\u6682\u65e0\u8f66\u724c\u53f7");
                            Iterable<String> canControlTspBrand = (Iterable) Brand.Companion.getCanControlTspBrand();
                            // The plate line appears only for brands in the TSP-controllable list,
                            // and a null brand is checked against that list as is.
                            if (!CollectionsKt.contains(canControlTspBrand, item.getBrand())) {
                                binding.tvPlateNo.setVisibility(View.GONE);
                            } else {
                                binding.tvPlateNo.setVisibility(View.VISIBLE);
                            }
                            // The owner-status label is visible only when the item is not owned.
                            binding.tvIsOwner.setVisibility(item.isOwner() ? View.GONE : View.VISIBLE);
                            TextView tvVin = binding.tvVin;
                            // last six characters of the VIN
                            String vinSuffix = null;
                            String fullVin = item.getVin();
                            if (fullVin != null) {
                                int length = fullVin.length();
                                // For a 17-character VIN, 17 - 6 = 11, so the last six characters
                                // are kept; for a 4-character VIN, 4 - 4 = 0, so the whole VIN is
                                // kept.
                                vinSuffix = fullVin.substring(length - (6 > length ? length : 6));
                            }
                            tvVin.setText("\u8f66\u67b6\u53f7 " + vinSuffix + "(\u540e6\u4f4d)");
                        }
                    }
                    // Unlike the order branch, this runs even when the item is null.
                    binding.getRoot().setOnClickListener(viewHolder);
                }
            }
        };
    }
}
