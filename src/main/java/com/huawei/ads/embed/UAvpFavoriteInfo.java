/*
 * Mutable record for one map location or spot, holding its ids, name, description, points, type,
 * tag, floor and several flags. Derived queries such as getIds, isUpsertHistory and the spot-type
 * checks combine these fields, with 0 used as the "unset" value for the ids. copy returns a
 * field-by-field duplicate made by clone.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class UAvpFavoriteInfo implements Cloneable {
    private long mElementId;

    private String mName;
    private int mDefaultName;
    /**
     * mNameSourceType and mPoseType start at 1; every other field starts at its Java default.
     */
    private int mNameSourceType = 1;

    private String mDesc;

    private List<UAvpPoint> mPoints;

    private int mTag;

    private int mType;

    private int mPoseType = 1;

    private UAvpPoint mPoint;

    // 标识是用户收藏的数据
    private boolean mIsFavorite;

    /**
     * getIds uses these two ids, with 0 meaning unset, to choose which id to return.
     */
    private long mSid;
    private long mVirtualSid;

    private long mStamp;

    private int mFloor;

    private int mId;

    private boolean mIsStoppingPoint;

    private boolean mIsPickupPoint;

    private String mSpotNum;

    private boolean mIsDefault;

    public UAvpFavoriteInfo() {
    }

    /**
     * copy
     *
     * @return 复制后的实体
     */
    @NonNull
    public UAvpFavoriteInfo copy() {
        UAvpFavoriteInfo obj;
        try {
            // clone is not overridden here, so this is Object.clone: the copy shares the same
            // mPoints list and mPoint object.
            obj = (UAvpFavoriteInfo) this.clone();
        } catch (CloneNotSupportedException exception) {
            LogUtil2.error(TAG, exception, "Catch A Exception ");
            // If cloning throws, the same instance is returned, so callers must not count on
            // getting a separate object.
            obj = this;
        }
        return obj;
    }

    public int getDefaultName() {
        return mDefaultName;
    }

    public String getDesc() {
        return mDesc;
    }

    /**
     * getDiyOrPerceptionSpotType
     *
     * @return 感知车位或DIY车位的类型，其他情况为0
     */
    public int getDiyOrPerceptionSpotType() {
        // Only 60 and 61 pass through; any other value, such as 9901, returns 0.
        if (mOtherSpotType == 60) {
            return 60;
        } else if (mOtherSpotType == 61) {
            return 61;
        } else {
            return 0;
        }
    }

    public long getElementId() {
        return mElementId;
    }

    public int getFloor() {
        return mFloor;
    }

    public int getId() {
        return mId;
    }

    /**
     * getIds
     *
     * @return ids
     */
    public long getIds() {
        // For type 0 the order is sid, then virtual sid, then element id: sid 0 with virtual sid 7
        // returns 7. Other types ignore sid, so type 2 with sid 5 and virtual sid 0 returns the
        // element id.
        if (mType == 0) {
            if (mSid != 0) {
                return mSid;
            } else if (mVirtualSid != 0) {
                return mVirtualSid;
            }
            return mElementId;
        }
        if (mVirtualSid != 0) {
            return mVirtualSid;
        }
        return mElementId;
    }

    public String getName() {
        return mName;
    }

    public int getNameSourceType() {
        return mNameSourceType;
    }

    public UAvpPoint getPoint() {
        return mPoint;
    }

    public List<UAvpPoint> getPoints() {
        return mPoints;
    }

    public int getPoseType() {
        return mPoseType;
    }

    public long getSid() {
        return mSid;
    }

    /**
     * Returns the raw stored value, unlike getDiyOrPerceptionSpotType, which maps it to 60, 61 or
     * 0.
     */
    public int getSpecialSpotType() {
        return mOtherSpotType;
    }

    public String getSpotNum() {
        return mSpotNum;
    }

    public long getStamp() {
        return mStamp;
    }

    public int getTag() {
        return mTag;
    }

    public int getType() {
        return mType;
    }

    public long getVirtualSid() {
        return mVirtualSid;
    }

    /**
     * 判断车位是否充电车位
     *
     * @return 是否充电车位
     */
    public boolean isChargeSpot() {
        // The value 9901 is not counted by getDiyOrPerceptionSpotType, so a charge spot reports 0
        // there.
        return this.mOtherSpotType == 9901;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean isFromLocal() {
        return mIsFromLocal;
    }

    public boolean isPickupPoint() {
        return mIsPickupPoint;
    }

    public boolean isRecommend() {
        return mIsRecommend;
    }

    public boolean isRecommendData() {
        return mIsRecommendData;
    }

    /**
     * 备注：是否需要展示Label
     *
     * @return 是否需要展示Label
     */
    public boolean isShowLabel() {
        // Only type 4 hides the label.
        return this.mType != 4;
    }

    public boolean isSpot() {
        return mType == 0;
    }

    public boolean isStoppingPoint() {
        return mIsStoppingPoint;
    }

    /**
     * 是否需要上报历史记录数据
     *
     * @return 是否需要上报历史记录数据
     */
    public boolean isUpsertHistory() {
        // Only type 2 can return false, and then only when the item is not a favorite and its tag
        // is 0. Every other type always returns true.
        return mType != 2 || mIsFavorite || mTag != 0;
    }

    public void setDefault(boolean isDefault) {
        this.mIsDefault = isDefault;
    }

    public void setDefaultName(int mDefaultName) {
        this.mDefaultName = mDefaultName;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setElementId(long id) {
        this.mElementId = id;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    public void setFromLocal(boolean isFromLocal) {
        this.mIsFromLocal = isFromLocal;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNameSourceType(int nameSourceType) {
        this.mNameSourceType = nameSourceType;
    }

    public void setOtherSpotType(int otherSpotType) {
        this.mOtherSpotType = otherSpotType;
    }

    public void setPickupPoint(boolean isPickupPoint) {
        this.mIsPickupPoint = isPickupPoint;
    }

    public void setPoint(UAvpPoint point) {
        this.mPoint = point;
    }

    public void setPoints(List<UAvpPoint> points) {
        this.mPoints = points;
    }

    public void setPoseType(int poseType) {
        this.mPoseType = poseType;
    }

    public void setRecommend(boolean isRecommend) {
        this.mIsRecommend = isRecommend;
    }

    public void setRecommendData(boolean isRecommendData) {
        this.mIsRecommendData = isRecommendData;
    }

    public void setSid(long sid) {
        this.mSid = sid;
    }

    public void setSpotNum(String spotNum) {
        this.mSpotNum = spotNum;
    }

    public void setStamp(long stamp) {
        this.mStamp = stamp;
    }

    /**
     * 备注：下车点、取车点
     *
     * @param isStoppingPoint 是否为下车点
     * @param isPickupPoint   是否为取车点
     */
    public void setStopAndPickupPoint(boolean isStoppingPoint, boolean isPickupPoint) {
        // Sets both flags in one call; setStoppingPoint changes only the first one.
        this.mIsStoppingPoint = isStoppingPoint;
        this.mIsPickupPoint = isPickupPoint;
    }

    public void setStoppingPoint(boolean isStoppingPoint) {
        this.mIsStoppingPoint = isStoppingPoint;
    }

    public void setTag(int tag) {
        this.mTag = tag;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setVirtualSid(long virtualSid) {
        this.mVirtualSid = virtualSid;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out mDefaultName, mNameSourceType, mVirtualSid, mStamp, mId, mIsDefault, the
        // local and recommend flags, and mOtherSpotType.
        return "UAvpFavoriteInfo{" + "mFloor=" + mFloor + ", mElementId=" + mElementId + ", mName='" + mName + '\''
                + ", mDesc='" + mDesc + '\'' + ", mPoints=" + mPoints + ", mTag=" + mTag + ", mType=" + mType
                + ", mPose=" + mPoseType + ", mPoint=" + mPoint + ", mIsFavorite=" + mIsFavorite + ", mSid=" + mSid
                + ", mSpotNum=" + mSpotNum + ", mIsStoppingPoint=" + mIsStoppingPoint + ", mIsPickupPoint="
                + mIsPickupPoint + '}';
    }

    // 是否来自于本地存储数据
    private boolean mIsFromLocal;

    // 标识是推荐的数据
    private boolean mIsRecommend;

    /**
     * Set independently of mIsRecommend; neither flag changes the other.
     */
    private boolean mIsRecommendData;

    /**
     * Read by getDiyOrPerceptionSpotType, getSpecialSpotType and isChargeSpot.
     */
    private int mOtherSpotType;

    private static final String TAG = "UAvpFavoriteInfo";
}
