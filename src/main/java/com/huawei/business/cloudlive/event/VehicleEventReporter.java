/*
 * Reports cloud-live events for one vehicle, tagging each with the vehicle's VIN, which is
 * resolved from the vehicle id on first need and then cached. Without an EnvConfig the VIN comes
 * from the cached user vehicle list and the event is sent on the caller's thread; with one, the
 * vehicle list is fetched from the vehicle-management API inside a ThreadPool task. A failed
 * lookup drops that event and leaves the VIN empty, so the next report tries again.
 */
package com.huawei.business.cloudlive.event;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.core.base.utils.ThreadPool;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 车辆事件上报类
 */
public class VehicleEventReporter {
    private static final String TAG = "HiCloudLiveEvent";

    public final long vehicleId;
    /**
     * Empty until a lookup finds the vehicle; once set, reportEvent skips the lookup for every
     * later event.
     */
    private String vin;

    /**
     * 构造方法
     *
     * @param vehicleId 车辆ID
     */
    public VehicleEventReporter(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 上报事件，如果vin为空，则获取车辆列表，然后根据vehicleId获取vin，再进行上报事件
     *
     * @param envConfig 环境相关配置
     * @param eventId 事件ID
     * @param eventResult 事件结果
     */
    public void reportEvent(EnvConfig envConfig, String eventId, String eventResult) {
        // Once vin is set, the else branch sends directly with whatever envConfig this call
        // received.
        if (TextUtils.isEmpty(vin)) {
            if (envConfig == null) {
                List<Vehicle> vehicles = UserInfoCache.getInstance().getVehicles();
                Vehicle curVehicle = vehicles.stream()
                        .filter(vehicle -> vehicle.getVehicleId() == vehicleId)
                        .findFirst()
                        .orElse(null);
                if (curVehicle == null) {
                    BaseLogHelper.getInstance().w(TAG, "curVehicle is null, can not add event.");
                    return;
                }
                this.vin = curVehicle.getVin();
                sendEvent(null, eventId, eventResult);
                return;
            }
            // getVehiclesSync blocks, so it runs on the pool and reportEvent returns before the
            // event is sent.
            ThreadPool.getInstance()
                    .execute(() -> fetchVehicleAndReport(envConfig, eventId, eventResult));
        } else {
            sendEvent(envConfig, eventId, eventResult);
        }
    }


    private void fetchVehicleAndReport(EnvConfig envConfig, String eventId, String eventResult) {
        try {
            Response<List<Vehicle>> resp = VehMngApiFactory.getVehMng().getVehiclesSync(envConfig);
            // Requires both a successful response and exactly 200, so a 204 or any other 2xx
            // counts as an error and the event is dropped.
            if (!resp.raw().isSuccessful() || resp.raw().code() != 200) {
                BaseLogHelper.getInstance().i(TAG, "[onBusinessError] get vehicle error");
                return;
            }
            // A null body becomes an empty list, which leads to the not-found warning below.
            List<Vehicle> vehicles = Optional.ofNullable(resp.body()).orElse(new ArrayList<>());
            final Vehicle curVehicle =
                    vehicles.stream().filter(vehicle -> vehicle.getVehicleId() == vehicleId).findFirst()
                            .orElse(null);
            if (curVehicle == null) {
                BaseLogHelper.getInstance().w(TAG, "curVehicle is null, can not add event.");
                return;
            }
            // Caches the VIN so later reports go straight to sendEvent.
            this.vin = curVehicle.getVin();
            sendEvent(envConfig, eventId, eventResult);
        } catch (IOException e) {
            // The event is lost on IOException; vin stays empty, so the next report repeats the
            // fetch.
            BaseLogHelper.getInstance().e(TAG, "get vehicle IOException"  + e);
        }
    }

    private void sendEvent(EnvConfig envConfig, String eventId, String eventResult) {
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventId);
        hiEventDataBean.setDkeyEventResult(eventResult);
        // The VIN identifies the vehicle to HiEventReportManager; envConfig is null here when the
        // VIN came from UserInfoCache.
        HiEventReportManager.getInstance().addEvent(envConfig, vin, hiEventDataBean);
    }
}
