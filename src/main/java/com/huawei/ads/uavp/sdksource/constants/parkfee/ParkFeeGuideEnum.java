package com.huawei.ads.uavp.sdksource.constants.parkfee;

import com.huawei.releaseadssdk.R;

/**
 * Park fee guide enum.
 */
public enum ParkFeeGuideEnum {
    /**
     * TRY_NOW and ADD_PLANET hold identical data. Only the constant itself tells them apart.
     */
    TRY_NOW(R.string.ads_pay_order_activate_function, R.string.ads_vpd_parkfee_taste, R.string.ads_pay_order_try_now, false, false, true),
    ADD_PLANET(R.string.ads_pay_order_activate_function, R.string.ads_vpd_parkfee_taste, R.string.ads_pay_order_try_now, false, false, true),
    PARK_FEE_NEED_PAY(R.string.ads_pay_order_main_title, R.string.ads_vpd_park_fee_hours_mins, R.string.ads_pay_order_go_to_pay, true, true, true),
    PARK_FEE_ORDER_FREE(R.string.ads_pay_order_free_parking_time, R.string.ads_vpd_park_fee_hours_mins, R.string.ads_vpd_parkfee_detail_guide, true, true, false),

    /**
     * Constants from here on use the warn constructor, so isPrimaryUi is always false for them.
     */
    NO_ORDER_NOT_VALID_PLATE_NUMBER(R.string.ads_pay_order_main_title, R.string.ads_vpd_parkfee_no_order, R.string.ads_vpd_parkfee_detail_guide, false, false, R.string.parking_payment_tip6),
    NO_ORDER_OTHER_REASONS(R.string.ads_pay_order_main_title, R.string.ads_vpd_parkfee_no_order, R.string.ads_vpd_parkfee_detail_guide, false, false, R.string.parking_payment_tip7),
    /**
     * Paid but not left: the time is shown and the amount is hidden.
     */
    PAID_BUT_NOT_LEAVE(R.string.ads_vpd_parkfee_already_fee, R.string.ads_vpd_parkfee_no_order, R.string.ads_vpd_parkfee_detail_guide, false, true, R.string.order_paid_time_left_tip);

    /**
     * Title of results.
     */
    public final int title;
    /**
     * Info of parking fee results.
     */
    public final int msg;
    /**
     * Title of operate guide.
     */
    public final int guide;
    /**
     * visibility of amount
     */
    public final boolean moneyVisible;
    /**
     * visibility of time
     */
    public final boolean timeVisible;
    /**
     * warn message resource, -1 when there is none
     */
    public int warn = -1;
    /**
     * whether the primary UI style is used
     */
    public final boolean isPrimaryUi;

    /**
     * Constructor of parking fee guide
     *
     * @param title         title
     * @param msg           message
     * @param guide         guide info
     * @param moneyVisible  visibility control of money
     * @param timeVisible   visibility control of time
     * @param isPrimaryUi whether the primary UI style is used
     */
    ParkFeeGuideEnum(int title, int msg, int guide, boolean moneyVisible, boolean timeVisible, boolean isPrimaryUi) {
        // This constructor leaves warn at -1, meaning no warning resource.
        this.title = title;
        this.msg = msg;
        this.guide = guide;
        this.moneyVisible = moneyVisible;
        this.timeVisible = timeVisible;
        this.isPrimaryUi = isPrimaryUi;
    }

    /**
     * Construct of parking fee guide
     *
     * @param title        title
     * @param msg          message
     * @param guide        guide info
     * @param moneyVisible visibility control of money
     * @param timeVisible  visibility control of time
     * @param warn         warn message
     */
    ParkFeeGuideEnum(int title, int msg, int guide, boolean moneyVisible, boolean timeVisible, int warn) {
        // This overload differs from the first only in its last parameter type, int warn instead
        // of boolean isPrimaryUi, so the literal passed selects the constructor.
        this.title = title;
        this.msg =msg;
        this.guide = guide;
        this.moneyVisible = moneyVisible;
        this.timeVisible = timeVisible;
        this.warn = warn;
        this.isPrimaryUi = false;
    }

    public int getGuide() {
        return guide;
    }

    public int getMsg() {
        return msg;
    }

    public int getTitle() {
        return title;
    }

    public int getWarn() {
        return warn;
    }

    public boolean isMoneyVisible() {
        return moneyVisible;
    }

    public boolean isPrimaryUi() {
        return isPrimaryUi;
    }

    public boolean isTimeVisible() {
        return timeVisible;
    }
}
