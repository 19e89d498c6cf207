/*
 * A dialog that lists charging stations in a ListView, with one action button per row. The
 * constructor sets the content layout first. Only then does it find the list view and attach a
 * StationAdapter, which holds the same list instance as the dialog. Because of that,
 * updateStationList and setItemsEnable change the list in place and then call
 * notifyDataSetChanged. Each row shows the station name, free and total fast and slow slot counts,
 * and a distance that GpsManager computes from the station's coordinates. Its status icon, status
 * text and button label come from the appointment state and the parking slot list. The row button
 * passes its station to mToChargeListener and closes the dialog.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.ChargeStationClickListener;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ChargeStationListDialog extends Dialog {

    /**
     * A non-static inner class, so row click handlers can reach the dialog's listener and dismiss
     * it.
     */
    public class StationAdapter extends BaseAdapter {
        /**
         * 充电站信息列表
         */
        private List<AvpChargeStationRes> mStationList;

        private Context context;

        /**
         * 构造函数
         *
         * @param context     上下文
         * @param stationList 充电站信息列表
         */
        public StationAdapter(Context context, List<AvpChargeStationRes> stationList) {
            // Keeps the given reference rather than a copy; the dialog passes its own
            // mStationList, so in-place updates show up after a notify.
            this.mStationList = stationList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return mStationList.size();
        }

        @Override
        public Object getItem(int i) {
            return mStationList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as is; setView rebinds every field and replaces the click
            // listener, so no data from the previous station remains.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_avp_charging_station, null);
            }
            setView(i, view);
            return view;
        }

        private void setView(int i, View view) {
            TextView toChargeView = view.findViewById(R.id.btn_to_charge);
            // The listener captures position i and reads the station when clicked; with no
            // listener set it only logs and the dialog stays open.
            toChargeView.setOnClickListener(v -> {
                if (mToChargeListener == null) {
                    LogUtil2.e(TAG, "mToChargeListener is null.");
                    return;
                }
                LogUtil2.i(TAG, "mToChargeListener click");
                mToChargeListener.onItemClick(mStationList.get(i));
                ChargeStationListDialog.this.dismiss();
            });
            AppCompatImageView ivChargingIcon = view.findViewById(R.id.iv_charging_icon);
            TextView tvChargingStatue = view.findViewById(R.id.tv_charging_status);
            AvpChargeStationRes res = mStationList.get(i);
            TextView tvChargingName = view.findViewById(R.id.tv_charging_name);
            tvChargingName.setText(res.getStationName());

            TextView fastFreeNum = view.findViewById(R.id.tv_fast_free_slot_num);
            fastFreeNum.setText(String.valueOf(res.getFastParkingFreeSlotNum()));

            TextView fastTotalNum = view.findViewById(R.id.tv_fast_slot_num);
            fastTotalNum.setText("/" + String.valueOf(res.getFastParkingSlotNum()));

            TextView slowFreeNum = view.findViewById(R.id.tv_slow_free_slot_num);
            slowFreeNum.setText(String.valueOf(res.getSlowParkingFreeSlotNum()));

            TextView slowTotalNum = view.findViewById(R.id.tv_slow_slot_num);
            slowTotalNum.setText("/" + String.valueOf(res.getSlowParkingSlotNum()));

            TextView chargingDistance = view.findViewById(R.id.tv_charging_distance);
            // The coordinates are unboxed here, so each station must have a latitude and a
            // longitude.
            String distance = GpsManager.getInstance().calculateDistance(res.getStationLat().doubleValue(), res.getStationLng().doubleValue());
            chargingDistance.setText(distance);
            // Status table: appointed gives the shortage icon, "紧张" and "取消预约". With no
            // appointment, a non-empty slot list gives the adequate icon, "充足" and "去充电". An empty
            // or null slot list gives the shortage icon, "紧张" and "预约充电", since isAppointed is
            // false in that branch.
            if (res.isAppointed()) {
                ivChargingIcon.setImageResource(R.drawable.svg_ic_charge_icon_lack);
                tvChargingStatue.setTextColor(ContextResources.getColor(R.color.map_poi_charging_exhausted));
                tvChargingStatue.setText("紧张");
                toChargeView.setText("取消预约");
            } else {
                if (res.getParkingSlotInfoList() != null) {
                    ivChargingIcon.setImageResource(res.getParkingSlotInfoList().isEmpty() ? R.drawable.svg_ic_charge_icon_lack : R.drawable.svg_ic_charge_icon_adequate);
                    tvChargingStatue.setTextColor(res.getParkingSlotInfoList().isEmpty() ? ContextResources.getColor(R.color.map_poi_charging_exhausted) : ContextResources.getColor(R.color.map_poi_charging));
                    tvChargingStatue.setText(res.getParkingSlotInfoList().isEmpty() ? "紧张" : "充足");
                    toChargeView.setText(!res.getParkingSlotInfoList().isEmpty() ? "去充电" : (!res.isAppointed() ? "预约充电" : "取消预约"));
                } else {
                    ivChargingIcon.setImageResource(R.drawable.svg_ic_charge_icon_lack);
                    tvChargingStatue.setTextColor(ContextResources.getColor(R.color.map_poi_charging_exhausted));
                    tvChargingStatue.setText("紧张");
                    toChargeView.setText("预约充电");
                }
            }
            // appointEnable alone decides whether the button works; a disabled button is also
            // dimmed to half opacity.
            if (res.isAppointEnable()) {
                toChargeView.setAlpha(1f);
                toChargeView.setEnabled(true);
            } else {
                toChargeView.setAlpha(0.5f);
                toChargeView.setEnabled(false);
            }
        }
    }

    private Window mWindow;

    private static final String TAG = "ChargeStationListDialog";

    private ChargeStationClickListener mToChargeListener;

    /**
     * The same instance is held by the adapter, so this list is cleared and refilled rather than
     * replaced.
     */
    private List<AvpChargeStationRes> mStationList = new ArrayList<>();

    private ListView chargeStaListView;

    private StationAdapter mStationAdapter;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ChargeStationListDialog(@NonNull Context context) {
        // initView must run first, because findId looks up the list view inside the content that
        // initView sets.
        super(context);
        initView();
        findId();
    }

    private void findId() {
        mWindow = getWindow();
        chargeStaListView = mWindow.findViewById(R.id.charge_station_listview);
        mStationAdapter = new StationAdapter(getContext(), mStationList);
        chargeStaListView.setAdapter(mStationAdapter);
    }

    private void initView() {
        setContentView(R.layout.component_item_viewpaper_charging);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 获取列表长度
     *
     * @return int
     */
    public int getSize() {
        return mStationList == null ? 0 : mStationList.size();
    }

    /**
     * 设置预约按钮状态
     *
     * @param enable boolean
     */
    public void setItemsEnable(boolean enable) {
        // Turning items off also clears the appointed flag of each station, so after the notify
        // every row shows its slot-based status with a disabled button.
        LogUtil2.i(TAG, ListUtils.concat("setItemsEnable", enable));
        if (mStationList != null) {
            for (AvpChargeStationRes res : mStationList) {
                res.setAppointEnable(enable);
                if (!enable) {
                    res.setAppointed(false);
                }
            }
        }
        mStationAdapter.notifyDataSetChanged();
    }

    /**
     * setToChargeListener
     *
     * @param toChargeListener ChargeStationClickListener
     */
    public void setToChargeListener(ChargeStationClickListener toChargeListener) {
        mToChargeListener = toChargeListener;
    }

    /**
     * 更新充电站列表
     *
     * @param stationList 充电站信息列表
     */
    public void updateStationList(List<AvpChargeStationRes> stationList) {
        // Clearing and refilling keeps the adapter's reference valid; a null stationList makes
        // addAll throw after the old entries have already been removed.
        mStationList.clear();
        mStationList.addAll(stationList);
        mStationAdapter.notifyDataSetChanged();
    }
}
