/*
 * Gson-mapped record of a saved place or spot: names, map id and layer, a UTM pose and spot
 * positions, a type code, and several flags. getName prefers the new name over the original one.
 * The type predicates classify the entry by fixed codes in mType, and getFloorByMapLayer derives a
 * floor number from the layer string. The static toMessage turns a server error code and request
 * type into a user-facing string taken from Android resources.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.releaseadssdk.R;

import app.core.StringConcat;

import java.util.List;

/**
 * Collection dto
 *
 */
public class UAvpCollectionDto {
    @SerializedName("defaultName")
    private int mDefaultName;
    @SerializedName("description")
    private String mDescription;
    /**
     * Defaults to 1. Because the class has a no-argument constructor, Gson keeps 1 when the JSON
     * has no nameSourceType key.
     */
    @SerializedName("nameSourceType")
    private int mNameSourceType = 1;
    @SerializedName("elementId")
    private long mElementId;
    @SerializedName("coordinate02")
    private List<UtmPoint> mCoordinate;
    /**
     * Boxed, so a missing floor stays null and differs from floor 0. setFloor takes an int, so it
     * cannot set the floor back to null.
     */
    @SerializedName("floor")
    private Integer mFloor;
    @SerializedName("id")
    private int mId;
    @SerializedName("isDefault")
    private boolean mIsDefault;
    @SerializedName("mapId")
    private String mMapId;
    @SerializedName("mapLayer")
    private String mMapLayer;
    @SerializedName("name")
    private String mName;
    /**
     * When not empty, this value overrides mName in getName and in toString.
     */
    @SerializedName("newName")
    private String mNewName;
    @SerializedName("pose")
    private UtmPoint mPose;
    @SerializedName("sid")
    private long mSid;
    @SerializedName("spotNumber")
    private String mSpotNum;
    @SerializedName("spotPositionList")
    private List<UtmPoint> mSpotPositionList;
    @SerializedName("stamp")
    private long mStamp;
    @SerializedName("type")
    private int mType;
    @SerializedName("virtualSid")
    private long mVirtualSid;
    @SerializedName("isStoppingPoint")
    private boolean mIsStoppingPoint;
    @SerializedName("isPickupPoint")
    private boolean mIsPickupPoint;
    @SerializedName("isFavorite")
    private boolean mIsFavorite;
    @SerializedName("tag")
    private int mTag;
    @SerializedName("parkSideType")
    private int mParkSideType;

    /**
     * Has no SerializedName annotation, so Gson reads and writes it under its field name,
     * mOtherSpotType.
     */
    private int mOtherSpotType;

    @NonNull
    public static String toMessage(@NonNull String code, String message, int requestType) {
        if (ErrorCode.COLLECTION_TAG_OVER.getCode().equals(code)) {
            return ContextResources.getString(R.string.collection_tag_over);
        }
        if (ErrorCode.COLLECTION_FAV_OVER.getCode().equals(code)) {
            return ContextResources.getString(R.string.collection_favorite_over);
        }
        if (ErrorCode.APPLICATION.getCode().equals(code)) {
            return ContextResources.getString(R.string.collection_favorite_network_error);
        }
        // Request type 0 uses the tag-failed fallback and 1 the favorite-failed fallback; any
        // other value uses the unknown-error fallback. In every case a non-empty server message
        // wins.
        switch (requestType) {
            case 0:
                return ValidationUtils.isEmpty(message) ? ContextResources.getString(R.string.collection_tag_failed) : message;
            case 1:
                return ValidationUtils.isEmpty(message) ? ContextResources.getString(R.string.collection_favorite_failed) : message;
            default:
                return ValidationUtils.isEmpty(message) ? ContextResources.getString(R.string.vpd_msg_unkonw_error) : message;
        }
    }

