package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.Locale;

/**
 * 历史点信息
 *
 */
public class UAvpHistoryInfo {
    /**
     * 历史记录类型
     */
    public enum SpecialType {
        /**
         * 默认
         */
        DEFAULT,

        /**
         * 取车点
         */
        PICKUP_POINT,

        /**
         * 设定停车点
         */
        STOP_POINT,

        /**
         * none
         */
        NONE
    }

    /**
     * mType is final and set only by the constructors; the other fields can change after creation.
     */
    private long mPosId;

    private String mName;

    private String mUpperName;

    private String mDesc;

    private String mFormatDesc;

    private int mFloor;

    private final int mType;

    private int mTag;

    private UAvpPoint mPoint;

    private boolean mIsFavorite;

    private SpecialType mSpecialType;

    private long mSid;

    private boolean mIsRecommend;

    private boolean isMechanicalSpot;

    private long mVirtualSid;

    private boolean mIsFromMapElement = false;

    /**
     * 构造方法
     *
     * @param floorId 楼层id
     * @param type    地点主类型
     * @param posId   地点id
     */
    public UAvpHistoryInfo(int floorId, int type, long posId) {
        // The name and desc stay null with this constructor, so text matching finds nothing until
        // they are set.
        mFloor = floorId;
        this.mType = type;
        mPosId = posId;
    }

    /**
     * 构造方法
     *
     * @param floorId 楼层id
     * @param name    名称
     * @param desc    描述信息
     * @param type    地点主类型
     * @param tag     地点子类型
     * @param posId   地点id
     */

    public UAvpHistoryInfo(int floorId, String name, String desc, int type, int tag, long posId) {
        mFloor = floorId;
        // Goes through setName so the uppercase copy is kept in step with the name.
        setName(name);
        mDesc = desc;
        mTag = tag;
        this.mType = type;
        mPosId = posId;
    }

    /**
     * 构造方法
     *
     * @param floorId 楼层id
     * @param name    名称
     * @param desc    描述信息
     * @param type    地点主类型
     * @param tag     地点子类型
     * @param posId   地点id
     * @param isFromMapElement isFromMapElement
     */
    public UAvpHistoryInfo(int floorId, String name, String desc, int type, int tag, long posId, boolean isFromMapElement){
        // The map-element flag defaults to false in the other constructors.
        this(floorId, name, desc, type, tag, posId);
        this.mIsFromMapElement = isFromMapElement;
    }

    /**
     * getDesc
     *
     * @return 兴趣点描述
     */
    public String getDesc() {
        return mDesc;
    }

    /**
     * getFloor
     *
     * @return 楼层id
     */
    public int getFloor() {
        return mFloor;
    }

    /**
     * getName
     *
     * @return 兴趣点名称
     */
    public String getName() {
        return mName;
    }

    /**
     * getPoint
     *
     * @return 兴趣点坐标
     */
    public UAvpPoint getPoint() {
        return mPoint;
    }

    /**
     * getPosId
     *
     * @return 兴趣点id
     */
    public long getPosId() {
        return mPosId;
    }

    /**
     * getSid
     *
     * @return 父记录id
     */
    public long getSid() {
        return mSid;
    }

    /**
     * getSpecialType
     *
     * @return 获取特殊类型
     */
    public SpecialType getSpecialType() {
        return mSpecialType;
    }

    /**
     * getTag
     *
     * @return 兴趣点子类型
     */
    public int getTag() {
        return mTag;
    }

    /**
     * get表示地点主类型
     *
     * @return 地点主类型
     */
    public int getType() {
        return mType;
    }

    /**
     * getVirtualSid
     *
     * @return 虚父记录id
     */
    public long getVirtualSid() {
        return mVirtualSid;
    }

    /**
     * 是否带有标签（标签值为1、2、3）
     *
     * @return 结果
     */
    public boolean hasTag() {
        // Only tag values 1, 2 and 3 count; 0 and any other value mean no tag.
        return this.mTag == 1 || this.mTag == 2 || this.mTag == 3;
    }

    /**
     * 是否包含某个字符串
     *
     * @param key key
     * @return 结果
     */
    public boolean isContains(@NonNull String key) {
        // The name only counts as a match for favourites. The desc and formatted desc match for
        // every record.
        String keyUpper = key.toUpperCase(Locale.ROOT);
        // The key is uppercased again inside isContainsParkDesc. Doing it twice changes nothing,
        // since Locale.ROOT is used both times.
        return isContainsParkDesc(keyUpper)
                || isFavorite() && !TextUtils.isEmpty(mName) && mName.toUpperCase(Locale.ROOT).contains(keyUpper);
    }

