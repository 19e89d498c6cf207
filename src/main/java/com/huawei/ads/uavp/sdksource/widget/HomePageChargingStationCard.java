/*
 * Home page card that lists charge stations through a data-bound layout whose rvList receives the
 * data. The constructor inflates the layout, sets this card as the binding's host and asks
 * UAvpModule for the station list. When setLifecycleOwner supplies a view model, the card observes
 * its valet-charge flag, and each true value requests the station list and the agreement content
 * again. Results come in through setItems or updateStationList, which copy them into mStationList,
 * stamp each one with the stored appointment flag and hand the list to rvList.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ChargeStationClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.sdksource.databinding.HomePageChargingStationCardBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class HomePageChargingStationCard extends ConstraintLayout {
    private static final String TAG = "HomePageChargingStationCard";

    private LifecycleOwner mLifecycleOwner;

    private HomePageChargingStationCardBinding mBinding;

    /**
     * Kept as one list instance that is cleared and refilled, and getStationList returns it
     * directly instead of a copy.
     */
    private List<AvpChargeStationRes> mStationList = new ArrayList<>();

    /**
     * Remembered so that lists arriving later get the same appointment state as the current items.
     */
    private boolean mIsAppointEnable = true;

    /**
     * constructor HomePageChargingStationCard
     *
     * @param context Context
     */
    public HomePageChargingStationCard(@NonNull Context context) {
        this(context, null);
    }

    /**
     * constructor HomePageChargingStationCard
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public HomePageChargingStationCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor HomePageChargingStationCard
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public HomePageChargingStationCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.home_page_charging_station_card, this, true);
        mBinding.setVariable(ViewBindingIds.host, this);
        if (mLifecycleOwner != null) {
            mBinding.setLifecycleOwner(mLifecycleOwner);
        }
        // Starts a station list request each time a card is constructed.
        initValetChargeEvent();
    }

    private void initValetChargeEvent() {
        LogUtil2.i("valetChargeEntrance", "initValetChargeEvent");
        UAvpModule.requestChargeStationList();
    }

    private void onIsValetChargeAvailable(Boolean isAvailable) {
        LogUtil2.i("valetChargeEntrance", "onIsValetChargeAvailable isAvailable: "
                + isAvailable);
        // Null values are ignored and false does nothing; only true starts the two requests.
        if (isAvailable == null) {
            return;
        }
        if (Boolean.TRUE.equals(isAvailable) || isAvailable) {
            // 拉充电桩信息
            UAvpModule.requestChargeStationList();
            // 拉协议内容
            UAvpModule.getChargeAgreementContent();
        }
    }

    public int getSize() {
        return mStationList == null ? 0 : mStationList.size();
    }

    public List<AvpChargeStationRes> getStationList() {
        return mStationList;
    }

    public void setItems(List<AvpChargeStationRes> mStationResponseList) {
        // A null or empty result is logged and dropped, so the card keeps showing its previous
        // stations.
        if (mStationResponseList == null || 0 == mStationResponseList.size()) {
            LogUtil2.w(TAG, "setItems stationList is null.");
            return;
        }
        updateStationList(mStationResponseList);
        mBinding.rvList.setData(mStationList);
    }

    /**
     * Sets the flag on every current item and stores it for later lists, then pushes the list to
     * rvList again so the change is drawn.
     */
    public void setItemsEnable(boolean isAppointEnable) {
        LogUtil2.i(TAG, "setItemsEnable: " + isAppointEnable);
        this.mIsAppointEnable = isAppointEnable;
        if (mStationList != null) {
            for (AvpChargeStationRes item : mStationList) {
                item.setAppointEnable(isAppointEnable);
            }
        }
        mBinding.rvList.setData(mStationList);
    }

    /**
     * setLifecycleOwner in recycle view item
     *
     * @param owner     LifecycleOwner
     * @param viewModel BaseUAvpViewModel
     */
    public void setLifecycleOwner(LifecycleOwner owner, BaseUAvpViewModel viewModel) {
        // Call this after construction; it binds the view model and owner to the layout and starts
        // observing the valet-charge flag.
        this.mLifecycleOwner = owner;
        if (mBinding == null) {
            return;
        }
        mBinding.setVm(viewModel);
        mBinding.setLifecycleOwner(mLifecycleOwner);
        // onIsValetChargeAvailable runs for each value this flag delivers while the owner is used.
        mBinding.getVm().getIsValetCharge().observe(mLifecycleOwner,
                this::onIsValetChargeAvailable);
    }

    public void setListener(ChargeStationClickListener listener) {
        mBinding.rvList.setChargeListener(listener);
    }

    /**
     * Replaces the contents in place and then reapplies the appointment flag, which also passes
     * the list to rvList.
     */
    public void updateStationList(List<AvpChargeStationRes> stations) {
        mStationList.clear();
        mStationList.addAll(stations);
        setItemsEnable(mIsAppointEnable);
    }

    /** The onIsValetChargeAvailable observer body for app.core.ObserverAdapter. */
    public static void onValetChargeChanged(HomePageChargingStationCard target, Boolean value) {
        // Static entry point that forwards to the private handler, so a null value is ignored
        // there as well.
        target.onIsValetChargeAvailable(value);
    }
}
