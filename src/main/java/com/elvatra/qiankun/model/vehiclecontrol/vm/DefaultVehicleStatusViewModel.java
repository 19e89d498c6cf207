/*
 * Exposes a vehicle's latest info, plus its status, HVAC and sentry plan parts, as LiveData, and
 * drives per-vehicle polling through AttributeStatusTracker helpers kept in
 * VehicleStatusHelperFactory.instances, keyed by vehicle id. startPoll registers a
 * VehicleInfoListener wrapping this view model for all attribute classes, then enables polling and
 * posts a ConfigTask on the helper's handler. pausePoll and continuePoll toggle the helper's
 * pollingEnabled flag and clear its handler queue, and continuePoll also reposts a task.
 * destroyPoll empties the shared map, so later pause or continue calls find no helper and just
 * log. Changes come back through the static onVehicleInfoChanged, which posts the full info and
 * only the parts that changed.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm;

import android.app.Application;
import android.util.ArrayMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.elvatra.qiankun.common.livedata.NonMergeLiveData;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import app.core.ApiHolder;
import app.core.ConfigTask;
import app.core.ContentBase;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.AttributeStatusTracker;
import app.core.TaskConsumer;
import core.VehicleInfoListener;
import app.core.VehicleStatusHelperFactory;

import java.util.HashMap;
import java.util.List;

public final class DefaultVehicleStatusViewModel extends AndroidViewModel {

    /**
     * Posted only when a change list names VehicleInfo.Hvac, or set to null by clearVehicleData.
     */
    private final NonMergeLiveData<VehicleInfo.Hvac> hvacLiveData;

    private final NonMergeLiveData<SentryPlan> sentryPlanLiveData;

    /**
     * Receives every non-null VehicleInfo, whatever attributes changed.
     */
    private final MutableLiveData<VehicleInfo> vehicleInfoLiveData;

    private final NonMergeLiveData<VehicleInfo.VehicleStatus> vehicleStatusLiveData;

    public static final Companion Companion = new Companion(null);

    /**
     * Used for this class's own Logger2 lines; the helper-level messages use the separate
     * ApiFactory and MultiVehicleStatusHelper tags.
     */
    public static final String TAG = "DefaultVehicleStatusViewModel";

    /**
     * Holds no state; the constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ContentBase marker) {
            this();
        }
    }

    public DefaultVehicleStatusViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.vehicleInfoLiveData = new MutableLiveData<>();
        this.vehicleStatusLiveData = new NonMergeLiveData<>();
        this.hvacLiveData = new NonMergeLiveData<>();
        this.sentryPlanLiveData = new NonMergeLiveData<>();
    }

    /**
     * Posts the whole info first, then checks the change list once per part. Example: changedAttrs
     * [VehicleInfo.Hvac.class] posts to vehicleInfoLiveData and hvacLiveData only, leaving status
     * and sentry observers untouched. A null vehicleInfo posts nothing, so observers keep their
     * last values. A null changedAttrs with non-null info throws at the first contains call.
     * postValue makes this callable from any thread.
     */
    private static final void onVehicleInfoChanged$handleVehicleInfo(DefaultVehicleStatusViewModel this$0, VehicleInfo vehicleInfo, List<? extends Class<?>> changedAttrs) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (vehicleInfo != null) {
            this$0.vehicleInfoLiveData.postValue(vehicleInfo);
            if (changedAttrs.contains(VehicleInfo.VehicleStatus.class)) {
                VehicleInfo.VehicleStatus vehicleStatus = vehicleInfo.getVehicleStatus();
                this$0.vehicleStatusLiveData.postValue(vehicleStatus);

            }
            if (changedAttrs.contains(VehicleInfo.Hvac.class)) {
                VehicleInfo.Hvac hvac = vehicleInfo.getHvac();
                this$0.hvacLiveData.postValue(hvac);

            }
            if (changedAttrs.contains(SentryPlan.class)) {
                SentryPlan sentryPlan = vehicleInfo.getSentryPlan();
                this$0.sentryPlanLiveData.postValue(sentryPlan);

            }

        } else {
            Logger2.instance.info(TAG, "vehicleInfo == null");
        }
    }

    /**
     * Static entry point used by the listener side, taking a raw List; it forwards unchanged to
     * the handler.
     */
    public static void onVehicleInfoChanged(DefaultVehicleStatusViewModel viewModel, VehicleInfo vehicleInfo, List changedAttrs) {
        onVehicleInfoChanged$handleVehicleInfo(viewModel, vehicleInfo, changedAttrs);
    }

    /**
     * Posts null to all four streams, so observers must accept null; this does not touch any
     * polling helper.
     */
    public final void clearVehicleData() {
        vehicleInfoLiveData.postValue(null);
        vehicleStatusLiveData.postValue(null);
        hvacLiveData.postValue(null);
        sentryPlanLiveData.postValue(null);
    }

    /**
     * A null vehicle is tolerated here and returns early, unlike pausePoll and startPoll, which
     * throw on null.
     */
    public final void continuePoll(EnvConfig envConfig, TspVehicle vehicle) {
        Intrinsics.checkNotNullParameter(envConfig, "envConfig");
        Logger2.instance.info(TAG, "continue poll");
        if (vehicle == null) {
            Logger2.instance.info(TAG, "vehicle is null ,no need continue poll");
            return;
        }
        long vehicleId = vehicle.getVehicleId();
        // Only vehicles already in the shared map are resumed; a missing id is logged with the id
        // masked by DesensitizeUtil, and the method returns without creating a helper.
        if (!VehicleStatusHelperFactory.instances.containsKey(vehicleId)) {
            Logger.w("ApiFactory",
                    "[continuePollVehicleStatus] don't have VehicleStatusHelper instance about vehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
        } else {
            Logger.i("ApiFactory",
                    "[continuePollVehicleStatus] vehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
            AttributeStatusTracker helper = VehicleStatusHelperFactory.getVehicleStatusHelper(vehicleId);
            // The flag is set before the task is queued, so the posted ConfigTask runs with
            // polling already enabled.
            helper.pollingEnabled = true;
            // drop pending work before posting the resume task
            helper.handler.removeCallbacksAndMessages(null);
            helper.handler.post(new ConfigTask(helper, envConfig, 0));
        }
    }

    /**
     * Applies TaskConsumer(8) to every helper in the map and then clears it. Example: with two
     * vehicles tracked, both helpers are processed and the map ends empty. This affects helpers
     * for all vehicles, not just one.
     */
    public final void destroyPoll() {
        Logger2.instance.info(TAG, "stop poll");
        ApiHolder apiHolder = VehicleStatusHelperFactory.defaultHelper;
        Logger.i("ApiFactory", "destroyAllVehicleStatusHelpers");
        HashMap helpers = VehicleStatusHelperFactory.instances;
        helpers.values().forEach(new TaskConsumer(8));
        helpers.clear();
    }

    public final NonMergeLiveData<VehicleInfo.Hvac> getHvacLiveData() {
        return this.hvacLiveData;
    }

    public final NonMergeLiveData<SentryPlan> getSentryPlanLiveData() {
        return this.sentryPlanLiveData;
    }

    public final MutableLiveData<VehicleInfo> getVehicleInfoLiveData() {
        return this.vehicleInfoLiveData;
    }

    public final NonMergeLiveData<VehicleInfo.VehicleStatus> getVehicleStatusLiveData() {
        return this.vehicleStatusLiveData;
    }

    /**
     * Disabling the flag and removing every queued callback and message stops further queued
     * polls, but removeCallbacksAndMessages cannot interrupt a task that is already running.
     */
    public final void pausePoll(TspVehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Logger2.instance.info(TAG, "pause poll");
        long vehicleId = vehicle.getVehicleId();
        if (!VehicleStatusHelperFactory.instances.containsKey(vehicleId)) {
            Logger.w("ApiFactory",
                    "[pausePollVehicleStatus] don't have VehicleStatusHelper instance about cVehicleId="
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)) + ", quit");
        } else {
            Logger.i("ApiFactory",
                    "[pausePollVehicleStatus] cVehicleId=" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
            AttributeStatusTracker helper = VehicleStatusHelperFactory.getVehicleStatusHelper(vehicleId);
            helper.pollingEnabled = false;
            helper.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each call adds triggerSource to the helper's triggerSources and restarts the queue, so
     * repeated calls replace any pending task instead of stacking another one.
     */
    public final void startPoll(EnvConfig envConfig, TspVehicle vehicle, String triggerSource) {
        Intrinsics.checkNotNullParameter(envConfig, "envConfig");
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(triggerSource, "source");
        long vehicleId = vehicle.getVehicleId();
        AttributeStatusTracker helper = VehicleStatusHelperFactory.getVehicleStatusHelper(vehicleId);
        // register this view model once, listening to all vehicle info attributes
        VehicleInfoListener listener = new VehicleInfoListener(this);
        ArrayMap listeners = helper.statusByVehicle;
        if (!listeners.containsKey(listener)) {
            listeners.put(listener, VehicleInfo.ALL_ATTR_CLASSES);
        }
        Logger.i("ApiFactory",
                "[pollVehicleStatus] vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId))
                + ", triggerSource= " + triggerSource);
        // The helper is fetched again by the same id; the poll branch below uses this second
        // reference.
        AttributeStatusTracker pollHelper = VehicleStatusHelperFactory.getVehicleStatusHelper(vehicleId);
        // A null handler marks a destroyed helper: the listener registered above stays in place,
        // but the trigger source is not recorded and nothing is posted.
        if (pollHelper.handler == null) {
            Logger.w("MultiVehicleStatusHelper", "[poll] poll failed, because it's destroyed already.");
        } else {
            Logger.i("MultiVehicleStatusHelper", "[poll] triggerSource= ".concat(triggerSource));
            pollHelper.triggerSources.add(triggerSource);
            pollHelper.pollingEnabled = true;
            pollHelper.handler.removeCallbacksAndMessages(null);
            pollHelper.handler.post(new ConfigTask(pollHelper, envConfig, 1));
        }
    }
}
