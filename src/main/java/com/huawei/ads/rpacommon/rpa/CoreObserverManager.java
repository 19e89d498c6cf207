/*
 * Holds one process-wide set of LiveData channels for RPA vehicle data and page state, each
 * fetched from LiveDataBus by a fixed key, so any code that asks the bus for the same key shares
 * that channel. The constructor subscribes to the rpaState channel for the life of the process and
 * routes each value through handleRpaStateChange. That method turns RPA state changes into
 * RpaPageFsm actions and remembers the previous state to tell a run that just ended from a fresh
 * standby. The query methods read the current channel values and fall back to the state machine
 * for the page state.
 */
package com.huawei.ads.rpacommon.rpa;

import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;

/**
 * 描述：rpa管理类。持有RPA车辆数据和页面状态的LiveData，并把RPA状态变化转成页面状态机的动作。
 */
public class CoreObserverManager {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile CoreObserverManager INSTANCE;

    private final LiveDataBus.BusMutableLiveData<RpaState> rpaState = LiveDataBus.get().with("rpaState", RpaState.class);

    private final LiveDataBus.BusMutableLiveData<RpaPageState> rpaPageState
        = LiveDataBus.get().with("rpaPageState", RpaPageState.class);

    private final LiveDataBus.BusMutableLiveData<Gear> gear = LiveDataBus.get().with("gear", Gear.class);

    private final LiveDataBus.BusMutableLiveData<Integer> pdcuPwrAntithefAllwtRdyFlg
        = LiveDataBus.get().with("pdcuPwrAntithefAllwtRdyFlg", Integer.class);

    private final LiveDataBus.BusMutableLiveData<FctUnavl> rpaFctUnavlMsg
        = LiveDataBus.get().with("rpaFctUnavlMsg", FctUnavl.class);

    private final LiveDataBus.BusMutableLiveData<RpaPause> rpaPauseMsg
        = LiveDataBus.get().with("rpaPauseMsg", RpaPause.class);

    private final LiveDataBus.BusMutableLiveData<RpaCncl> rpaCnclMsg
        = LiveDataBus.get().with("rpaCnclMsg", RpaCncl.class);

    private final LiveDataBus.BusMutableLiveData<RpaInfo> rpaInfo = LiveDataBus.get().with("rpaInfo", RpaInfo.class);

    private final LiveDataBus.BusMutableLiveData<SummonDir> summonDir
        = LiveDataBus.get().with("summonDir", SummonDir.class);

    private final LiveDataBus.BusMutableLiveData<Integer> parkProgress
        = LiveDataBus.get().with("parkProgress", Integer.class);

