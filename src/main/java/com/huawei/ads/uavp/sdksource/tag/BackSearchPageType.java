package com.huawei.ads.uavp.sdksource.tag;

/**
 * Each constant carries an int back action; the declaration order does not follow the values (2,
 * 1, 0).
 */
public enum BackSearchPageType {

    /**
     * Click item, back to svs plan page.
     */
    CLICK_ITM_BACK_SVS_PLAN_PAGE(2),

    /**
     * Click item back.
     */
    CLICK_ITEM_BACK(1),

    /**
     * Unclick item back.
     */
    UN_CLICK_ITEM_BACK(0);

    /**
     * back action value.
     */
    public final int mBackAction;


    /**
     * The value is stored as given; the constants do not enforce that values are unique.
     */
    BackSearchPageType(int back) {
        this.mBackAction = back;
    }

}
