/*
 * Holds one frequently visited parking place for display: its floor, icon, name, description,
 * element type and point, plus flags for favorite, default, pickup, stopping, charging, mechanical
 * and recommended. Most display fields are fixed at construction, while the ids, the stamp and
 * several flags are set afterwards. getId and getIds both derive the item's key by passing the
 * element type, sid, virtual sid and element id to ParkingElementHelper. getSid and getVirtualSid
 * each fall back on the other field when their own is zero.
 */
package com.huawei.ads.embed;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常去地点实体类<br>
 *
 */
public class FrequentPlaceItem {
    /**
     * Source-only marker for the usage values stored in mUsage and returned by getItemType;
     * SHOWCASE is 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemUsage {
        int SHOWCASE = 0;
    }

    private final int mFloor;
    /**
     * 图标
     */
    @DrawableRes
    private final int mDrawableId;
    /**
     * 名称
     */
    private final String mName;
    /**
     * 描述
     */
    private final String mDesc;
    /**
     * 地点类型
     */
    private final int mElementType;
    /**
     * 点位信息
     */
    private final UAvpPoint mPoint;
    /**
     * 是否是收藏地点
     */
    private final boolean mIsFavorite;
    /**
     * 是否是默认地点
     */
    private final boolean mIsDefault;
    /**
     * 是否是上下车点
     */
    private boolean mIsPickupPoint;
    /**
     * 是否是停靠点
     */
    private boolean mIsStoppingPoint;
    /**
     * 后端标签名称
     */
    private final String mHeadTagName;
    /**
     * 收藏表 id
     */
    private long mFavoriteId;
    /**
     * 点位 id
     */
    private long mElementId;
    /**
     * 收集地点的 id
     */
    private long mSid;
    /**
     * 虚拟 Sid
     */
    private long mVirtualSid;
    private long mStamp;
    /**
     * 地点用途，由 {@link #getItemType()} 返回
     */
    private final int mUsage;
    /**
     * The charging, recommended and mechanical flags start false and change only through their
     * setters.
     */
    private boolean isChargeSpot;
    private boolean mIsRecommend;
    private boolean isMechanicalSpot;

    /**
     * Delegates with favoriteId 0, so items built this way carry no favorite-table id until
     * setFavoriteId is called.
     */
    public FrequentPlaceItem(int floor, boolean isFavorite, boolean isDefault, boolean isPickupPoint, boolean isStoppingPoint,
                             @DrawableRes int drawableId, String name, String desc, int elementType,
                             long elementId, UAvpPoint point, int usage, @NonNull String headTagName, long stamp) {
        this(floor, 0, isFavorite, isDefault, isPickupPoint, isStoppingPoint,
                drawableId, name, desc, elementType, elementId, point, usage, headTagName, stamp);
    }

