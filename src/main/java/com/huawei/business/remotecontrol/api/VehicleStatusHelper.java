/*
 * Keeps one vehicle's status current by fetching it repeatedly through the remote control manager
 * and passing each result to registered listeners. Polling runs on a main-looper Handler: poll or
 * continuePoll posts pollInternal, and its callback schedules the next run after pollInterval.
 * pausePoll and destroy clear the handler queue and the isPollingCanContinue flag that
 * pollInternal checks first. A broadcast receiver turns pushed event messages for this vehicle
 * into an immediate poll tagged with the event type. Each response is merged into the shared
 * vehicleInfo, and the attribute classes it carried decide which data listeners hear about it;
 * inquiryLatestStatus does a single fetch outside the polling chain.
 */
package com.huawei.business.remotecontrol.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.google.gson.Gson;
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
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.VehicleStatusEventMsg;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * VehicleStatusHelper
 */
public class VehicleStatusHelper {
    private static final String TAG = "GetVehicleStatusHelper";

    /**
     * Default delay between polls in milliseconds (3 * 1000 = 3000 ms), restored by
     * resetPollInterval.
     */
    private static final int DEFAULT_POLL_INTERVAL = 3 * 1000;

    private final long vehicleId;

    /**
     * Gate read at the start of every pollInternal run; poll and continuePoll set it, and
     * pausePoll and destroy clear it. pollDelay does not check it, so a request already in flight
     * still schedules one more run, which then returns early.
     */
    private boolean isPollingCanContinue = false;

    /**
     * Runs every poll on the main thread. destroy sets it to null, which is how poll,
     * continuePoll, pollDelay, pollInternal and onEvent recognise a destroyed helper and stop
     * scheduling.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Delay used by pollDelay; a new value applies from the next reschedule, not to a run that is
     * already queued.
     */
    private int pollInterval = DEFAULT_POLL_INTERVAL;

    /**
     * Maps each data listener to the attribute classes it cares about. Every key receives error
     * callbacks, but only keys whose list overlaps the changed classes get onDataUpdate.
     */
    private Map<GetVehicleDataListener, List<Class>> dataListenerMap = new ArrayMap<>();

    /**
     * Maps each event listener to the event types it accepts, matched in b.
     */
    private Map<ReceiveVehicleEventListener, List<String>> eventListenerMap = new ArrayMap<>();

    /**
     * Records who asked for polling. Because it is a list, a source added twice needs two stopPoll
     * calls before hasTriggerSource returns false.
     */
    private List<String> triggerSources = new ArrayList<>();

    /**
     * Merged status shared by all fetches; null until the first successful response, which is then
     * adopted as is. Data listeners and inquiry callbacks receive this object, not the raw
     * response.
     */
    public VehicleInfo vehicleInfo;

    private BroadcastReceiver eventReceiver;

