package com.huawei.business.remotecontrol.entity.request;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.base.BasePlanRequest;
import com.huawei.businessui.baseui.utils.DateTimeUtil;

/**
 * 描述：最终发送请求，远控为此计划
 *
 */
public class ChargePlanRequest extends BasePlanRequest {

    /**
     * serialVersionUID is fixed so serialized plans stay readable across builds; changing it
     * breaks reading previously stored instances.
     */
    private static final long serialVersionUID = 613343846214315787L;

    /**
     * Boxed so an unset value stays null instead of defaulting to zero, letting the sender tell
     * "not given" from a real zero.
     */
    private Integer chargeDuration;
    private Integer chargeToSoc;
    private Integer endSwitch;

    /*
     * utc
     */
    private String endTime;

    private int timeFormat;
    private boolean valid;

    /**
     * 充电持续时间
     *
     * @return 充电持续时间
     */
    public Integer getChargeDuration() {
        return chargeDuration;
    }

    /**
     * 充电截至电量
     *
     * @return 充电截至电量
     */
    public Integer getChargeToSoc() {
        return chargeToSoc;
    }

    /**
     * 是否结束
     *
     * @return 是否
     */
    public Integer getEndSwitch() {
        return endSwitch;
    }

    /**
     * utc 时间
     *
     * @return utc 时间
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * 时间格式
     *
     * @return 时间格式
     */
    public int getTimeFormat() {
        return timeFormat;
    }

    /**
     * 是否生效
     *
     * @return 是否生效
     */
    @Override
    public boolean isValid() {
        return valid;
    }

    /**
     * setChargeDuration
     *
     * @param chargeDuration param
     */
    public void setChargeDuration(Integer chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    /**
     * setChargeToSoc
     *
     * @param chargeToSoc param
     */
    public void setChargeToSoc(Integer chargeToSoc) {
        this.chargeToSoc = chargeToSoc;
    }

    /**
     * 是否结束的标识
     *
     * @param endSwitch 判断结束
     */
    public void setEndSwitch(Integer endSwitch) {
        this.endSwitch = endSwitch;
    }

    /**
     * 设置结束时间
     *
     * @param endTime utcTime
     */
    public void setEndTime(String endTime) {
        // Takes a time already in UTC as is; use setLocalEndTime for local input so the two never
        // mix.
        this.endTime = endTime;
    }

    /**
     * setLocalEndTime
     *
     * @param localEndTime localEndTime
     */
    public void setLocalEndTime(String localEndTime) {
        // A null or empty local time leaves the current endTime unchanged rather than clearing it;
        // only non-empty input is converted to UTC.
        if (!TextUtils.isEmpty(localEndTime)) {
            // The stored value is always the UTC form, so getEndTime never returns the local
            // string passed here.
            endTime = DateTimeUtil.localTimeToUtcTime(localEndTime);
        }
    }

    /**
     * setTimeFormat
     *
     * @param timeFormat 时间截至
     */
    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * 是否有效
     *
     * @param valid 是否有效
     */
    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