    /**
     * 停车记录中是否命中某关键词
     *
     * @param key key
     * @return 结果
     */
    public boolean isContainsParkDesc(@NonNull String key) {
        String keyUpper = key.toUpperCase(Locale.ROOT);
        // Matching ignores case by uppercasing both sides with Locale.ROOT, so the default locale
        // can't change the result. Null or empty text never matches.
        return !TextUtils.isEmpty(mDesc) && mDesc.toUpperCase(Locale.ROOT).contains(keyUpper)
                || !TextUtils.isEmpty(mFormatDesc) && mFormatDesc.toUpperCase(Locale.ROOT).contains(keyUpper);
    }

    /**
     * isFavorite
     *
     * @return 是否被标记
     */
    public boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * 是否来自地图元素
     *
     * @return 是否来自地图元素
     */
    public boolean isFromMapElement() {
        return mIsFromMapElement;
    }

    /**
     * 是否是机械车位信息
     * - 查询：本字段默认为false
     *
     * @return 是否是机械车位信息
     */
    public boolean isMechanicalSpot() {
        return isMechanicalSpot;
    }

    /**
     * isRecommend
     *
     * @return 是否被推荐
     */
    public boolean isRecommend() {
        return mIsRecommend;
    }

    /**
     * setDesc
     *
     * @param desc 描述信息
     */
    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    /**
     * setFavorite
     *
     * @param favorite 是否被收藏
     */
    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    /**
     * setFloor
     *
     * @param mFloor 楼层id
     */
    public void setFloor(int mFloor) {
        this.mFloor = mFloor;
    }
    /**
     * 格式化描述信息
     *
     * @param formatDesc 描述信息
     */
    public void setFormatDesc(String formatDesc) {
        this.mFormatDesc = formatDesc;
    }

    /**
     * setMechanicalSpot
     *
     * @param mechanicalSpot 机械车位信息
     */
    public void setMechanicalSpot(boolean mechanicalSpot) {
        isMechanicalSpot = mechanicalSpot;
    }

    /**
     * setName
     *
     * @param name 名称
     */
    public final void setName(String name) {
        // The uppercase copy must be updated whenever the name changes. Null and empty names are
        // stored as given.
        this.mName = name;
        if (name != null && !name.isEmpty()) {
            mUpperName = name.toUpperCase(Locale.ROOT);
        } else {
            mUpperName = name;
        }
    }

    /**
     * setPoint
     *
     * @param point 坐标
     */
    public void setPoint(UAvpPoint point) {
        this.mPoint = point;
    }

    /**
     * setPosId
     *
     * @param posId 兴趣点id
     */
    public void setPosId(long posId) {
        this.mPosId = posId;
    }

    /**
     * setRecommend
     *
     * @param recommend 是否被推荐
     */
    public void setRecommend(boolean recommend) {
        this.mIsRecommend = recommend;
    }

    /**
     * setSid
     *
     * @param sid 父记录id
     */
    public void setSid(long sid) {
        this.mSid = sid;
    }

    /**
     * setSpecialType
     *
     * @param specialType 地点子类型
     */
    public void setSpecialType(SpecialType specialType) {
        this.mSpecialType = specialType;
    }

    /**
     * setTag
     *
     * @param tag 地点子类型
     */
    public void setTag(int tag) {
        this.mTag = tag;
    }

    /**
     * setVirtualSid
     *
     * @param virtualSid 虚父记录id
     */
    public void setVirtualSid(long virtualSid) {
        this.mVirtualSid = virtualSid;
    }

    @NonNull
    @Override
    public String toString() {
        // The formatted desc, sid and special type are not printed here.
        return "UAvpHistoryInfo{"
                + "mPosId="
                + mPosId
                + ", mType="
                + mType
                + ", mPoint="
                + mPoint
                + ", mTag="
                + mTag
                + ", mName='"
                + mName
                + '\''
                + ", mUpperName='"
                + mUpperName
                + '\''
                + ", mDesc='"
                + mDesc
                + ", mIsFavorite='"
                + mIsFavorite
                + '\''
                + '}';
    }
}