    /**
     * Registers the receiver immediately; destroy is the only place in this class that removes it
     * again.
     */
    public VehicleStatusHelper(long vehicleId) {
        this.vehicleId = vehicleId;
        // 接收车况事件
        this.eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An environment switch tears down polling for every helper, not only this one,
                // and the message is not treated as a vehicle event.
                if ("switch_url_action".equals(intent.getAction())) {
                    // 切换环境时，销毁所有车况轮询
                    ApiFactory.destroyAllVehicleStatusHelpers();
                    return;
                }
                // Either extra may be absent; a null data string makes Gson return null, which
                // onEvent handles.
                String type = intent.getStringExtra("type");
                String data = intent.getStringExtra("data");
                onEvent(type, data);
            }
        };
        // 监听PUSH服务通知，以获取到车况事件
        Logger.i(TAG, "register Push receiver");
        // One filter carries both the push action and the environment-switch action handled above.
        IntentFilter remoteCtrlFilter = new IntentFilter("com.huawei.action.NEW_MESSAGE");
        remoteCtrlFilter.addAction("switch_url_action");
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), eventReceiver, remoteCtrlFilter);
    }

    /**
     * destroy
     */
    public final void destroy() {
        Logger.i(TAG, "[destroy] vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        if (handler != null) {
            // Drops every queued or delayed poll before the reference is cleared, so nothing
            // posted earlier runs after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        isPollingCanContinue = false;
        // With the maps cleared, a response that is still in flight reaches no listeners.
        dataListenerMap.clear();
        eventListenerMap.clear();
        LiveDataBus.getInstance().removeReceiver(eventReceiver);
    }

    /**
     * pausePoll
     */
    public void pausePoll() {
        // 停止轮询
        isPollingCanContinue = false;
        // 停止当前查询顶层任务和轮询任务
        if (handler != null) {
            // Removes queued and delayed polls but keeps the trigger sources, so continuePoll can
            // resume without adding them again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 开始轮询车况。
     *
     * @param triggerSource 触发源，多触发源隔离
     */
    public void poll(String triggerSource) {
        if (handler == null) {
            Logger.w(TAG, "[poll] poll failed, because it's destroyed already.");
            return;
        }
        Logger.i(TAG, "[poll] triggerSource= " + triggerSource);
        // Added even if already present; see triggerSources.
        triggerSources.add(triggerSource);
        isPollingCanContinue = true;
        // Cancels any delayed run first so that a restart never leaves two poll chains on the
        // handler. The run is posted rather than called directly, so it always executes on the
        // main looper.
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> pollInternal(null));
    }

    /**
     * setPollInterval
     *
     * @param pollInterval pollInterval
     */
    public void setPollInterval(int pollInterval) {
        this.pollInterval = pollInterval;
    }

    /**
     * resetPollInterval
     */
    public void resetPollInterval() {
        this.pollInterval = DEFAULT_POLL_INTERVAL;
    }

    /**
     * stopPoll
     *
     * @param triggerSource triggerSource
     */
    public void stopPoll(String triggerSource) {
        Logger.i(TAG, "[stopPoll] triggerSource= " + triggerSource);
        // Removes only the first matching entry. Scheduled polls and isPollingCanContinue are
        // untouched, so polling keeps running until pausePoll or destroy.
        triggerSources.remove(triggerSource);
    }

    /**
     * continuePoll
     */
    public void continuePoll() {
        // Resumes without adding a trigger source and, like poll, does nothing once destroy has
        // been called.
        if (handler == null) {
            return;
        }
        isPollingCanContinue = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> pollInternal(null));
    }

    /**
     * Schedules the next run after pollInterval milliseconds and replaces any pending one; with
     * the default that means one fetch roughly every 3000 ms plus request time.
     */
    private void pollDelay() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> pollInternal(null), pollInterval);
    }

    /**
     * eventType is null for ordinary polls and holds the pushed type when an event triggered the
     * fetch; it reaches notifyEventListener only on success.
     */
    public void pollInternal(String eventType) {
        if (handler == null) {
            return;
        }
        if (!isPollingCanContinue) {
            Logger.i(TAG, "[pollInternal] polling can not continue. isPollingCanContinue is false.");
            return;
        }
        // Clears anything queued while this request is in flight, so the callback's pollDelay is
        // the only thing that schedules the next run.
        handler.removeCallbacksAndMessages(null);
        ApiFactory.getRemoteCtrlMng()
            .getLatestStatus(this.vehicleId,
                this.vehicleInfo,
                VehicleInfo.ALL_ATTR_CLASSES,
                new ICallback<VehicleInfo, BasicError>() {
                    @Override
                    public void onSuccess(VehicleInfo data) {
                        // Data listeners are notified before event listeners, so an event listener
                        // already sees the merged vehicleInfo.
                        onGetStatusSuccess(data);
                        notifyEventListener(eventType);
                        // All three outcomes reschedule, so errors do not end polling; only the
                        // cleared flag or a null handler stops the chain.
                        pollDelay();
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.w(TAG, "[poll] onBusinessError " + error);
                        onGetStatusBusinessError(error);
                        pollDelay();
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        Logger.e(TAG, "[poll] onNetworkError", throwable);
                        onGetStatusNetworkError(throwable);
                        pollDelay();
                    }
                });
    }

    /**
     * Data listeners are skipped entirely when the response carried no attribute parts.
     */
    private void onGetStatusSuccess(VehicleInfo vehicleInfo) {
        List<Class> changedAttrClasses = mergeVehicleInfoAndReturnChangedAttrs(vehicleInfo);
        if (!changedAttrClasses.isEmpty()) {
            Logger.i(TAG, "[onGetStatusSuccess] status changed");
            Logger.d(TAG, "[onGetStatusSuccess] changedAttrClasses= "
                + Arrays.toString(changedAttrClasses.toArray()));
            notifyDataListener(changedAttrClasses);
        }
    }

    private void onGetStatusBusinessError(BasicError error) {
        // Errors go to every registered data listener, whatever classes it registered for.
        dataListenerMap.keySet().forEach(listener -> {
            if (listener != null) {
                listener.onBusinessError(error);
            }
        });
    }

    private void onGetStatusNetworkError(Throwable throwable) {
        dataListenerMap.keySet().forEach(listener -> {
            if (listener != null) {
                listener.onNetworkError(throwable);
            }
        });
    }

    private void onEvent(String type, String data) {
        // When data is null, message is null and the event is treated as belonging to this
        // vehicle.
        VehicleStatusEventMsg message = new Gson().fromJson(data, VehicleStatusEventMsg.class);
        if (message == null || message.getVehicleId() == this.vehicleId) {
            // Unknown event types are dropped silently. A known type cancels the pending delayed
            // poll and fetches at once, but pollInternal still returns early while polling is
            // paused, so an event never restarts a paused helper.
            if (VehicleStatusEventType.ALL_EVENT_TYPES.contains(type)) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler.post(() -> pollInternal(type));
                }
            }
        } else {
            Logger.i(TAG, "[onEvent] not this vehicle, vehicleId = "
                + DesensitizeUtil.desensitizeStr(String.valueOf(message.getVehicleId())));
        }
    }

    /**
     * A part counts as changed whenever the response contains it (non-null); it is never compared
     * with the stored value. Example: a response with only charge and door set copies both into
     * vehicleInfo and returns [Charge, VehicleInfo.Door], with Charge first because the door check
     * happens in the helper called afterwards.
     */
    private List<Class> mergeVehicleInfoAndReturnChangedAttrs(VehicleInfo vehicleInfo) {
        // On the first response the incoming object becomes the stored one, so the setters below
        // copy its parts onto itself and every present part is still reported.
        if (this.vehicleInfo == null) {
            Logger.i(TAG, "[mergeVehicleInfoAndReturnChangedAttrs] all status");
            this.vehicleInfo = vehicleInfo;
        }

        List<Class> changedAttrs = new ArrayList<>();
        if (vehicleInfo.getCharge() != null) {
            this.vehicleInfo.setCharge(vehicleInfo.getCharge());
            changedAttrs.add(Charge.class);
        }
        if (vehicleInfo.getDeparturePlan() != null) {
            this.vehicleInfo.setDeparturePlan(vehicleInfo.getDeparturePlan());
            changedAttrs.add(DeparturePlan.class);
        }
        if (vehicleInfo.getLocation() != null) {
            this.vehicleInfo.setLocation(vehicleInfo.getLocation());
            changedAttrs.add(Location.class);
        }
        if (vehicleInfo.getVehicleStatus() != null) {
            this.vehicleInfo.setVehicleStatus(vehicleInfo.getVehicleStatus());
            changedAttrs.add(VehicleInfo.VehicleStatus.class);
        }
        if (vehicleInfo.getWelcome() != null) {
            this.vehicleInfo.setWelcome(vehicleInfo.getWelcome());
            // The welcome part is reported under RemoteConfig.class, so a listener must register
            // that class to hear of it.
            changedAttrs.add(RemoteConfig.class);
        }
        if (vehicleInfo.getTire() != null) {
            this.vehicleInfo.setTire(vehicleInfo.getTire());
            changedAttrs.add(Tire.class);
        }
        // The timestamp is merged but never reported, so a response carrying only lastUpdatedAt
        // notifies no data listener.
        if (vehicleInfo.getLastUpdatedAt() != null) {
            this.vehicleInfo.setLastUpdatedAt(vehicleInfo.getLastUpdatedAt());
        }
        mergeVehicleInfoToReduceComplexity(vehicleInfo, changedAttrs);
        // Writes the merged object into the cached vehicle with the same id, if the cache has one.
        Vehicle vehicleById = UserInfoCache.getInstance().getVehicleById(this.vehicleInfo.getVehicleId());
        if (vehicleById != null) {
            vehicleById.setVehicleInfo(this.vehicleInfo);
        }
        return changedAttrs;
    }

    /**
     * Appends to the caller's changedAttrs list, so its classes come after those the caller added.
     */
    private void mergeVehicleInfoToReduceComplexity(VehicleInfo vehicleInfo, List<Class> changedAttrs) {
        if (vehicleInfo.getDoor() != null) {
            this.vehicleInfo.setDoor(vehicleInfo.getDoor());
            changedAttrs.add(VehicleInfo.Door.class);
        }
        if (vehicleInfo.getHvac() != null) {
            this.vehicleInfo.setHvac(vehicleInfo.getHvac());
            changedAttrs.add(VehicleInfo.Hvac.class);
        }
        if (vehicleInfo.getLamp() != null) {
            this.vehicleInfo.setLamp(vehicleInfo.getLamp());
            changedAttrs.add(VehicleInfo.Lamp.class);
        }
        if (vehicleInfo.getSeat() != null) {
            this.vehicleInfo.setSeat(vehicleInfo.getSeat());
            changedAttrs.add(VehicleInfo.Seat.class);
        }
        if (vehicleInfo.getWindow() != null) {
            this.vehicleInfo.setWindow(vehicleInfo.getWindow());
            changedAttrs.add(VehicleInfo.Window.class);
        }
        if (vehicleInfo.getFuel() != null) {
            this.vehicleInfo.setFuel(vehicleInfo.getFuel());
            changedAttrs.add(VehicleInfo.Fuel.class);
        }
        if (vehicleInfo.getAirConditionPlan() != null) {
            this.vehicleInfo.setAirConditionPlan(vehicleInfo.getAirConditionPlan());
            changedAttrs.add(AirConditionPlan.class);
        }
        if (vehicleInfo.getWarmCoolingBox() != null) {
            this.vehicleInfo.setWarmCoolingBox(vehicleInfo.getWarmCoolingBox());
            changedAttrs.add(WarmCoolingBox.class);
        }
        if (vehicleInfo.getSentryPlan() != null) {
            this.vehicleInfo.setSentryPlan(vehicleInfo.getSentryPlan());
            changedAttrs.add(SentryPlan.class);
        }
    }

    /**
     * Every notified listener receives the same list and the shared vehicleInfo object.
     */
    private void notifyDataListener(List<Class> changedAttrClasses) {
        dataListenerMap.keySet().stream()
            .filter(listener -> j(this, changedAttrClasses, listener))
            .forEach(listener -> {
                listener.onDataUpdate(vehicleInfo, changedAttrClasses);
                Logger.i(TAG, "[notifyDataListener] listener= " + listener);
            });
    }

    private void notifyEventListener(String eventType) {
        // Matching is exact against each listener's registered types; with the null eventType of
        // an ordinary poll, only a list containing null would match.
        eventListenerMap.keySet().stream()
            .filter(listener -> b(this, eventType, listener))
            .forEach(listener -> listener.onEvent(eventType));
    }

    /** Whether the listener's concerned classes overlap the changed ones (app.core.FilterPredicate kind 0). */
    public static boolean j(VehicleStatusHelper helper, List<Class> changedAttrClasses, GetVehicleDataListener listener) {
        // Example: a listener registered for Charge and Tire, with changed classes [Location,
        // Tire], shares Tire, so disjoint is false and the listener is notified. A listener
        // registered with no classes has an empty list, which is disjoint from everything, so it
        // never gets onDataUpdate.
        List<Class> concernedAttrClasses = helper.dataListenerMap.get(listener);
        // Null when the listener is not in this helper's map.
        if (concernedAttrClasses == null) {
            return false;
        }
        Logger.i(TAG, "[notifyDataListener] listener.concernedAttrClasses = "
            + Arrays.toString(concernedAttrClasses.toArray()));
        Logger.i(TAG, "[notifyDataListener] "
            + "!Collections.disjoint(listener.concernedAttrClasses, changedAttrClasses) = "
            + !Collections.disjoint(concernedAttrClasses, changedAttrClasses));
        return !Collections.disjoint(concernedAttrClasses, changedAttrClasses);
    }

    /** Whether the listener registered for the event type (app.core.FilterPredicate kind 1). */
    public static boolean b(VehicleStatusHelper helper, String eventType, ReceiveVehicleEventListener listener) {
        // Within this class it is called only with keys taken from eventListenerMap, so the lookup
        // finds a list.
        return helper.eventListenerMap.get(listener).contains(eventType);
    }

    /**
     * registerDataListener
     *
     * @param listener           listener
     * @param concernedAttrClass concernedAttrClass
     */
    public void registerDataListener(GetVehicleDataListener listener, Class... concernedAttrClass) {
        // An already registered listener keeps its first class list; unregister it before
        // registering with different classes.
        if (listener != null && !dataListenerMap.containsKey(listener)) {
            dataListenerMap.put(listener, Arrays.asList(concernedAttrClass));
        }
    }

    /**
     * unregisterDataListener
     *
     * @param listener listener
     */
    public void unregisterDataListener(GetVehicleDataListener listener) {
        if (listener != null) {
            dataListenerMap.remove(listener);
        }
    }

    /**
     * 关心所有车况数据
     *
     * @param listener 车况监听器
     */
    public void registerDataListener(GetVehicleDataListener listener) {
        if (listener != null && !dataListenerMap.containsKey(listener)) {
            // Uses the ALL_ATTR_CLASSES list itself as this listener's concern set.
            dataListenerMap.put(listener, VehicleInfo.ALL_ATTR_CLASSES);
        }
    }

    /**
     * registerEventListener
     *
     * @param listener             listener
     * @param concernedEventTypes concernedEventTypes
     */
    public void registerEventListener(ReceiveVehicleEventListener listener, String... concernedEventTypes) {
        if (listener != null && !eventListenerMap.containsKey(listener)) {
            // The first registration wins, as for data listeners; with no types given the list is
            // empty and onEvent is never called.
            eventListenerMap.put(listener, Arrays.asList(concernedEventTypes));
        }
    }

    /**
     * unregisterEventListener
     *
     * @param listener listener
     */
    public void unregisterEventListener(ReceiveVehicleEventListener listener) {
        if (listener != null) {
            eventListenerMap.remove(listener);
        }
    }

    /**
     * 关心所有事件
     *
     * @param listener 事件监听器
     */
    public void registerEventListener(ReceiveVehicleEventListener listener) {
        if (listener != null && !eventListenerMap.containsKey(listener)) {
            eventListenerMap.put(listener, VehicleStatusEventType.ALL_EVENT_TYPES);
        }
    }

    /**
     * inquiryLatestStatus
     *
     * @param callback callback
     */
    public void inquiryLatestStatus(ICallback<VehicleInfo, BasicError> callback) {
        Logger.i(TAG, "[inquiryLatestStatus] ALL_ATTR_CLASSES");
        inquiryLatestStatus(VehicleInfo.ALL_ATTR_CLASSES, callback);
    }

    /**
     * inquiryLatestStatus
     *
     * @param callback             callback
     * @param concernedAttrClasses concernedAttrClasses
     */
    public void inquiryLatestStatus(ICallback<VehicleInfo, BasicError> callback, Class... concernedAttrClasses) {
        Logger.i(TAG, "[inquiryLatestStatus] concernedAttrClasses= "
            + String.valueOf(Arrays.asList(concernedAttrClasses)));
        inquiryLatestStatus(Arrays.asList(concernedAttrClasses), callback);
    }

    private void inquiryLatestStatus(List<Class> concernedAttrClasses,
        ICallback<VehicleInfo, BasicError> callback) {
        Logger.i(TAG, "[inquiry] start inquiry immediately");
        // A one-off fetch outside the poll chain: it checks no handler, schedules nothing and also
        // runs while polling is paused.
        ApiFactory.getRemoteCtrlMng()
            .getLatestStatus(
                this.vehicleId,
                this.vehicleInfo,
                concernedAttrClasses,
                new ICallback<VehicleInfo, BasicError>() {
                    @Override
                    public void onSuccess(VehicleInfo data) {
                        Logger.w(TAG, "[inquiryLatestStatus] onSuccess");
                        List<Class> changedAttrClasses = mergeVehicleInfoAndReturnChangedAttrs(data);
                        // The caller gets the merged vehicleInfo before data listeners are
                        // notified; event listeners are not told.
                        callback.onSuccess(vehicleInfo);
                        if (!changedAttrClasses.isEmpty()) {
                            Logger.i(TAG, "[inquiryLatestStatus] status changed");
                            Logger.d(TAG, "[inquiryLatestStatus] changedAttrClasses= "
                                + Arrays.toString(changedAttrClasses.toArray()));
                            notifyDataListener(changedAttrClasses);
                        } else {
                            Logger.i(TAG, "[inquiryLatestStatus] no status changed");
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.w(TAG, "[inquiryLatestStatus] onBusinessError " + error);
                        // Errors go only to this callback, whereas poll failures also reach every
                        // data listener.
                        callback.onBusinessError(error);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        Logger.e(TAG, "[inquiryLatestStatus] onNetworkError", throwable);
                        callback.onNetworkError(throwable);
                    }
                });
    }

    /**
     * hasTriggerSource
     *
     * @return boolean
     */
    public boolean hasTriggerSource() {
        Logger.i(TAG, "[hasTriggerSource] triggerSources= " + Arrays.toString(triggerSources.toArray()));
        // True while any source remains in the list, with duplicates counted.
        return !triggerSources.isEmpty();
    }

    /**
     * isTriggerSourceExist
     *
     * @param triggerSource triggerSource
     * @return boolean
     */
    public boolean isTriggerSourceExist(String triggerSource) {
        return triggerSources.contains(triggerSource);
    }

    /**
     * GetVehicleDataListener
     */
    public interface GetVehicleDataListener {
        /**
         * onDataUpdate
         *
         * @param vehicleInfo vehicleInfo
         * @param changedAttrClasses changedAttrClasses
         */
        void onDataUpdate(VehicleInfo vehicleInfo, List<Class> changedAttrClasses);

        /**
         * onBusinessError
         *
         * @param error error
         */
        default void onBusinessError(BasicError error) {
        }

        /**
         * onNetworkError
         *
         * @param throwable throwable
         */
        default void onNetworkError(Throwable throwable) {
        }
    }

    /**
     * ReceiveVehicleEventListener
     */
    public interface ReceiveVehicleEventListener {
        /**
         * onEvent
         *
         * @param eventType 事件类型
         */
        void onEvent(String eventType);
    }
}
