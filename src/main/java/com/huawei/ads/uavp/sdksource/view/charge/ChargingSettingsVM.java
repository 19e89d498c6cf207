package com.huawei.ads.uavp.sdksource.view.charge;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.embed.ChargeVehicleInfo;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

/**
 * View model of the charging settings page.
 */
public class ChargingSettingsVM extends ViewModel {
    private static final String TAG = "ChargingSettingsVM";

    private MutableLiveData<ChargeVehicleInfo> vehicleInfo = new MutableLiveData<ChargeVehicleInfo>();

    private MutableLiveData<Integer> curSoc = new MutableLiveData<Integer>(0);

    private MutableLiveData<Integer> intSoc = new MutableLiveData<Integer>(90);

    private MutableLiveData<Integer> intSettingSoc = new MutableLiveData<Integer>(90);

    private MutableLiveData<String> strParameterDetail = new MutableLiveData<String>();

    private MutableLiveData<String> strTime = new MutableLiveData<String>();

    private MutableLiveData<Integer> intHour = new MutableLiveData<Integer>();

    private MutableLiveData<Integer> intMin = new MutableLiveData<Integer>();

    private MutableLiveData<Integer> intSettingHour = new MutableLiveData<Integer>();

    private MutableLiveData<Integer> intSettingMin = new MutableLiveData<Integer>();

    /**
     * Requests the current charge info and fills in the default values.
     */
    public ChargingSettingsVM() {
        LogUtil2.info(TAG, "ChargingSettingsVM");
        // The request is asynchronous, so the defaults set below are what observers see first;
        // setSoc overwrites the levels only when the callback arrives.
        updateSocForParent();

        vehicleInfo.setValue(UAvpConfig.getInstance().getVehicleInfo());
        // Placeholder texts shown before any real estimate; nothing in this class recomputes them
        // from the target level.
        strParameterDetail.setValue("电量充至90%，预计需要2小时10分钟");
        strTime.setValue("2小时10分钟");
    }

    /**
     * Updates the current and target battery levels from the charge info.
     *
     * @param chargeInfo charge info, may be null
     */
    private void setSoc(ChargeInfo chargeInfo) {
        // With no charge info the target becomes 100 and curSoc keeps its previous value (0 on a
        // fresh instance).
        if (chargeInfo == null) {
            LogUtil2.error(TAG, "setSoc chargeInfo is null");
            intSettingSoc.setValue(100);
            intSoc.setValue(100);
            return;
        }
        LogUtil2.info(TAG, "setSoc:" + chargeInfo.getChargeCapacity() + ", maxSoc: " + chargeInfo.getMaxCapacity());
        // Negative readings are clamped to 0 for display, but the comparison below still uses the
        // raw value.
        curSoc.setValue(Math.max(chargeInfo.getChargeCapacity(), 0));

        // Target level defaults to 90 without a valid maximum; 100 once the current level reaches it
        int maxSoc = 90;
        if (chargeInfo.getMaxCapacity() >= 0) {
            maxSoc = chargeInfo.getMaxCapacity();
        }
        // Example: current 95 with maximum 90 gives a target of 100; current 40 with maximum 80
        // gives 80.
        if (chargeInfo.getChargeCapacity() >= maxSoc) {
            intSettingSoc.setValue(100);
            intSoc.setValue(100);
        } else {
            intSettingSoc.setValue(maxSoc);
            intSoc.setValue(maxSoc);
        }
    }

    /**
     * Current battery level.
     *
     * @return current battery level
     */
    public MutableLiveData<Integer> getCurSoc() {
        return curSoc;
    }

    /**
     * Hour.
     *
     * @return hour
     */
    public MutableLiveData<Integer> getIntHour() {
        return intHour;
    }

    /**
     * Minute.
     *
     * @return minute
     */
    public MutableLiveData<Integer> getIntMin() {
        return intMin;
    }

    /**
     * Confirmed hour.
     *
     * @return confirmed hour
     */
    public MutableLiveData<Integer> getIntSettingHour() {
        return intSettingHour;
    }

    /**
     * Confirmed minute.
     *
     * @return value
     */
    public MutableLiveData<Integer> getIntSettingMin() {
        return intSettingMin;
    }

    /**
     * soc
     *
     * @return Battery level
     */
    public MutableLiveData<Integer> getIntSettingSoc() {
        return intSettingSoc;
    }

    /**
     * soc
     *
     * @return Battery level
     */
    public MutableLiveData<Integer> getIntSoc() {
        return intSoc;
    }

    /**
     * Parameter detail text.
     *
     * @return parameter detail text
     */
    public MutableLiveData<String> getStrParameterDetail() {
        return strParameterDetail;
    }

    /**
     * Duration text.
     *
     * @return duration text
     */
    public MutableLiveData<String> getStrTime() {
        return strTime;
    }

    /**
     * Vehicle info.
     *
     * @return Vehicle basic information
     */
    public MutableLiveData<ChargeVehicleInfo> getVehicleInfo() {
        return vehicleInfo;
    }

    /**
     * Sets the hour.
     *
     * @param intHour hour
     */
    public void setIntHour(int intHour) {
        // postValue lets this be called from any thread; the value lands on the main thread later,
        // so an immediate getValue may still return the old one.
        this.intHour.postValue(intHour);
    }

    /**
     * Sets the minute.
     *
     * @param intMin minute
     */
    public void setIntMin(int intMin) {
        this.intMin.postValue(intMin);
    }

    /**
     * Confirms the current hour.
     *
     * @param intSettingHour not used
     */
    public void setIntSettingHour(MutableLiveData<Integer> intSettingHour) {
        // Copies the latest applied hour, not the argument; a setIntHour posted just before may
        // not be applied yet, so an older value can be confirmed.
        this.intSettingHour.postValue(getIntHour().getValue());
    }

    /**
     * Confirms the current minute.
     *
     * @param intSettingMin not used
     */
    public void setIntSettingMin(MutableLiveData<Integer> intSettingMin) {
        this.intSettingMin.postValue(getIntMin().getValue());
    }

    /**
     * Confirms the current battery level.
     *
     * @param intSettingSoc not used
     */
    public void setIntSettingSoc(MutableLiveData<Integer> intSettingSoc) {
        // The argument is ignored; the confirmed level comes from intSoc as last applied.
        this.intSettingSoc.postValue(getIntSoc().getValue());
    }

    /**
     * soc
     *
     * @param intSoc Battery level
     */
    public void setIntSoc(int intSoc) {
        this.intSoc.postValue(intSoc);
    }

    /**
     * Sets the parameter detail text holder.
     *
     * @param strParameterDetail parameter detail text holder
     */
    public void setStrParameterDetail(MutableLiveData<String> strParameterDetail) {
        // Replaces the holder itself, so observers attached to the old holder stop receiving
        // updates.
        this.strParameterDetail = strParameterDetail;
    }

    /**
     * Sets the duration text holder.
     *
     * @param strTime duration text holder
     */
    public void setStrTime(MutableLiveData<String> strTime) {
        this.strTime = strTime;
    }

    /**
     * Final because the constructor calls it; an override would run before the subclass is
     * initialised. Failures are only logged and the levels keep their defaults.
     */
    public final void updateSocForParent() {
        AdsStartManagerInner.getInstance().getAdsProvider().getChargeInfo(UAvpConfig.getInstance().getVehicleId(),
                new TransactionCallback<ChargeInfo>() {
                    @Override
                    public void onSuccess(ChargeInfo response) {
                        setSoc(response);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        LogUtil2.info(TAG, " updateSocForParent fail, code is: ", errorCode, " message is: ", errorMsg);
                    }
                });
    }
}