    public int getDefaultName() {
        return mDefaultName;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getElementId() {
        return mElementId;
    }

    public Integer getFloor() {
        return mFloor;
    }

    /**
     * Returns null for an empty layer or one of two characters or fewer. Otherwise it takes a
     * substring with StringConcat.substring(mMapLayer, 1, 1), splits it on commas and parses the
     * first piece. For example, a substring of "3,4" gives 3.
     */
    public Integer getFloorByMapLayer() {
        if (ValidationUtils.isEmpty(mMapLayer) || mMapLayer.length() <= 2) {
            return null;
        }
        String floorStr = StringConcat.substring(mMapLayer, 1, 1);
        // Any exception, such as a non-numeric or empty first piece making Integer.valueOf throw,
        // is logged and turned into null instead of being passed on to the caller.
        try {
            String[] floors = floorStr.split(",");
            return Integer.valueOf(floors[0]);
        } catch (Exception e) {
            LogUtil2.e("UAvpCollectionDto", "getFloorByMapLayer illegal");
            return null;
        }
    }

    public int getId() {
        return mId;
    }

    public String getMapId() {
        return mMapId;
    }

    public String getMapLayer() {
        return mMapLayer;
    }

    /**
     * Returns mNewName when it is not empty and otherwise mName, which may still be null.
     */
    public String getName() {
        if (ValidationUtils.isEmpty(mNewName)) {
            return mName;
        } else {
            return mNewName;
        }
    }

    public int getNameSourceType() {
        return mNameSourceType;
    }

    public int getOtherSpotType() {
        return mOtherSpotType;
    }

    public int getParkSideType() {
        return mParkSideType;
    }

    public UtmPoint getPose() {
        return mPose;
    }

    public long getSid() {
        return mSid;
    }

    public String getSpotNum() {
        return mSpotNum;
    }

    public List<UtmPoint> getSpotPositionList() {
        return mSpotPositionList;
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

    public boolean isDefault() {
        return mIsDefault;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * The type predicates compare mType with fixed codes: 2 here, 51 in isRecommendPoint and 50 in
     * isRecommendSpot. This one reads mType, not the separate mIsFavorite flag.
     */
    public boolean isFavoritePoint() {
        return mType == 2;
    }

    public boolean isPickupPoint() {
        return mIsPickupPoint;
    }

    public boolean isRecommendPoint() {
        return mType == 51;
    }

    public boolean isRecommendSpot() {
        return mType == 50;
    }

    /**
     * Passes mType to ValidationUtils.isVpdSpotType, so the set of spot codes is defined there and
     * not in this class.
     */
    public boolean isSpotData() {
        return ValidationUtils.isVpdSpotType(mType);
    }

    public boolean isStoppingPoint() {
        return mIsStoppingPoint;
    }

    public void setDefault(boolean aDefault) {
        this.mIsDefault = aDefault;
    }

    public void setDefaultName(int defaultName) {
        this.mDefaultName = defaultName;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setElementId(long elementId) {
        this.mElementId = elementId;
    }

    public void setFavorite(boolean favorite) {
        this.mIsFavorite = favorite;
    }

    /**
     * The int is boxed into mFloor, so after this call getFloor never returns null.
     */
    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setMapId(String mapId) {
        this.mMapId = mapId;
    }

    public void setName(String spotName) {
        this.mName = spotName;
    }

    public void setNameSourceType(int nameSourceType) {
        this.mNameSourceType = nameSourceType;
    }

    public void setOtherSpotType(int otherSpotType) {
        this.mOtherSpotType = otherSpotType;
    }

    public void setParkSideType(int parkSideType) {
        this.mParkSideType = parkSideType;
    }

    public void setPickupPoint(boolean pickupPoint) {
        this.mIsPickupPoint = pickupPoint;
    }

    public void setPose(UtmPoint pose) {
        this.mPose = pose;
    }

    public void setSid(long sid) {
        this.mSid = sid;
    }

    public void setSpotNum(String spotNum) {
        this.mSpotNum = spotNum;
    }

    public void setSpotPositionList(List<UtmPoint> spotPositionList) {
        this.mSpotPositionList = spotPositionList;
    }

    public void setStoppingPoint(boolean stoppingPoint) {
        this.mIsStoppingPoint = stoppingPoint;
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
        // Uses getName, so the effective name is shown. For spot positions it shows only whether
        // the list is empty. It leaves out description, pose, mapLayer, tag, id and otherSpotType.
        return "UAvpCollectionDto{" +
                "floor=" + mFloor +
                ", name=" + getName() +
                ", elementId=" + mElementId +
                ", virtualSid=" + mVirtualSid +
                ", mapId='" + mMapId + '\'' +
                ", sid=" + mSid +
                ", isDefault=" + mIsDefault +
                ", type=" + mType +
                ", spotPositionList isEmpty=" + ValidationUtils.isEmpty(mSpotPositionList) +
                ", stamp=" + mStamp +
                ", defaultName=" + mDefaultName +
                ", nameSourceType=" + mNameSourceType +
                ", isStoppingPoint=" + mIsStoppingPoint +
                ", isPickupPoint=" + mIsPickupPoint +
                ", isFavourite=" + mIsFavorite +
                ", parkSideType=" + mParkSideType +
                '}';
    }
}