    private final LiveDataBus.BusMutableLiveData<LottieAniCreator> targetSlot
        = LiveDataBus.get().with("targetSlot", LottieAniCreator.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> buttonLocked
        = LiveDataBus.get().with("buttonLocked", Boolean.class);

    /**
     * The key differs from the field name, so other code must use "rpaCtrlWidgetType" to reach the
     * same channel.
     */
    private final LiveDataBus.BusMutableLiveData<WidgetType> ctrlWidgetType
        = LiveDataBus.get().with("rpaCtrlWidgetType", WidgetType.class);

    private final LiveDataBus.BusMutableLiveData<String> rpaSubTitleText
        = LiveDataBus.get().with("rpaSubTitleText", String.class);

    /**
     * Previous RPA state seen by handleRpaStateChange. It is null until the first non-null value
     * arrives, and isActive and isPause treat null as not running.
     */
    private RpaState lastRpaState;

    private CoreObserverManager() {
        // observeForever must be called on the main thread, so the first getInstance call has to
        // happen there. If rpaState already holds a value, that value is delivered to the observer
        // at once.
        lastRpaState = null;
        // Registered forever, so this observer lives as long as the singleton; null is ignored.
        rpaState.observeForever(state -> handleRpaStateChange(this, state));
    }

    /**
     * 获取CoreObserverManager单例对象
     *
     * @return CoreObserverManager单例对象
     */
    public static CoreObserverManager getInstance() {
        // The unlocked check avoids locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from building two managers, and with them two
        // observers.
        if (INSTANCE == null) {
            synchronized (CoreObserverManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CoreObserverManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Feeds an RPA state change to the page state machine: a page still in INIT starts the
     * preparation; active, pause and finish states move the page; standby or off after a running
     * park return to standby or exit.
     *
     * @param manager 管理类
     * @param state RPA状态
     */
    public static void handleRpaStateChange(CoreObserverManager manager, RpaState state) {
        if (state == null) {
            return;
        }
        RpaPageFsm fsm = RpaPageFsm.getInstance();
        // A page still in INIT is first moved to PREPARE, and the action below then runs against
        // PREPARE. PARK_ACTIVE, PARK_PAUSE and the finish actions have no PREPARE row, so a first
        // PARK_IN_ACTIVE, for example, leaves the page in PREPARE.
        if (fsm.getState() == RpaPageState.INIT) {
            fsm.exeRpaPageFsm(RpaPageAction.PARK_UNREADY);
        }
        // Read before lastRpaState is overwritten at the end. For example, PARK_IN_PAUSE followed
        // by PARK_IN_STANDBY sends RESTANDBY, while PARK_SEARCH followed by PARK_IN_STANDBY sends
        // no action.
        boolean wasRunning = RpaState.isActive(manager.lastRpaState) || RpaState.isPause(manager.lastRpaState);
        if (RpaState.isActive(state)) {
            fsm.exeRpaPageFsm(RpaPageAction.PARK_ACTIVE);
        } else if (RpaState.isPause(state)) {
            fsm.exeRpaPageFsm(RpaPageAction.PARK_PAUSE);
        } else if (state == RpaState.PARK_FAILED) {
            fsm.exeRpaPageFsm(RpaPageAction.PARK_EXIT);
        } else if (RpaState.isFinish(state)) {
            // PARK_OUT_FINISH leads to the summon finish page and PARK_IN_FINISH leads to the park
            // finish page.
            fsm.exeRpaPageFsm(state == RpaState.PARK_OUT_FINISH
                ? RpaPageAction.SUMMON_FINISH : RpaPageAction.PARK_FINISH);
        } else if (wasRunning && RpaState.isStandby(state)) {
            fsm.exeRpaPageFsm(RpaPageAction.RESTANDBY);
        } else if (wasRunning && state == RpaState.PARK_OFF) {
            fsm.exeRpaPageFsm(RpaPageAction.PARK_EXIT);
        }
        // Stored after dispatch so the next call compares against this state; null values return
        // early and never reach this line.
        manager.lastRpaState = state;
    }

    /**
     * 当前页面状态；未设置时为状态机的状态
     *
     * @return 页面状态，不为null
     */
    public RpaPageState getCurrentRpaPageState() {
        // postValue in RpaPageFsm applies the value later on the main thread, so this value can
        // lag behind the state machine. The machine's state is used only when nothing was ever
        // set, and HOME only when the machine's state is also still null.
        RpaPageState value = rpaPageState.getValue();
        if (value == null) {
            value = RpaPageFsm.getInstance().getState();
        }
        return value == null ? RpaPageState.HOME : value;
    }

    public boolean isApaActive() {
        return RpaState.isActive(rpaState.getValue());
    }

    public boolean isApaPause() {
        return RpaState.isPause(rpaState.getValue());
    }

    /**
     * 泊车执行中或暂停
     *
     * @return boolean
     */
    public boolean isApaRunning() {
        return isApaActive() || isApaPause();
    }

    /**
     * 车辆处于待命
     *
     * @return boolean
     */
    public boolean isStandby() {
        return RpaState.isStandby(rpaState.getValue());
    }

    /**
     * 页面处于待命
     *
     * @return boolean
     */
    public boolean isRpaStandby() {
        // Reads the page state, not the vehicle state that isStandby checks. The two can differ,
        // for example while the page is still in PREPARE.
        return getCurrentRpaPageState() == RpaPageState.STANDBY;
    }

    public boolean isPrepareWarn() {
        return getCurrentRpaPageState() == RpaPageState.PREPARE_WARNED;
    }

    public boolean isRpaFinish() {
        RpaPageState state = getCurrentRpaPageState();
        return state == RpaPageState.PARK_FINISH || state == RpaPageState.SUMMON_FINISH;
    }

    public LiveDataBus.BusMutableLiveData<RpaState> getRpaState() {
        return rpaState;
    }

    public LiveDataBus.BusMutableLiveData<RpaPageState> getRpaPageState() {
        return rpaPageState;
    }

    public LiveDataBus.BusMutableLiveData<Gear> getGear() {
        return gear;
    }

    public LiveDataBus.BusMutableLiveData<Integer> getPdcuPwrAntithefAllwtRdyFlg() {
        return pdcuPwrAntithefAllwtRdyFlg;
    }

    public LiveDataBus.BusMutableLiveData<FctUnavl> getRpaFctUnavlMsg() {
        return rpaFctUnavlMsg;
    }

    public LiveDataBus.BusMutableLiveData<RpaPause> getRpaPauseMsg() {
        return rpaPauseMsg;
    }

    public LiveDataBus.BusMutableLiveData<RpaCncl> getRpaCnclMsg() {
        return rpaCnclMsg;
    }

    public LiveDataBus.BusMutableLiveData<RpaInfo> getRpaInfo() {
        return rpaInfo;
    }

    public LiveDataBus.BusMutableLiveData<SummonDir> getSummonDir() {
        return summonDir;
    }

    public LiveDataBus.BusMutableLiveData<Integer> getParkProgress() {
        return parkProgress;
    }

    public LiveDataBus.BusMutableLiveData<LottieAniCreator> getTargetSlot() {
        return targetSlot;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getButtonLocked() {
        return buttonLocked;
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getCtrlWidgetType() {
        return ctrlWidgetType;
    }

    public LiveDataBus.BusMutableLiveData<String> getRpaSubTitleText() {
        return rpaSubTitleText;
    }
}
