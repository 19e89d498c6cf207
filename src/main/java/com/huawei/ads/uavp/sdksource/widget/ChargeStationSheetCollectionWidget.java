/*
 * Charge station list built on DRecycleView and backed by a ChargeStationSheetColAdapter. The
 * adapter receives the widget's own mItemList at construction, so setData refills that same list
 * in place, tells the adapter which station is appointed, and then posts a full refresh. The
 * listener setters pass their listeners straight to the adapter.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.ChargeStationClickListener;
import com.huawei.ads.embed.ChargeStationClickListener2;
import com.huawei.ads.uavp.sdksource.widget.adapter.ChargeStationSheetColAdapter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 功能描述：充电列表合并控件
 */

public class ChargeStationSheetCollectionWidget extends DRecycleView {

    private final ChargeStationSheetColAdapter mAdapter;
    /**
     * setData clears and refills this same instance, the one handed to the adapter in both
     * constructors, and never replaces it.
     */
    private List<AvpChargeStationRes> mItemList = new ArrayList<>();

    public ChargeStationSheetCollectionWidget(Context context) {
        super(context);
        mAdapter = new ChargeStationSheetColAdapter(context, mItemList);
        this.setAdapter(mAdapter);
    }

    public ChargeStationSheetCollectionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new ChargeStationSheetColAdapter(context, mItemList);
        this.setAdapter(mAdapter);
    }

    private void notifyUi() {
        // The TimerTask is used only as a Runnable, so notifyDataSetChanged runs on the view's UI
        // message queue after the current work.
        post(new TimerTask() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void updateIsAppointedStation() {
        if (mAdapter == null) {
            return;
        }
        // The first appointed station wins: for the list [A, B appointed, C appointed], only B is
        // passed, and if none is appointed, null is passed.
        for (AvpChargeStationRes dto : mItemList) {
            if (dto.isAppointed()) {
                mAdapter.updateIsAppointedStation(dto);
                return;
            }
        }
        mAdapter.updateIsAppointedStation(null);
    }

    public ChargeStationSheetColAdapter getChargeStationSheetColAdapter() {
        return mAdapter;
    }

    public void setChargeListener(ChargeStationClickListener listener) {
        mAdapter.setChargeListener(listener);
    }

    public void setData(List<AvpChargeStationRes> chargeDetailsDTO) {
        mItemList.clear();
        // A null argument leaves the list empty, and the adapter is then told that no station is
        // appointed.
        mItemList.addAll(chargeDetailsDTO == null ? new ArrayList<>() : chargeDetailsDTO);
        updateIsAppointedStation();
        // The refresh is posted after the appointed station is updated, so one redraw shows both
        // the new items and the new appointed state.
        notifyUi();
    }

    public void setOnItemColClickListener(ChargeStationClickListener2 listener) {
        mAdapter.setOnItemColClickListener(listener);
    }
}
