/*
 * Turns charge-poll results into display strings and button states for a charging detail screen.
 * The constructor seeds each text field with "-" and registers a ChargePollListener with
 * UAvpModule. Each poll result then refreshes the spot ids and wait count. It pulls live charging
 * data when the state is 6, clears the figures for earlier or failed states, and drives the
 * terminate button and charging flags through a state switch. Live charging figures come from a
 * second, throttled request in updateChargingData. Views observe the LiveData getters, and the
 * boolean setters let the screen pause appointment and button updates.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingStateUtils;
import com.huawei.ads.embed.SpotStatus;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils2;
import app.core.ListUtils;
import app.core.StringConcat;
import app.core.LogUtils2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ChargingDetailVM extends ViewModel {
    private static final String TAG = "ChargingDetailVM";

    /**
     * Millisecond lengths used both to split elapsed charging time and to throttle
     * updateChargingData to one request per minute.
     */
    private static final long HOUR = 60 * 60 * 1000;

    private static final long MIN = 60 * 1000;

    /**
     * Window in milliseconds after setIsCanUpdateChargingBtn during which state-6 polls leave the
     * button as the caller set it.
     */
    private static final long TERMINAL_CHARGING_BTN_DELAY = 30000L;

    private final MutableLiveData<String> buttonText = new MutableLiveData<>();

    private final MutableLiveData<String> chargedKilowatthour = new MutableLiveData<>();

    private final MutableLiveData<String> price = new MutableLiveData<>();

    private final MutableLiveData<String> soc = new MutableLiveData<>();

    private final MutableLiveData<String> waitNum = new MutableLiveData<>();

    private final MutableLiveData<String> chargedTime = new MutableLiveData<>();

    private final MutableLiveData<String> remainingTime = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isTerminateButtonEnable = new MutableLiveData<>();

    /**
     * Observable copy of the last poll state. chargingLastState holds the same value for
     * synchronous reads, since postValue reaches observers later on the main thread.
     */
    private final MutableLiveData<Integer> mChargingLastState = new MutableLiveData<>(0);

    private final MutableLiveData<Boolean> mIsAppointEnable = new MutableLiveData<>(true);

    private final MainLiveData<TargetData> mChargeSpotTargetData = new MainLiveData<>();

    /**
     * Set by handleChargeTerminate and cleared when a state-6 poll re-enables the button. It
     * decides whether states 7, 8 and 12 show "召唤" instead of "结束充电".
     */
    public boolean isTerminated = false;

    /**
     * Volatile, so a write from any thread is seen by the next poll. While it is false, polls
     * leave mIsAppointEnable untouched.
     */
    private volatile boolean mIsCanUpdateEnable = true;

    @SpotStatus private int chargingLastState = 0;

    private boolean mIsCanUpdateChargingBtn = true;

    private boolean mIsSendStatisticAsk;

    private boolean mIsSendFinishHandleTaskDone;

    /**
     * Time of the last setIsCanUpdateChargingBtn call, compared against
     * TERMINAL_CHARGING_BTN_DELAY.
     */
    private long mTerminalSuccessCallBackTime;

    /**
     * Start time of the last getChargeInfo request; 0 means the next updateChargingData call may
     * send a request at once.
     */
    private long mChargingDataUpdateTimeByQK = 0L;

    /**
     * Virtual number from the previous poll, used to post new target data only when it changes.
     */
    private String mChargeVirtualId;

    private SuccessListener<Boolean> mAvpAfterCharge;

    public ChargingDetailVM() {
        LogUtil2.i(TAG, " ChargingDetailVM in");
        // setValue needs the main thread, so this ViewModel must be built there. "-" is also the
        // placeholder that state resets post later.
        chargedKilowatthour.setValue("-");
        price.setValue("-");
        chargedTime.setValue("-");
        remainingTime.setValue("-");
        soc.setValue("-");
        buttonText.setValue("结束充电");
        isTerminateButtonEnable.setValue(false);
        // Registration happens once per instance; every later poll reaches this ViewModel through
        // ChargePollListener.onSuccess.
        UAvpModule.setChargePollListener(new ChargePollListener());
    }

    /**
     * Locale.ROOT keeps the dot separator. The ".00" check runs first because such strings also
     * end in "0": 12 gives "12.00" and takes the count-3 branch, 12.5 gives "12.50" and takes the
     * count-1 branch, and 12.34 keeps both decimals. The ads_yuan resource string is then
     * appended.
     */
    private String formatPriceAmount(double amount) {
        String priceNumber = String.format(Locale.ROOT, "%.2f", amount);
        if (priceNumber.endsWith(".00")) {
            priceNumber = StringConcat.substring(priceNumber, 3, 0);
        } else if (priceNumber.endsWith("0")) {
            priceNumber = StringConcat.substring(priceNumber, 1, 0);
        }
        return CommonUtils2.newBuilderWith(priceNumber)
            .append(ContextResources.getString(R.string.ads_yuan)).toString();
    }

    /**
     * A negative electricity or fee value is skipped, so that field keeps its last text, "-" at
     * first. Elapsed time is now minus the parsed start, split into whole hours and remaining
     * minutes: 5,400,000 ms gives hour 1 and min 30, shown as "1小时30分钟". Under an hour, only
     * minutes are shown.
     */
    private void updateChargeDuration(AvpChargePollRes data) {
        LogUtil2.i(TAG, "updateChargeDuration  data:", data);
        AvpChargePollInfoRes chargeInfo = data.getChargingInfo();
        String chargeStartTime = chargeInfo.getChargeStartTime();
        double getElectricity = chargeInfo.getElectricity();
        double getCharge = chargeInfo.getFee();

        if (getElectricity >= 0) {
            String soc = String.format(Locale.ROOT, "%.1f", getElectricity).concat("度");
            this.chargedKilowatthour.postValue(soc);
        }

        if (getCharge >= 0) {
            String price = formatPriceAmount(getCharge);
            this.price.postValue(price);
        }

        // Without a start time, only energy and fee are refreshed and chargedTime keeps its
        // previous text.
        if (chargeStartTime == null || chargeStartTime.isEmpty()) {
            return;
        }

        // The pattern is parsed in the device's default time zone, and a new formatter is built on
        // each call rather than shared.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long tamp;
        try {
            Date date = df.parse(chargeStartTime);
            long starTime = date.getTime();
            tamp = System.currentTimeMillis() - starTime;
            LogUtil2.e(TAG, "updateChargeDuration tamp:" + tamp / MIN);
            long hour = tamp / HOUR;
            long min = tamp % HOUR / MIN;
            if (hour > 0) {
                chargedTime.postValue(hour + "小时" + min + "分钟");
            } else {
                chargedTime.postValue(min + "分钟");
            }
        } catch (ParseException | NullPointerException e) {
            // A malformed start time is only logged; chargedTime keeps its last text.
            LogUtil2.e(TAG, LogUtils2.concatExceptionString("ChargeDetailListener:", e));
        }
    }

    /**
     * Spot and virtual ids are pushed to UAvpModule on every poll. Target data is reposted only
     * when the virtual number differs from the previous poll's, which includes the first poll that
     * carries a non-null number. mChargeVirtualId is written after the comparison, so during the
     * check it holds the previous poll's value.
     */
    private void updateChargeSpotId(AvpChargePollRes data) {
        UAvpModule.setChargeSpotId(data.getParkingSlotNo());
        UAvpModule.setChargeVirtualId(data.getVirtualNumber());
        if (!Objects.equals(mChargeVirtualId, data.getVirtualNumber())) {
            setChargeSpotTargetAndElement(UAvpModule.uavpChargeManagement().getTargetDataBySpotId());
        }
        mChargeVirtualId = data.getVirtualNumber();
    }

    /**
     * Input is in minutes: 135 gives hour 2 and min 15, formatted with ads_hours then ads_mins. 45
     * gives hour 0 and shows only ads_mins.
     */
    private void updateRemainTime(int getChargeCostTime) {
        final int hour = getChargeCostTime / 60;
        final int min = getChargeCostTime % 60;
        if (hour > 0) {
            remainingTime.postValue(ContextResources.getString(R.string.ads_hours, hour)
                + ContextResources.getString(R.string.ads_mins, min));
        } else {
            remainingTime.postValue(ContextResources.getString(R.string.ads_mins, min));
        }
    }

    /**
     * Without a wait count, the last posted value stays; state resets do not touch it either.
     */
    private void updateWaitNum(AvpChargePollRes data) {
        if (data == null || data.getWaitNum() == null) {
            return;
        }
        waitNum.postValue(String.valueOf(data.getWaitNum()));
    }

    public MutableLiveData<String> getButtonText() {
        return this.buttonText;
    }

    public MainLiveData<TargetData> getChargeSpotTargetData() {
        return mChargeSpotTargetData;
    }

    public LiveData<String> getChargedKilowatthour() {
        return this.chargedKilowatthour;
    }

    public LiveData<String> getChargedTime() {
        return this.chargedTime;
    }

    public LiveData<Integer> getChargingLastState() {
        return mChargingLastState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public LiveData<String> getPrice() {
        return this.price;
    }

    public LiveData<String> getRemainingTime() {
        return this.remainingTime;
    }

    public MutableLiveData<String> getSoc() {
        return soc;
    }

    public LiveData<String> getWaitNum() {
        return waitNum;
    }

    public void handleChargeTerminate() {
        LogUtil2.i(TAG, "handleChargeTerminate 充电结束");
        isTerminated = true;
    }

    /**
     * 获取最后一次的充电状态
     */
    public int getChargingState() {
        return chargingLastState;
    }

    public MutableLiveData<Boolean> getIsAppointEnable() {
        return mIsAppointEnable;
    }

    public boolean getIsCanUpdateEnable() {
        return mIsCanUpdateEnable;
    }

    public MutableLiveData<Boolean> getIsTerminateButtonEnable() {
        return isTerminateButtonEnable;
    }

    public boolean isSendFinishHandleTaskDone() {
        return mIsSendFinishHandleTaskDone;
    }

    public boolean isSendStatisticAsk() {
        return mIsSendStatisticAsk;
    }

    /**
     * True for every state from 3 through 10 and for 12. False for 0 to 2, 11 and anything above
     * 12. It reads the value recorded by the latest poll.
     */
    public boolean isShowChargeBubbleState() {
        return 6 <= chargingLastState && chargingLastState <= 8
            || chargingLastState == 5
            || 9 <= chargingLastState && chargingLastState <= 10
            || chargingLastState == 12
            || 3 <= chargingLastState && chargingLastState <= 4;
    }
    /**
     * Clears the throttle so the next request goes out at once, and fetches right away when the
     * last poll was state 6.
     */
    public void resetChargingDataUpdateTimeByQK() {
        mChargingDataUpdateTimeByQK = 0L;
        if (chargingLastState == 6) {
            updateChargingData();
        }
    }

    public void setAvpAfterChargecallback(SuccessListener<Boolean> listener) {
        mAvpAfterCharge = listener;
    }

    public void setChargeSpotTargetAndElement(TargetData data) {
        mChargeSpotTargetData.postValue(data);
    }

    public void setIsAppointEnable(boolean b) {
        MainLiveData.updateValue(mIsAppointEnable, b);
    }

    /**
     * Stamps the time, so a false value holds only for TERMINAL_CHARGING_BTN_DELAY: the first
     * state-6 poll more than 30 s later sets the flag back to true.
     */
    public void setIsCanUpdateChargingBtn(boolean canUpdateChargingState) {
        mTerminalSuccessCallBackTime = System.currentTimeMillis();
        mIsCanUpdateChargingBtn = canUpdateChargingState;
    }

    public void setIsCanUpdateEnable(boolean mIsVisible) {
        LogUtil2.i(TAG, ListUtils.concat("setIsCanUpdateEnable: ", mIsVisible));
        this.mIsCanUpdateEnable = mIsVisible;
    }

    public void setSendFinishHandleTaskDone(boolean sendFinishHandleTaskDone) {
        mIsSendFinishHandleTaskDone = sendFinishHandleTaskDone;
    }

    public void setSendStatisticAsk(boolean sendStatisticAsk) {
        mIsSendStatisticAsk = sendStatisticAsk;
    }

    /**
     * Both values are posted, so observers see them on the main thread some time after this call
     * returns.
     */
    public void updateBtnTextAndEnable(String text, boolean enable) {
        buttonText.postValue(text);
        isTerminateButtonEnable.postValue(enable);
    }
    /**
     * Throttled to one request per minute. The timestamp is set before the asynchronous call, so
     * repeat calls within that minute return early, even while a request is still pending. For
     * example, a call at 0 s sends, one at 40 s returns, and one at 61 s sends again.
     */
    public void updateChargingData() {
        if (mChargingDataUpdateTimeByQK != 0L
            && (System.currentTimeMillis() - mChargingDataUpdateTimeByQK < MIN)) {
            return;
        }
        mChargingDataUpdateTimeByQK = System.currentTimeMillis();
        AdsStartManagerInner.getInstance().getAdsProvider().getChargeInfo(UAvpConfig.getInstance()
                .getVehicleId(), new TransactionCallback<ChargeInfo>() {
            @Override
            public void onSuccess(ChargeInfo chargeInfo) {
                // A null result, a failure or a negative cost time clears the timestamp, so the
                // next call retries without waiting the minute.
                if (chargeInfo == null) {
                    LogUtil2.i(TAG, "updateChargingData chargeInfo is Null");
                    mChargingDataUpdateTimeByQK = 0L;
                    return;
                }
                LogUtil2.i(TAG, "updateChargingData: ", chargeInfo);
                // A negative capacity leaves the soc text unchanged.
                if (0 <= chargeInfo.getChargeCapacity()) {
                    soc.setValue(chargeInfo.getChargeCapacity() + "%");
                }
                if (0 <= chargeInfo.getChargeCostTime()) {
                    // Divided by 60 before updateRemainTime treats the result as minutes; for
                    // example, 8100 becomes 135, shown as 2 hours 15 minutes.
                    int getChargeCostTime = (int) (chargeInfo.getChargeCostTime() / 60L);
                    updateRemainTime(getChargeCostTime);
                } else {
                    mChargingDataUpdateTimeByQK = 0L;
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtil2.i(TAG, " updateChargingData fail, code is: ", errCode,
                    " message is: ", errorMsg);
                mChargingDataUpdateTimeByQK = 0L;
            }
        });
    }
    /**
     * Receives each poll result. Its constructor is private, so only the enclosing ViewModel
     * creates it.
     */
    public class ChargePollListener implements SuccessListener<AvpChargePollRes> {
        private ChargePollListener() {
        }

        @Override
        public void onSuccess(@NonNull AvpChargePollRes data) {
            LogUtil2.i(TAG, " ChargePollListener data:", data, "  chargingLastState:",
                chargingLastState);

            // Spot ids and the wait count are refreshed for every state before any state-specific
            // work.
            updateChargeSpotId(data);
            updateWaitNum(data);
            // State 6 is the only state that fetches live data and elapsed time.
            if (data.getChargeState() == 6) {
                updateChargingData();
                updateChargeDuration(data);
            }

            // Clearing the throttle here means the first state-6 poll after a reset fetches at
            // once.
            if (data.getChargeState() < 6 || ParkingStateUtils.isGotoChargeSpotAfterFailSceneState(
                data.getChargeState())) {
                remainingTime.postValue("-");
                chargedTime.postValue("-");
                price.postValue("-");
                soc.postValue("-");
                mChargingDataUpdateTimeByQK = 0L;
            }

            // Any state from 3 up disables appointment, and 0 to 2 enable it. This step is skipped
            // entirely while mIsCanUpdateEnable is false.
            if (mIsCanUpdateEnable) {
                if (data.getChargeState() >= 3) {
                    MainLiveData.updateValue(mIsAppointEnable, false);
                } else {
                    MainLiveData.updateValue(mIsAppointEnable, true);
                }
            }

            // The int field is written synchronously for getChargingState and
            // isShowChargeBubbleState; the LiveData reaches observers later.
            mChargingLastState.postValue(data.getChargeState());
            chargingLastState = data.getChargeState();

            // Button and flag updates run last, after the new state is recorded.
            handlerViewOfChargeState(data);
        }

        /**
         * 根据充电状态更新界面，7 及以上的状态交给 handlerViewOfChargeStateNext 处理
         *
         * @param data AvpChargePollRes
         */
        private void handlerViewOfChargeState(AvpChargePollRes data) {
            // Only states 1 to 6 are handled here; 0 and anything from 7 up go to
            // handlerViewOfChargeStateNext. State 2 changes only the charging flag and leaves the
            // button as it was.
            switch (data.getChargeState()) {
                case 1:
                    updateBtnTextAndEnable("结束充电", false);
                    UAvpModule.setCharging(false);
                    break;
                case 2:
                    UAvpModule.setCharging(false);
                    break;
                case 3:
                    LogUtil2.i(TAG, " ChargePollListener 充电准备中");
                    UAvpModule.setCharging(true);
                    updateBtnTextAndEnable("结束充电", false);
                    break;
                case 4:
                    UAvpModule.setCharging(true);
                    updateBtnTextAndEnable("结束充电", false);
                    break;
                case 5:
                    LogUtil2.w(TAG, " ChargePollListener 插枪失败");
                    UAvpModule.setCharging(true);
                    updateBtnTextAndEnable("结束充电", false);
                    break;
                case 6:
                    UAvpModule.setIsChargeRpaParking(false);
                    UAvpModule.setCharging(true);
                    // Re-enables button updates once 30 s have passed since
                    // setIsCanUpdateChargingBtn, so a false value cannot hold the button beyond
                    // that window.
                    if (System.currentTimeMillis() - mTerminalSuccessCallBackTime
                        > TERMINAL_CHARGING_BTN_DELAY) {
                        mIsCanUpdateChargingBtn = true;
                    }
                    // The button is enabled and isTerminated cleared only while updates are
                    // allowed; within the window, the button stays as the caller set it.
                    if (mIsCanUpdateChargingBtn) {
                        updateBtnTextAndEnable("结束充电", true);
                        isTerminated = false;
                    }
                    break;
                default:
                    handlerViewOfChargeStateNext(data);
                    break;
            }
        }

        /**
         * 充电状态view处理
         *
         * @param data AvpChargePollRes
         */
        private void handlerViewOfChargeStateNext(AvpChargePollRes data) {
            // State 7 keeps the button disabled either way, 8 and 12 leave the spot, and 9 keeps
            // charging flagged true. Every other value, such as 0, 10 or 11, clears the charging
            // flag and shows a disabled "结束充电" button.
            switch (data.getChargeState()) {
                case 7:
                    UAvpModule.setIsChargeRpaParking(false);
                    UAvpModule.setCharging(false);
                    if (isTerminated) {
                        updateBtnTextAndEnable("召唤", false);
                    } else {
                        updateBtnTextAndEnable("结束充电", false);
                    }
                    break;
                case 12: // 异常情况下通知离场
                    LogUtil2.w(TAG, " ChargePollListener 异常情况下通知离场");
                    leaveChargeSpot();
                    break;
                case 8: // 已拔枪
                    LogUtil2.w(TAG, " ChargePollListener 已拔枪");
                    leaveChargeSpot();
                    break;
                case 9:
                    LogUtil2.w(TAG, " ChargePollListener 拔枪失败");
                    updateBtnTextAndEnable("结束充电", false);
                    UAvpModule.setCharging(true);
                    break;
                default:
                    LogUtil2.w(TAG, " ChargePollListener default.");
                    UAvpModule.setCharging(false);
                    updateBtnTextAndEnable("结束充电", false);
                    break;
            }
        }

        /**
         * 离场时界面处理
         */
        private void leaveChargeSpot() {
            // Unlike state 7, the "召唤" button is enabled here, but only after
            // handleChargeTerminate.
            UAvpModule.setIsChargeRpaParking(false);
            UAvpModule.setCharging(false);
            if (isTerminated) {
                updateBtnTextAndEnable("召唤", true);
            } else {
                updateBtnTextAndEnable("结束充电", false);
            }
            LogUtil2.i(TAG, "UAvpModule.isAvpAfterCharge(): ", UAvpModule.isAvpAfterCharge());
            // setAvpAfterChargecallback must have been called before this runs. The flag is
            // cleared after firing, so repeated 8 or 12 polls invoke the callback only once until
            // UAvpModule sets the flag again.
            if (UAvpModule.isAvpAfterCharge()) {
                mAvpAfterCharge.onSuccess(true);
                UAvpModule.setAvpAfterCharge(false);
            }
        }
    }
}