    /**
     * favoriteId arrives as an int and widens to the long field. mSid and mVirtualSid are not
     * parameters, so they stay 0 until setSid or setVirtualSid is called.
     */
    public FrequentPlaceItem(int floor, int favoriteId, boolean isFavorite, boolean isDefault, boolean isPickupPoint,
                             boolean isStoppingPoint, @DrawableRes int drawableId, String name, String desc,
                             int elementType, long elementId, UAvpPoint point, int usage,
                             @NonNull String headTagName, long stamp) {
        this.mFloor = floor;
        this.mFavoriteId = favoriteId;
        this.mIsFavorite = isFavorite;
        this.mIsDefault = isDefault;
        this.mIsPickupPoint = isPickupPoint;
        this.mIsStoppingPoint = isStoppingPoint;
        this.mDrawableId = drawableId;
        this.mName = name;
        this.mDesc = desc;
        this.mElementType = elementType;
        this.mElementId = elementId;
        this.mPoint = point;
        this.mUsage = usage;
        this.mHeadTagName = headTagName;
        this.mStamp = stamp;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getDrawableId() {
        return mDrawableId;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getElementType() {
        return mElementType;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public int getFloor() {
        return mFloor;
    }

    public String getHeadTagName() {
        return mHeadTagName;
    }

    /**
     * 获取主键
     *
     * @return 主键
     */
    public long getId() {
        // The raw sid and virtual sid fields go into the key, not the fallback values that getSid
        // and getVirtualSid return.
        return ParkingElementHelper.getIds(mElementType, mSid, mVirtualSid, mElementId);
    }

    /**
     * Performs the same computation as getId with the same inputs, so the two methods always
     * agree.
     */
    public long getIds() {
        return ParkingElementHelper.getIds(mElementType, mSid, mVirtualSid, mElementId);
    }

    /**
     * Returns the usage value, such as ItemUsage.SHOWCASE, not the element type.
     */
    public int getItemType() {
        return mUsage;
    }

    public String getName() {
        return mName;
    }

    public UAvpPoint getPoint() {
        return mPoint;
    }

    public long getSid() {
        // Falls back to the virtual sid when the real sid is 0; for example, sid 0 with virtual
        // sid 42 returns 42.
        return mSid == 0 ? mVirtualSid : mSid;
    }

    public long getStamp() {
        return mStamp;
    }

    public long getVirtualSid() {
        // Mirror of getSid: virtual sid 0 with sid 7 returns 7, and if both are zero it returns 0.
        return mVirtualSid == 0 ? mSid : mVirtualSid;
    }

    /**
     * 是否是充电站点
     *
     * @return true 是充电站点
     */
    public boolean isChargeSpot() {
        return isChargeSpot;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * 是否是机械位
     *
     * @return true 是机械位
     */
    public boolean isMachineryType() {
        return isMechanicalSpot;
    }

    /**
     * 是否是上下车点
     *
     * @return true: 是上下车点
     */
    public boolean isPickupPoint() {
        return mIsPickupPoint;
    }

    public boolean isRecommend() {
        return mIsRecommend;
    }

    /**
     * 是否是 停车位或者 车位 id
     *
     * @return true: 是车位节点; false: 非车位节点
     */
    public boolean isSpotType() {
        // True only for element types 0, 50, 60 and 61; any other type, such as 1, returns false.
        return mElementType == 0 ||
                mElementType == 60 ||
                mElementType == 61 ||
                mElementType == 50;
    }

    public boolean isStoppingPoint() {
        return mIsStoppingPoint;
    }

    public void setChargeSpot(boolean chargeSpot) {
        isChargeSpot = chargeSpot;
    }

    public void setElementId(long elementId) {
        this.mElementId = elementId;
    }

    public void setFavoriteId(long favoriteId) {
        this.mFavoriteId = favoriteId;
    }

    public void setMechanicalSpot(boolean mechanicalSpot) {
        isMechanicalSpot = mechanicalSpot;
    }

    public void setPickupPoint(boolean isPickupPoint) {
        this.mIsPickupPoint = isPickupPoint;
    }

    public void setRecommend(boolean recommend) {
        mIsRecommend = recommend;
    }

    public void setSid(long sid) {
        this.mSid = sid;
    }

    public void setStamp(long stamp) {
        this.mStamp = stamp;
    }

    public void setStoppingPoint(boolean isStoppingPoint) {
        this.mIsStoppingPoint = isStoppingPoint;
    }

    public void setVirtualSid(long virtualSid) {
        this.mVirtualSid = virtualSid;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the pickup, stopping, charging and mechanical flags, the usage and the stamp.
        return "FrequentPlaceItem{" +
                "mFloor=" + mFloor +
                ", mDrawableId=" + mDrawableId +
                ", mName='" + mName + '\'' +
                ", mDesc='" + mDesc + '\'' +
                ", mElementType=" + mElementType +
                ", mPoint=" + mPoint +
                ", mIsFavorite=" + mIsFavorite +
                ", mIsDefault=" + mIsDefault +
                ", mHeadTagName='" + mHeadTagName + '\'' +
                ", mFavoriteId=" + mFavoriteId +
                ", mElementId=" + mElementId +
                ", mSid=" + mSid +
                ", mVirtualSid=" + mVirtualSid +
                ", mIsRecommend=" + mIsRecommend +
                '}';
    }
}
