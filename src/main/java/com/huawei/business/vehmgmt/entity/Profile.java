/*
 * Holds two pairs of integer-id lists, visible and invisible, one pair for items and one for
 * buttons, next to two groups of id constants. The ITEM_ values run from 2001 to 2007 and the BTN_
 * values from 1001 to 1008, so the two groups never share a number. The class only stores the
 * lists and hands them back. Nothing here checks that a list holds these constants, that an id
 * sits in only one of the visible and invisible lists, or that a list is non-null.
 */
package com.huawei.business.vehmgmt.entity;

import java.util.List;

/**
 * Profile
 *
 */
public class Profile {

    /**
     * PHONE_KEY
     */
    public static final int ITEM_PHONE_KEY = 2001;

    /**
     * LOCATION
     */
    public static final int ITEM_LOCATION = 2002;

    /**
     * CHARGE
     */
    public static final int ITEM_CHARGE = 2003;

    /**
     * AIR
     */
    public static final int ITEM_AIR = 2004;

    /**
     * SOFTWARE
     */
    public static final int ITEM_SOFTWARE_UPDATE = 2005;

    /**
     * RPA循迹
     */
    public static final int ITEM_RPA = 2006;

    /**
     * AVP
     */
    public static final int ITEM_AVP = 2007;

    /**
     * DOOR_LOCK
     */
    public static final int BTN_DOOR_LOCK = 1001;

    /**
     * TRUNK
     */
    public static final int BTN_TRUNK = 1002;

    /**
     * AIR
     */
    public static final int BTN_AIR = 1003;

    /**
     * SEARCH_CAR
     */
    public static final int BTN_SEARCH_CAR = 1004;

    /**
     * WINDOW
     */
    public static final int BTN_WINDOW = 1005;

    /**
     * SUNROOF
     */
    public static final int BTN_SUNROOF = 1006;

    /**
     * NOW_DEPARTURE_PLAN
     */
    public static final int BTN_NOW_DEPARTURE_PLAN = 1007;

    /**
     * 充电口盖
     */
    public static final int BTN_CHARGING_PORT_COVER = 1008;

    /**
     * visibleItems
     */
    private List<Integer> visibleItems;

    /**
     * visibleBtns
     */
    private List<Integer> visibleBtns;

    /**
     * invisibleItems
     */
    private List<Integer> invisibleItems;

    /**
     * invisibleBtns
     */
    private List<Integer> invisibleBtns;

    /**
     * getInvisibleBtns
     *
     * @return List
     */
    public List<Integer> getInvisibleBtns() {
        // Returns null until setInvisibleBtns has run, because the field has no initializer; the
        // other three getters behave the same way.
        return invisibleBtns;
    }

    /**
     * getInvisibleItems
     *
     * @return List
     */
    public List<Integer> getInvisibleItems() {
        return invisibleItems;
    }

    /**
     * getVisibleBtns
     *
     * @return List
     */
    public List<Integer> getVisibleBtns() {
        return visibleBtns;
    }

    /**
     * getVisibleItems
     *
     * @return List
     */
    public List<Integer> getVisibleItems() {
        return visibleItems;
    }

    /**
     * setInvisibleBtns
     *
     * @param invisibleBtns List
     */
    public void setInvisibleBtns(List<Integer> invisibleBtns) {
        // Keeps the caller's list reference itself, so any later change the caller makes to that
        // list shows through the matching getter.
        this.invisibleBtns = invisibleBtns;
    }

    /**
     * setInvisibleItems
     *
     * @param invisibleItems List
     */
    public void setInvisibleItems(List<Integer> invisibleItems) {
        this.invisibleItems = invisibleItems;
    }

    /**
     * setVisibleBtns
     *
     * @param visibleBtns List
     */
    public void setVisibleBtns(List<Integer> visibleBtns) {
        this.visibleBtns = visibleBtns;
    }

    /**
     * setVisibleItems
     *
     * @param visibleItems List
     */
    public void setVisibleItems(List<Integer> visibleItems) {
        // Passing null puts the field back into its unset state.
        this.visibleItems = visibleItems;
    }
}
