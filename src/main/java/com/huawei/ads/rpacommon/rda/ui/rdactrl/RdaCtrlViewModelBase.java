/*
 * View model that turns RDA page states, standby pause reasons, cancel messages and pause messages
 * into a WidgetType posted on a bus-backed LiveData, and keeps lookup tables from widget type to
 * text resources. addObservers subscribes its handlers for a lifecycle owner, and removeObservers
 * detaches the same four sources. The cancel and pause handlers post only when the new type
 * differs from the current value. initWidgetText and initWidgetTextByPauseReason fill the maps and
 * must run before lookups, or text lookups return null and standby reasons post nothing.
 * actByRdaPageStateMain and actByRdaPageStateEtc each map part of the page states and return the
 * given type unchanged for the rest.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.StandbyPauseReason;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Map;

public class RdaCtrlViewModelBase extends ViewModel {
    private static final String TAG = "RdaCtrlViewModelBase";

    /**
     * Maps a widget type to its title and info string resources; filled once by initWidgetText.
     */
    public HashMap<WidgetType, WidgetText> widgetTextMap = new HashMap<>();

    /**
     * Maps a pause reason to the widget type shown for it; read by handleStandbyPauseReason and
     * filled by initWidgetTextByPauseReason.
     */
    public Map<RpaPause, WidgetType> pauseReasonWidgetTypeMap = new HashMap<>();

    /**
     * The current widget type, taken from the bus under the key "widgetType". Every handler writes
     * with postValue, so the new value reaches the main thread later, and a getValue straight
     * after a post still returns the old one.
     */
    private final LiveDataBus.BusMutableLiveData<WidgetType> mWidgetType = LiveDataBus.get()
            .with("widgetType", WidgetType.class);

    public static void handleStandbyPauseReason(RdaCtrlViewModelBase model, StandbyPauseReason s) {
        // If no page state has been set, the value is null, the STANDBY comparison fails and
        // nothing is posted.
        final RdaPageState state = RdaObserverManager.getInstance().getRdaPageState().getValue();
        // Posts only in STANDBY and only for a reason that has an entry in the map. There is no
        // equality check with the current type here, so the same type can be posted again.
        if (RdaPageState.STANDBY == state && model.pauseReasonWidgetTypeMap.containsKey(s)) {
            WidgetType widgetType =  model.pauseReasonWidgetTypeMap.get(s);
            model.getWidgetType().postValue(widgetType);
        }
    }

    // 功能不可用消息无需处理
    public static void handleFctUnavlMsg(RdaCtrlViewModelBase model, FctUnavl e) {}

    public static void handleCnclMsg(RdaCtrlViewModelBase model, RpaCncl s) {
        // Cancel messages are dropped unless RdaObserverManager reports a driving state.
        if (!RdaObserverManager.isRdaStateDrivingState()) {
            return;
        }
        // Compared with the current type so a repeat message does not post again: a second
        // WARN_RAMP_OVERRUN while the ramp widget shows posts nothing. A value still pending from
        // postValue is not seen yet.
        final WidgetType cur = model.getWidgetType().getValue();
        switch (s) {
            case CNCL_CHARGING_COVER_OPEN:
                if (WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN != cur) {
                    model.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN);
                }
                break;
            case WARN_STEERING_WHEEL_OPEN:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN != cur) {
                    model.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN);
                }
                break;
            case WARN_RAMP_OVERRUN:
                if (WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN != cur) {
                    model.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN);
                }
                break;
            // Other cancel reasons leave the widget unchanged.
            default:
                break;
        }
    }

    /**
     * 根据状态改变类型
     * @param state rdaPageState
     * @param type
     * @return
     */
    public WidgetType actByRdaPageStateMain(RdaPageState state, WidgetType type) {
        // PREPARE, PREPARE_WARNED and PREPARE_FAILED map to their own prepare widgets. STANDBY,
        // STOP_BY_CAR and RDA_ABORT all map to DRIVE_VALID. Any other state returns the passed
        // type as is, and a null state throws NullPointerException from the switch.
        switch (state) {
            case PREPARE:
                type = WidgetType.WIDGET_TYPE_SYS_PREPARE;
                break;
            case PREPARE_WARNED:
                type = WidgetType.WIDGET_TYPE_SYS_PREPARE_WARNED;
                break;
            case PREPARE_FAILED:
                type = WidgetType.WIDGET_TYPE_SYS_PREPARE_FAILED;
                break;
            case STANDBY:
            case STOP_BY_CAR:
            case RDA_ABORT:
                type = WidgetType.WIDGET_TYPE_DRIVE_VALID;
                break;
            case FORWARD:
                type = WidgetType.WIDGET_TYPE_DRIVING_FORWARD;
                break;
            case BACKWARD:
                type = WidgetType.WIDGET_TYPE_DRIVING_BACK;
                break;
            default:
                break;
        }
        return type;
    }

    public WidgetType actByRdaPageStateEtc(RdaPageState state, WidgetType type) {
        // Both lost-Bluetooth states, recoverable or not, map to CANNOT_CONNECT; other states
        // return the passed type unchanged.
        switch (state) {
            case SYS_EXCEPTION:
                type = WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR;
                break;
            case BT_LOST_UNRECOVERABLE:
            case BT_LOST_RECOVERABLE:
                type = WidgetType.WIDGET_TYPE_CANNOT_CONNECT;
                break;
            case HOME:
                type = WidgetType.WIDGET_TYPE_HOME;
                break;
            default:
                break;
        }
        return type;
    }


    private void addFctUnavlMsgObs(LifecycleOwner owner) {
        // Its handler does nothing, but the subscription is still made here and detached in
        // removeObservers with the others.
        CoreObserverManager.getInstance().getRpaFctUnavlMsg()
            .observe(owner, o -> handleFctUnavlMsg(this, o));
    }

    /**
     * 添加消息监听
     * @param owner
     */
    public void addObservers(LifecycleOwner owner) {
        // Each observe call registers a new lambda bound to the owner's lifecycle, so calling
        // addObservers twice with one owner runs every handler twice until removeObservers(owner).
        RdaObserverManager.getInstance().getStandbyPauseReason()
            .observe(owner, s -> handleStandbyPauseReason(this, s));
        addFctUnavlMsgObs(owner);
        CoreObserverManager.getInstance().getRpaCnclMsg()
            .observe(owner, s -> RdaCtrlViewModelBase.handleCnclMsg(this, s));
        CoreObserverManager.getInstance().getRpaPauseMsg()
            .observe(owner, s -> RdaCtrlViewModelBase.this.postWidgetTypeWithPauseMsg(s));
    }

    public HashMap<WidgetType, WidgetText> getWidgetTextMap() {
        // Returns the live map, not a copy, so a caller's changes affect later lookups.
        return widgetTextMap;
    }

    /**
     * 通过类型获取文案
     *
     * @param type type
     * @return rpaWidgetText
     */
    public WidgetText getWidgetTextOrDefault(WidgetType type) {
        // A type with no entry, or a null type, falls back to the DRIVE_VALID text. Before
        // initWidgetText has run, both lookups miss and the result is null.
        return widgetTextMap.containsKey(type) ? widgetTextMap.get(type) :
                widgetTextMap.get(WidgetType.WIDGET_TYPE_DRIVE_VALID);
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getWidgetType() {
        return mWidgetType;
    }

    public void initLiveData() {
        // Resets to NONE asynchronously through postValue, like the handlers.
        mWidgetType.postValue(WidgetType.WIDGET_TYPE_NONE);
    }

    public void initWidgetText() {
        // Fills the map only while it is empty. Repeat calls do nothing, and a subclass that adds
        // its own entries first skips all of these defaults.
        if (!widgetTextMap.isEmpty()) {
            return;
        }

        widgetTextMap.put(WidgetType.WIDGET_TYPE_DRIVE_VALID,
                new WidgetText(R.string.widget_title_drive_valid, R.string.widget_info_drive_valid));

        // Driving forward and driving backward share the same title and message.
        widgetTextMap.put(WidgetType.WIDGET_TYPE_DRIVING_FORWARD,
                new WidgetText(R.string.widget_title_driving, R.string.rda_active_msg));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_DRIVING_BACK,
                new WidgetText(R.string.widget_title_driving, R.string.rda_active_msg));
        // 车机中断RDA
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR,
                new WidgetText(R.string.rda_interrupt_by_car_title, R.string.rda_interrupt_by_car_msg));

        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED,
                new WidgetText(R.string.widget_title_park_close_rearview_mirror_failed,
                        R.string.widget_desc_park_close_rearview_mirror_continue));

        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER, new WidgetText(
                R.string.rda_stop_title, R.string.rda_barrier_msg));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_interrupt_by_car_accelerator));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_interrupt_by_car_wheel));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_interrupt_by_car_brake_pedal));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_interrupt_by_car_p_epb));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_interrupt_by_car_gear));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_interrupt_by_car_door_covers));

        // intervene on driving
        widgetTextMap.put(
            WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN,
            new WidgetText(R.string.rda_stop_title, R.string.widget_info_interrupt_by_warn_ramp_overrun));
        widgetTextMap.put(
            WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN,
            new WidgetText(R.string.rda_stop_title, R.string.widget_info_interrupt_by_cncl_charging_cover_open));

        // AEB触发导致中断
        widgetTextMap.put(
            WidgetType.WIDGET_TYPE_INTERRUPT_BY_AEB_ACTIVATED,
            new WidgetText(R.string.rda_stop_title, R.string.toast_aeb_activated)
        );

        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_KEY_FARAWAY, new WidgetText(
                R.string.rda_stop_title, R.string.widget_info_car_key_faraway));
    }

    /**
     * initWidgetTextByPauseReason
     */
    public void initWidgetTextByPauseReason() {
        // NONE maps to DRIVE_VALID, so a cleared standby reason brings back the normal widget.
        // There is no empty check, and calling again only rewrites the same entries.
        pauseReasonWidgetTypeMap.put(RpaPause.NONE, WidgetType.WIDGET_TYPE_DRIVE_VALID);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_BARRIER, WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_ACCELERATOR, WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_BRAKE, WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_P_EPB, WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_GEAR, WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_PAUSE_DOOR_COVERS, WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_REARVIEW_MIRROR, WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED);
    }

    /**
     * postWidgetTypeWithPauseMsg
     * @param s
     */
    public void postWidgetTypeWithPauseMsg(RpaPause s) {
        // Pause messages are ignored while the RPA data flags EPA with the value 1. This chain
        // assumes the raw Bluetooth data and its RPA data are present.
        if (DataProcessor.getInstance().getBtRawData().getRpaData().isEpa == 1) {
            AdsLogUtil.i(TAG, "current is in epa don't post widget type for pause msg");
            return;
        }
        // Same repeat check as handleCnclMsg: the type is posted only when it differs from the
        // value the LiveData holds now.
        final WidgetType cur = getWidgetType().getValue();
        switch (s) {
            case PARK_BARRIER:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER);
                }
                break;
            case PARK_ACCELERATOR:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR);
                }
                break;
            case PARK_BRAKE:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL);
                }
                break;
            case PARK_GEAR:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR);
                }
                break;
            case PARK_P_EPB:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB);
                }
                break;
            case PARK_PAUSE_DOOR_COVERS:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS);
                }
                break;
            case PARK_REARVIEW_MIRROR:
                if (WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED != cur) {
                    getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED);
                }
                break;
            // NONE and any unlisted reason fall through here. So, unlike pauseReasonWidgetTypeMap,
            // a pause message never switches the widget back to DRIVE_VALID.
            default:
                break;
        }
    }

    /**
     * LiveData.removeObservers(owner) removes every observer tied to the owner on these four
     * sources, including ones registered elsewhere with the same owner.
     */
    public void removeObservers(LifecycleOwner owner) {
        AdsLogUtil.i(TAG, "removeObservers");
        RdaObserverManager.getInstance().getStandbyPauseReason().removeObservers(owner);
        CoreObserverManager.getInstance().getRpaCnclMsg().removeObservers(owner);
        CoreObserverManager.getInstance().getRpaPauseMsg().removeObservers(owner);
        CoreObserverManager.getInstance().getRpaFctUnavlMsg().removeObservers(owner);
    }
}
