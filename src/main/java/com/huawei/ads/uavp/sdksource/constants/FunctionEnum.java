/*
 * Defines five function types, each fixed at construction to an integer value, a title string
 * resource, a tip string resource, two drawable resources (a home background and a home phone
 * background) and a view id. Getters read these per-constant fields, and public setters overwrite
 * them. VPD_PARK and VPD_SUMMON share the same title and tip strings but differ in drawables and
 * view id. RPA and RDA share one tip string but have their own titles.
 */
package com.huawei.ads.uavp.sdksource.constants;

public enum FunctionEnum {
    /**
     * SVS function type.
     */
    SVS(0, com.huawei.releaseadssdk.R.string.ads_vpd_home_error_title_svs,
            com.huawei.releaseadssdk.R.string.ads_vpd_home_error_tip_svs,
            com.huawei.releaseadssdk.R.drawable.home_error_svs_bg,
            com.huawei.releaseadssdk.R.drawable.home_error_svs_phone, com.huawei.releaseadssdk.R.id.select_svs),

    /**
     * VPD function type.
     */
    VPD_PARK(1, com.huawei.releaseadssdk.R.string.ads_vpd_home_error_title_vpd, com.huawei.releaseadssdk.R.string
            .ads_vpd_home_error_tip_vpd, com.huawei.releaseadssdk.R.drawable.home_error_vpd_bg, com.huawei.releaseadssdk
            .R.drawable.home_error_vpd_phone, com.huawei.releaseadssdk.R.id.select_vpd_park),

    /**
     * VPD vpd summon function type.
     */
    VPD_SUMMON(2, com.huawei.releaseadssdk.R.string.ads_vpd_home_error_title_vpd, com.huawei.releaseadssdk.R.string
            .ads_vpd_home_error_tip_vpd, com.huawei.releaseadssdk.R.drawable.home_error_summon_bg,
            com.huawei.releaseadssdk.R.drawable.home_error_summon_phone, com.huawei.releaseadssdk.R.id
            .select_vpd_summon),

    /**
     * RPA function type.
     */
    RPA(3, com.huawei.releaseadssdk.R.string.ads_vpd_home_error_title_rpa, com.huawei.releaseadssdk.R.string
            .ads_vpd_home_error_tip_rpa_and_rda, com.huawei.releaseadssdk.R.drawable.home_error_rpa_bg, com.huawei
            .releaseadssdk.R.drawable.home_error_rpa_phone, com.huawei.releaseadssdk.R.id.select_rpa),

    /**
     * RDA function type
     */
    RDA(4, com.huawei.releaseadssdk.R.string.ads_vpd_home_error_title_rda, com.huawei.releaseadssdk.R.string
            .ads_vpd_home_error_tip_rpa_and_rda, com.huawei.releaseadssdk.R.drawable.home_error_rda_bg, com.huawei
            .releaseadssdk.R.drawable.home_error_rda_phone, com.huawei.releaseadssdk.R.id.select_rda);

    /**
     * The declared value runs from 0 to 4 in the order the constants are written, so for the shown
     * constants it matches ordinal(). setValue can change it, while ordinal() never changes.
     */
    private int value;

    private int title;

    private int tip;

    private int homeBg;

    private int homePhoneBg;

    private int id;

    /**
     * Arguments are positional: value, title, tip, home background, home phone background, view
     * id. All six are int, so swapping two of them still compiles but stores the wrong resource in
     * a field.
     */
    FunctionEnum(int value, int title, int tip, int homeBg, int homePhoneBg, int id) {
        this.value = value;
        this.title = title;
        this.tip = tip;
        this.homeBg = homeBg;
        this.homePhoneBg = homePhoneBg;
        this.id = id;
    }

    public int getHomeBg() {
        return homeBg;
    }

    public int getHomePhoneBg() {
        return homePhoneBg;
    }

    public int getId() {
        return id;
    }

    public int getTip() {
        return tip;
    }

    public int getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    /**
     * Set the home background.
     *
     * @param homeBg home background
     */
    public void setHomeBg(int homeBg) {
        // An enum constant is a single shared instance, so this setter and the others below change
        // the value every caller in the process sees until it is set again.
        this.homeBg = homeBg;
    }

    /**
     * Set the home phone background.
     *
     * @param homePhoneBg home phone.
     */
    public void setHomePhoneBg(int homePhoneBg) {
        this.homePhoneBg = homePhoneBg;
    }

    /**
     * Set id.
     *
     * @param id id.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Set tip.
     *
     * @param tip tip.
     */
    public void setTip(int tip) {
        this.tip = tip;
    }

    /**
     * Set title.
     *
     * @param title title.
     */
    public void setTitle(int title) {
        this.title = title;
    }

    /**
     * Set value.
     *
     * @param value value.
     */
    public void setValue(int value) {
        this.value = value;
    }
}
