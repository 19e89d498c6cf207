/*
 * Tracks the remote status of one vehicle. It fetches the latest attributes through the remote
 * control API, merges each partial VehicleInfo into one cached copy, and reports which attribute
 * classes changed. Polling runs on a main-looper Handler, and every poll or reschedule first
 * clears that Handler's queue, so a reschedule replaces any poll still queued. poll proceeds only
 * while pollingEnabled is true. Each merge also writes the merged copy back into the user cache's
 * matching Vehicle, and dispatchChanges hands a change list to the tracked keys of
 * statusByVehicle.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.huawei.business.basebiz.bean.AirConditionPlan;
import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.RemoteConfig;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.Tire;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public final class AttributeStatusTracker {
    /**
     * Merged snapshot. It is null until the first merge, which adopts the incoming object itself
     * as the cache.
     */
    public VehicleInfo vehicleInfo;
    /**
     * Gate checked by poll. While it is false, poll logs and returns without sending a request or
     * clearing queued callbacks.
     */
    public boolean pollingEnabled = false;
    /**
     * dispatchChanges filters and notifies the keys of this map.
     */
    public final ArrayMap statusByVehicle;
    public final ArrayMap attributesByVehicle;
    public final ArrayList changedAttributes;
    /** The sources that started polling, in order (the view model records each trigger). */
    public final ArrayList triggerSources = new ArrayList();
    /**
     * Shared by schedulePoll and poll. Both clear all of its callbacks and messages, so anything
     * else posted here can be dropped by the next poll.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final long vehicleId;
    /**
     * Delay in milliseconds used by schedulePoll, so a rescheduled poll fires 3 seconds after the
     * call.
     */
    public final int pollIntervalMs = 3000;

    public AttributeStatusTracker(long vehicleId) {
        this.statusByVehicle = new ArrayMap();
        this.attributesByVehicle = new ArrayMap();
        this.changedAttributes = new ArrayList();
        this.vehicleId = vehicleId;
    }

    // Drops pending callbacks and posts the next poll after the poll interval.
    public static void schedulePoll(AttributeStatusTracker tracker, EnvConfig envConfig) {
        Handler handler = tracker.handler;
        // A null handler turns rescheduling into a no-op.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            tracker.handler.postDelayed(new ConfigTask(tracker, envConfig, 2), tracker.pollIntervalMs);
        }
    }

    /**
     * Requests every attribute class at once, with no delay. It does not check pollingEnabled or
     * touch the Handler queue. The cached vehicleInfo goes along with the request, and the reply
     * goes to a MultiCallbackHandler built with iCallback and this tracker.
     */
    public final void inquiryLatestStatus(EnvConfig envConfig, ICallback iCallback) {
        Logger.i("MultiVehicleStatusHelper", "[inquiryLatestStatus] ALL_ATTR_CLASSES");
        List<Class> list = VehicleInfo.ALL_ATTR_CLASSES;
        Logger.i("MultiVehicleStatusHelper", "[inquiry] start inquiry immediately");

        ApiFactory.getRemoteCtrlMng()
                .getLatestStatus(envConfig, vehicleId, vehicleInfo, list, (ICallback) new MultiCallbackHandler(0, iCallback, this));
    }

    /**
     * Copies each non-null section of other into the cache and lists the class of each copied
     * section, in the fixed order below; other must not be null. For example, if other carries
     * only charge and door, the result is [Charge.class, VehicleInfo.Door.class] and the rest of
     * the cache is kept. On the first call the cache is other itself, so every non-null section is
     * reported even though it is set onto itself.
     */
    public final ArrayList mergeVehicleInfoAndReturnChangedAttrs(VehicleInfo other) {
        if (this.vehicleInfo == null) {
            Logger.i("MultiVehicleStatusHelper", "[mergeVehicleInfoAndReturnChangedAttrs] all status");
            this.vehicleInfo = other;
        }
        ArrayList res = new ArrayList();

        if (other.getCharge() != null) {
            this.vehicleInfo.setCharge(other.getCharge());
            res.add(Charge.class);
        }
        if (other.getDeparturePlan() != null) {
            this.vehicleInfo.setDeparturePlan(other.getDeparturePlan());
            res.add(DeparturePlan.class);
        }
        if (other.getLocation() != null) {
            this.vehicleInfo.setLocation(other.getLocation());
            res.add(Location.class);
        }
        if (other.getVehicleStatus() != null) {
            this.vehicleInfo.setVehicleStatus(other.getVehicleStatus());
            res.add(VehicleInfo.VehicleStatus.class);
        }
        if (other.getWelcome() != null) {
            this.vehicleInfo.setWelcome(other.getWelcome());
            // The welcome section is reported as RemoteConfig.class, not as a class of its own.
            res.add(RemoteConfig.class);
        }
        if (other.getTire() != null) {
            this.vehicleInfo.setTire(other.getTire());
            res.add(Tire.class);
        }
        // The update time is copied but never reported as a change.
        if (other.getLastUpdatedAt() != null) {
            this.vehicleInfo.setLastUpdatedAt(other.getLastUpdatedAt());
        }
        if (other.getDoor() != null) {
            this.vehicleInfo.setDoor(other.getDoor());
            res.add(VehicleInfo.Door.class);
        }
        if (other.getHvac() != null) {
            this.vehicleInfo.setHvac(other.getHvac());
            res.add(VehicleInfo.Hvac.class);
        }
        if (other.getLamp() != null) {
            this.vehicleInfo.setLamp(other.getLamp());
            res.add(VehicleInfo.Lamp.class);
        }
        if (other.getSeat() != null) {
            this.vehicleInfo.setSeat(other.getSeat());
            res.add(VehicleInfo.Seat.class);
        }
        if (other.getWindow() != null) {
            this.vehicleInfo.setWindow(other.getWindow());
            res.add(VehicleInfo.Window.class);
        }
        if (other.getFuel() != null) {
            this.vehicleInfo.setFuel(other.getFuel());
            res.add(VehicleInfo.Fuel.class);
        }
        if (other.getAirConditionPlan() != null) {
            this.vehicleInfo.setAirConditionPlan(other.getAirConditionPlan());
            res.add(AirConditionPlan.class);
        }
        if (other.getWarmCoolingBox() != null) {
            this.vehicleInfo.setWarmCoolingBox(other.getWarmCoolingBox());
            res.add(WarmCoolingBox.class);
        }
        if (other.getSentryPlan() != null) {
            this.vehicleInfo.setSentryPlan(other.getSentryPlan());
            res.add(SentryPlan.class);
        }
        // Keeps the user cache's Vehicle pointing at this merged snapshot. If no vehicle with that
        // id is cached, only the local copy is updated.
        Vehicle vehicle = UserInfoCache.getInstance().getVehicleById(this.vehicleInfo.getVehicleId());
        if (vehicle != null) {
            vehicle.setVehicleInfo(this.vehicleInfo);
        }
        return res;
    }

    /**
     * Streams the keys of statusByVehicle and keeps those accepted by a FilterPredicate built from
     * this tracker and the change list. Each kept key goes to a VehicleStatusCallback2 built the
     * same way; an empty map notifies nothing.
     */
    public final void dispatchChanges(ArrayList list) {
        this.statusByVehicle.keySet()
                .stream()
                .filter(new FilterPredicate(4, this, list))
                .forEach(new VehicleStatusCallback2(7, this, list));
    }

    public final void poll(EnvConfig envConfig) {
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        if (!pollingEnabled) {
            Logger.i(
                    "MultiVehicleStatusHelper",
                    "[pollInternal] polling can not continue. isPollingCanContinue is false.");
            return;
        }
        // Clearing the queue before sending means a poll posted earlier by schedulePoll will not
        // also fire while this request is out.
        handler.removeCallbacksAndMessages(null);

        // Fetches every attribute class and passes the reply to a VehicleStatusCallback that holds
        // this tracker and envConfig.
        ApiFactory.getRemoteCtrlMng()
                .getLatestStatus(
                        envConfig,
                        vehicleId,
                        vehicleInfo,
                        VehicleInfo.ALL_ATTR_CLASSES,
                        new VehicleStatusCallback(this, envConfig));
    }
}
