/*
 * Provides a dynamic card with RPA and RDA buttons whose click handling depends on availability
 * state fed from view model LiveData. initRpaAvailable observes the authorized and available
 * values, and handleRpaCard stores them. A click on either button goes through judgeAvailable,
 * which shows a toast and stops when a check fails, or else asks RpaRemoteManager to start the
 * matching activity. getView reuses the inflated view until isChanged is set by handleRpaCard or
 * onStatusUpdate.
 */
package com.huawei.ads.uavp.sdksource.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.BaseDynamicCardView;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SafeClickListener;
import com.huawei.ads.embed.RpaRemoteManager;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.sdksource.bean.bo.RpaRequestMode;
import com.huawei.ads.uavp.sdksource.component.DynamicCardContainer;
import com.huawei.ads.uavp.sdksource.tag.CardShowStatus;
import com.huawei.ads.uavp.sdksource.tag.DynamicCardOrder;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;

public class RpaRdaCard extends BaseDynamicCardView {
    public static final String TAG = "RpaRdaCard";
    /**
     * Threshold compared against the phone-to-vehicle distance in checkDistance.
     */
    private static final long maxDistance = 10000; // 单位：米
    private BaseUAvpViewModel viewModel;
    public View rpaRdaCardView;
    /**
     * When true, the next getView call inflates a new view instead of returning the cached one.
     */
    public boolean isChanged = false;
    private boolean isVisible = false;
    private boolean isAvailable = false;
    private boolean isRpaAuthorized = false;
    public RpaRdaCard(Context context, DynamicCardContainer cardContainer, BaseUAvpViewModel viewModel) {
        super(context, cardContainer, DynamicCardOrder.REMOTE_RPA_RDA, TAG);
        this.viewModel = viewModel;
    }

    /**
     * Returns true when the click must be blocked, checking authorization, then availability, then
     * distance; the first failure shows its own toast.
     */
    private boolean judgeAvailable() {
        LogUtil2.info(TAG, "onRpaCallback, isRpaAuthorized: ", isRpaAuthorized, ", isAvailable: ", isAvailable);
        if (!isRpaAuthorized) {
            Toast.makeText(AppContextHolder.getApp(), R.string.ads_unavailable, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (!isAvailable) {
            // The unavailable case also posts an RpaRequestMode(true) event on the default
            // EventBus before showing its toast.
            EventBus.getDefault().post(new RpaRequestMode(true));
            Toast.makeText(AppContextHolder.getApp(), R.string.ads_rpa_other_terminal, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (checkDistance()) {
            Toast.makeText(AppContextHolder.getApp(), R.string.avp_entrance_distance_dissatisfy, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 判断手机和车的距离是否很远
     *
     * @return:boolean true: 很远/距离无法判断。  false:不太远
     */
    public boolean checkDistance() {
        AvpLatLng vehicleLocation = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        // A missing vehicle or phone position counts as too far, so the click is blocked.
        if (vehicleLocation == null) {
            LogUtil2.error(TAG, "vehicleLocation is null");
            return true;
        }
        double[] peopleLocation = GpsManager.getInstance().getLocation();
        // The phone location array must hold at least three values; index 1 is used as latitude
        // and index 0 as longitude.
        if (peopleLocation == null || peopleLocation.length < 3) {
            LogUtil2.error(TAG, "peopleLocation is null");
            return true;
        }
        double distance = AMapUtils.calculateLineDistance(vehicleLocation.toLatLng(), new LatLng(peopleLocation[1], peopleLocation[0]));
        LogUtil2.info(TAG, "distance:", distance);
        // Example: a distance of 9999.5 gives false and lets the click through, while exactly
        // 10000 gives true.
        return distance >= maxDistance;
    }

    @Nullable
    @Override
    public View getView(ViewGroup group) {
        // The cached view is returned only when nothing has changed since the last inflation;
        // otherwise it is inflated again and both button listeners are wired onto the new view.
        if (!isChanged && null != rpaRdaCardView) {
            return rpaRdaCardView;
        }
        rpaRdaCardView = LayoutInflater.from(mContext).inflate(R.layout.ads_vpd_remote_rpa_layout, group,
            false);
        initRpaClick(rpaRdaCardView);
        initRdaClick(rpaRdaCardView);
        return rpaRdaCardView;
    }

    public void handleRpaCard(Boolean isAvailable,Boolean isRpaAuthorized) {
        LogUtil2.debug(TAG, "available:", isAvailable, ", authorized:", isRpaAuthorized);
        // A null availability is treated as unavailable.
        this.isAvailable = (isAvailable == null) ? false : isAvailable;
        // the authorized value is only logged; the card always stays unauthorized
        this.isRpaAuthorized = false;
        // A visible card is flagged as changed and marked not visible, so the next getView builds
        // a new view.
        if (isVisible) {
            isChanged = true;
            isVisible = false;
        }
    }

    public void initRdaClick(View rpaRdaCardView) {
        Button rdaBtn = rpaRdaCardView.findViewById(R.id.ads_vpd_rda_btn);
        if (rdaBtn != null) {
            rdaBtn.setOnClickListener(new SafeClickListener() {
                @Override
                public void filterRepeatClick(View v) {
                    onRdaCallback();
                }
            });
        }
    }

    /**
     * Each observer pairs its new value with the other LiveData's current value before calling
     * handleRpaCard.
     */
    public void initRpaAvailable(LifecycleOwner owner) {
        viewModel.getRpaAuthorized().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                handleRpaCard(viewModel.getRpaAvailable().getValue(), aBoolean);
            }
        });
        viewModel.getRpaAvailable().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                handleRpaCard(aBoolean, viewModel.getRpaAuthorized().getValue());
            }
        });
    }

    public void initRpaClick(View rpaRdaCardView) {
        Button btnRpa = rpaRdaCardView.findViewById(R.id.ads_vpd_rpa_btn);
        if (btnRpa != null) {
            btnRpa.setOnClickListener(new SafeClickListener() {
                @Override
                public void filterRepeatClick(View v) {
                    onRpaCallback();
                }
            });
        }
    }

    public void onRdaCallback() {
        LogUtil2.info(TAG, "onRdaCallback");
        // Stops here without starting any activity when a check fails.
        if (judgeAvailable()) return;
        RpaRemoteManager.getInstance().startRdaActivity();
    }

    public void onRpaCallback() {
        if (judgeAvailable()) return;
        RpaRemoteManager.getInstance().startRpaActivity();
    }

    @Override
    public void onStatusUpdate(CardShowStatus showStatus) {
        LogUtil2.info(TAG, "onStatusUpdate, showStatus=" + showStatus.toString());
        // Storing the new status and setting isChanged forces the next getView to inflate a new
        // view.
        this.mCardShowStatus = showStatus;
        isChanged = true;
    }
}
