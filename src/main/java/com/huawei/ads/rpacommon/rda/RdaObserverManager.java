/*
 * Lazily creates one shared instance that holds the RDA and RDA page channels on the LiveDataBus.
 * When the instance is built, it subscribes to the rdaState channel. Each non-null RDA state it
 * receives is turned into actions for the RdaPageFsm singleton. The static query helpers read the
 * latest values on the state channels, and lastRdaState carries the previous RDA state from one
 * callback to the next.
 */
package com.huawei.ads.rpacommon.rda;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * 描述： rda管理类
 */
public class RdaObserverManager{
    private static final String TAG = "RdaObserverManager";

    // 控制页面状态机是否随RDA状态切换
    private boolean pageFsmWithRdaState = true;

    private RdaState lastRdaState;

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands out a
     * half-built instance to another thread.
     */
    private static volatile RdaObserverManager INSTANCE;

    private RdaObserverManager() {
        addObserver();
    }

    /**
     * This is called from the constructor, after the field initializers have run, so the rdaState
     * channel already exists here. The forever observer has no lifecycle owner, so no lifecycle
     * event removes it.
     */
    private void addObserver() {
        lastRdaState = null;
        getRdaState().observeForever(surState -> {
            if (surState == null) {
                return;
            }
            onRdaStateChanged(surState);
        });
    }

    /**
     * 获取RdaObserverManager单例对象
     *
     * @return RdaObserverManager单例对象
     */
    public static RdaObserverManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RdaObserverManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RdaObserverManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * If the page channel has no value yet, the comparisons fail and the method returns false.
     */
    public static boolean isRdaPageDrivingState() {
        return (getInstance().getRdaPageState().getValue() == RdaPageState.FORWARD
            || getInstance().getRdaPageState().getValue() == RdaPageState.BACKWARD);
    }

    public static boolean isRdaPagePrepareState() {
        return getInstance().getRdaPageState().getValue() == RdaPageState.PREPARE;
    }

    public static boolean isRdaStateDrivingState() {
        return (getInstance().getRdaState().getValue() == RdaState.STATE_RDA_FORWARD
            || getInstance().getRdaState().getValue() == RdaState.STATE_RDA_BACKWARD);
    }

    public static boolean isRdaStateStandbyState() {
        return getInstance().getRdaState().getValue() == RdaState.STATE_RDA_STANDBY;
    }

    /**
     * Real driving needs both the page state machine and the RDA state to be forward or backward
     * at the same moment.
     */
    public static boolean isRealRdaDrivingState() {
        return (isRdaPageDrivingState() && isRdaStateDrivingState());
    }


    private void onRdaStateChanged(RdaState state) {
        if (state == null) {
            return;
        }
        // DRIVE_UNREADY is sent on every state change, even a repeated one, before the
        // state-specific action below.
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_UNREADY);

        switch (state) {
            case STATE_RDA_ABORT:
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_ABORT);
                break;
            case STATE_RDA_FORWARD:
                // A distance that is null, negative or below 0.0001 (for example 0.00005) returns
                // early. In that case lastRdaState is not updated, so a later standby is compared
                // with the state before this one.
                if (getRemainDistance().getValue() == null
                        || (getRemainDistance().getValue().floatValue() - 0.0F < 0.0001F)) {
                    return;
                }
                // RDA按键按下时才切换页面状态
                if (pageFsmWithRdaState && VariableUtil.isIsRdaButtonDown()) {
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_FORWARD);
                }
                break;
            case STATE_RDA_BACKWARD:
                if (getRemainDistance().getValue() == null
                        || (getRemainDistance().getValue().floatValue() - 0.0F < 0.0001F)) {
                    return;
                }
                // RDA按键按下时才切换页面状态
                if (pageFsmWithRdaState && VariableUtil.isIsRdaButtonDown()) {
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_BACKWARD);
                }
                break;
            case STATE_RDA_STANDBY:
            case STATE_OFF:
                // RESTANDBY fires only on a change from forward or backward. A repeated standby,
                // off, or the first state after start (when lastRdaState is null) sends nothing
                // here.
                if (RdaState.isDrivingState(lastRdaState)) {
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
                }
                break;
            default:
                break;
        }

        lastRdaState = state;
    }

    /**
     * Each channel is taken from the bus by a string key and a value type when the instance is
     * built.
     */
    private final LiveDataBus.BusMutableLiveData<RdaState> rdaState = LiveDataBus.get().with("rdaState", RdaState.class);

    private final LiveDataBus.BusMutableLiveData<RdaPageState> rdaPageState
        = LiveDataBus.get().with("rdaPageState", RdaPageState.class);

    private final LiveDataBus.BusMutableLiveData<WidgetType> ctrlWidgetType
        = LiveDataBus.get().with("ctrlWidgetType", WidgetType.class);

    private final LiveDataBus.BusMutableLiveData<Float> remainDistance = LiveDataBus.get().with("remainDistance", Float.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> forwardEnable = LiveDataBus.get().with("forwardEnable", Boolean.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> backwardEnable = LiveDataBus.get().with("backwardEnable", Boolean.class);

    private final LiveDataBus.BusMutableLiveData<StandbyPauseReason> standbyPauseReason
        = LiveDataBus.get().with("standbyPauseReason", StandbyPauseReason.class);

    public LiveDataBus.BusMutableLiveData<Boolean> getBackwardEnable() {
        return backwardEnable;
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getCtrlWidgetType() {
        return ctrlWidgetType;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getForwardEnable() {
        return forwardEnable;
    }

    public LiveDataBus.BusMutableLiveData<RdaPageState> getRdaPageState() {
        return rdaPageState;
    }

    public LiveDataBus.BusMutableLiveData<RdaState> getRdaState() {
        return rdaState;
    }

    public LiveDataBus.BusMutableLiveData<Float> getRemainDistance() {
        return remainDistance;
    }

    public LiveDataBus.BusMutableLiveData<StandbyPauseReason> getStandbyPauseReason() {
        return standbyPauseReason;
    }

    public static void releaseInstance() {
    }

    public boolean isPageFsmWithRdaState() {
        return pageFsmWithRdaState;
    }

    /**
     * This flag only gates the DRIVE_FORWARD and DRIVE_BACKWARD actions. Abort and restandby are
     * sent regardless of its value.
     */
    public void setPageFsmWithRdaState(boolean pageFsmWithRdaState) {
        this.pageFsmWithRdaState = pageFsmWithRdaState;
    }

    /** The onRdaStateChanged observer body for app.core.ObserverAdapter. */
    public static void handleRdaStateChange(RdaObserverManager target, RdaState value) {
        // This calls the private handler directly, so it updates the same lastRdaState as the bus
        // observer does.
        target.onRdaStateChanged(value);
    }
}
