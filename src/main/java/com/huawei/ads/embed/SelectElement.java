/*
 * A mutable model of one selected element. The type code fixed at construction drives most is*
 * checks, while the tag, spot label and flags are set later through setters. getElementName shows
 * the stored name only for favorites with a non-empty name; otherwise ParkingElementHelper formats
 * the description with a floor. setCalcMsg ties a calculation message to the panel state: null
 * returns to the selected-element panel, and any other message switches to the control panel after
 * its text is adjusted. The type and the task never change after construction.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.releaseadssdk.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;

import app.core.CommonUtils2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选中的已标定元素
 */
public class SelectElement {
    private static final String TAG = "SelectElement";

    /**
     * Changed only by setCalcMsg and setPanelState, and setPanelState ignores null, so it stays
     * non-null as long as the constructor received non-null.
     */
    private BottomPanelState mPanelState;
    private final RouteCardAction mTask;
    /**
     * Type codes tested in this class are 0, 1, 2, 3, 4, 60 and 61; any other value fails every
     * is* check.
     */
    private final int mType;
    private String mName;
    private String mDesc;
    private long mRecordId;
    /**
     * Both tags start as the constructor's tag and then move independently; only mTag feeds the
     * charging, elevator and stairs checks.
     */
    private int mTag;
    private int mTargetTag;
    private boolean mIsFavorite;
    private boolean mIsDefaultElement;
    private LastInSpotData mLastInSpotData;
    private long mElementId;
    /**
     * Together with mRecordId, these are the candidates that getIds chooses from according to the
     * point type.
     */
    private long mSid;
    private long mVirtualSid;
    private int mId;

    /**
     * Null until setCalcMsg is called; a null set later also resets the panel to the
     * selected-element state.
     */
    private TransactionMsg mCalcMsg;

    // 是否为停靠点、上车点
    private boolean mIsStoppingPoint;
    private boolean mIsPickupPoint;
    // 停车位朝向
    private ParkSlotDirection mTargetSlotDirection = ParkSlotDirection.TAIL;
    /**
     * Both poses default to 1 and are only stored and read back; nothing in this class interprets
     * them.
     */
    private int mTargetPose = 1;
    private int mPose = 1;
    /**
     * A plain flag returned by supportParkPose; it is not derived from the type.
     */
    private boolean supportParkPose;

    // 默认名称
    private int mDefaultName = 1;

    // 别名类型
    private int mNameSourceType = 1;

    // 是否在转换层
    private boolean mIsAtTransitionLayer = false;

    // 是否支持展示箭头方向
    private boolean mSupportShowDirection = false;

    // 标志某充电位是否被占用
    private boolean mIsChargeOccupied = false;

    // 充电位的类型 true=快充车位、false=慢充车位
    private boolean mIsChargeFastSpot = false;

    // 充电位是否是自动充电车位
    private boolean mIsChargeAutoSpot = false;

    // 是否支持代客充电位
    private boolean mIsSupportValetChargeSpot = false;

    // 特殊车位标签
    private int mSpecialSpotLabel = 7;

    /**
     * Only getDescTag1 reads this; getElementName takes its floor as an argument instead.
     */
    private Integer mFloor;

    // 是否为漫游点
    private boolean mIsRoamTarget;

    /**
     * 构造函数
     */
    public SelectElement(@NonNull BottomPanelState panelState,
                         String name,
                         String desc,
                         int tag,
                         @NonNull RouteCardAction task,
                         int type) {
        // Short form with recordId 0, not a favorite, not the default element, and neither a
        // pickup point nor a stopping point.
        this(panelState,
                name,
                desc,
                0L,
                false,
                tag,
                task,
                type,
                false,
                false,
                false);
    }

    /**
     * 构造函数
     */
    public SelectElement(@NonNull BottomPanelState panelState,
                         String name,
                         String desc,
                         long recordId,
                         boolean isFavorite,
                         int tag,
                         @NonNull RouteCardAction task,
                         int type,
                         boolean isDefaultElement,
                         boolean isPickupPoint, boolean isStoppingPoint) {
        mPanelState = panelState;
        mName = name;
        mDesc = desc;
        mRecordId = recordId;
        mIsFavorite = isFavorite;
        mTag = tag;
        // mTargetTag starts equal to mTag, so the two agree until setTag or setTargetTag runs.
        mTargetTag = tag;
        mTask = task;
        mType = type;
        mIsDefaultElement = isDefaultElement;
        mIsStoppingPoint = isStoppingPoint;
        mIsPickupPoint = isPickupPoint;
    }

    /**
     * 获取选中元素的名字
     *
     * @param mapInfo 地图信息
     * @return 名字
     */
    public String getElementName(MapInfo mapInfo) {
        // With no map info the floor stays null and is passed to the formatter as null.
        Integer floor = null;
        if (mapInfo != null) {
            floor = mapInfo.getFloorId();
        }
        return getElementName(floor);
    }

    /**
     * 获取选中元素的名字
     *
     * @param floor 楼层号
     * @return 名字
     */
    public String getElementName(Integer floor) {
        String elementName;
        // Example: a favorite whose name fails StringUtils2.isNotEmpty, such as "", falls back to
        // the formatted description, the same as a non-favorite.
        if (mIsFavorite) {
            elementName = StringUtils2.isNotEmpty(mName) ? mName : getDisplayDesc(floor);
        } else {
            elementName = getDisplayDesc(floor);
        }

        return elementName;
    }

    @NonNull
    private String getDisplayDesc(Integer floor) {
        // Formats from the type code, the floor argument and the raw mDesc; mName plays no part
        // here.
        return ParkingElementHelper.formatTargetDataDesc(getType(), floor, mDesc);
    }

    private boolean isInDiySpot() {
        return mType == 61;
    }

    private boolean isInPerceptionSpot() {
        return mType == 60;
    }

    private boolean isRoad() {
        return mType == 2;
    }

    public TransactionMsg getCalcMsg() {
        return mCalcMsg;
    }

    public int getDefaultName() {
        return mDefaultName;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDescTag1() {
        // Unlike getElementName, this uses the stored mFloor and converts the type with
        // toPointType before formatting.
        return ParkingElementHelper.getDescTag1Text(ParkingElementHelper.toPointType(mType), mFloor, mDesc);
    }

    public String getDescTag2() {
        return ParkingElementHelper.getDescTag2Text(ParkingElementHelper.toPointType(mType), mDesc);
    }

    public long getElementId() {
        return mElementId;
    }

    public Integer getFloor() {
        return mFloor;
    }

    public int getId() {
        return mId;
    }

    /**
     * 返回元素id
     */
    public long getIds() {
        // ParkingElementHelper decides from the point type whether mSid, mVirtualSid or mRecordId
        // is returned.
        return ParkingElementHelper.getIds(ParkingElementHelper.toPointType(getType()), mSid, mVirtualSid, mRecordId);
    }

    public LastInSpotData getLastInSpotData() {
        return mLastInSpotData;
    }

    public String getName() {
        return mName;
    }

    public int getNameSourceType() {
        return mNameSourceType;
    }

    public BottomPanelState getPanelState() {
        return mPanelState;
    }

    public int getPose() {
        return mPose;
    }

    public long getRecordId() {
        return mRecordId;
    }

    public long getSid() {
        return mSid;
    }

    public String getSpecialSpotLabel() {
        // The first match wins: mechanical beats charging, and both beat the type-60 and type-61
        // checks. Example: label 4 with type 60 returns the mechanical text. With no match the
        // result is an empty string.
        if (isMachinerySpot()) {
            return ResourceUtils.getString(R.string.park_mechanical_spot);
        }

        if (isChargingSpot()) {
            return ResourceUtils.getString(R.string.park_charging_spot);
        }

        if (isInPerceptionSpot()) {
            return ResourceUtils.getString(R.string.park_perception_spot);
        }

        if (isInDiySpot()) {
            return ResourceUtils.getString(R.string.park_diy_spot);
        }

        return "";
    }

    public int getTag() {
        return mTag;
    }

    public int getTargetPose() {
        return mTargetPose;
    }

    public ParkSlotDirection getTargetSlotDirection() {
        return mTargetSlotDirection;
    }

    public int getTargetTag() {
        return mTargetTag;
    }

    public RouteCardAction getTask() {
        return mTask;
    }

    public int getType() {
        return mType;
    }

    public long getVirtualSid() {
        return mVirtualSid;
    }

    public boolean isAtTransitionLayer() {
        return mIsAtTransitionLayer;
    }

    public boolean isChargeAutoSpot() {
        return mIsChargeAutoSpot;
    }

    public boolean isChargeFastSpot() {
        return mIsChargeFastSpot;
    }

    public boolean isChargeOccupied() {
        return mIsChargeOccupied;
    }

    public boolean isChargeSpot() {
        // This tests the type code, while isChargingSpot tests the label and isChargeSpotTag tests
        // the tag, so the three can disagree for one element.
        return mType == 1;
    }

    public boolean isChargeSpotTag() {
        return mTag == ElementType.CHARGING;
    }

    public boolean isChargingSpot() {
        // ParkSpot labels a charging spot 0; an element given no label keeps the unset 7.
        return mSpecialSpotLabel == 1
                || mSpecialSpotLabel == 0;
    }

    public boolean isDefaultElement() {
        return mIsDefaultElement;
    }

    public boolean isDescEqualsName() {
        // A null description gives false even when mName is also null.
        return mDesc != null && mDesc.equals(mName);
    }

    public boolean isElevator() {
        return mType == 3;
    }

    public boolean isElevatorTag() {
        return mTag == ElementType.ELEVATOR;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean isInLastSpot() {
        // False when no LastInSpotData has been set, so isInLastSpot is never called on null.
        return mLastInSpotData != null && mLastInSpotData.isInLastSpot();
    }

    /**
     * 判断是否为机械车位
     *
     * @return 机械车位标志
     */
    public boolean isMachinerySpot() {
        // Labels 4 and 5 are mechanical; the unset default of 7 counts as neither mechanical nor
        // charging.
        return mSpecialSpotLabel == 5
                || mSpecialSpotLabel == 4;
    }

    public boolean isNotChargeSpot() {
        // Among the isSpot types this is the opposite of isChargeSpot; a non-spot type such as 2
        // or 3 returns false from both.
        return mType == 0
                || mType == 60
                || mType == 61;
    }

    public boolean isOrdinarySpot() {
        return mType == 0;
    }

    public boolean isPickupOrStoppingPoint() {
        return mIsPickupPoint || mIsStoppingPoint;
    }

    public boolean isPickupPoint() {
        return mIsPickupPoint;
    }

    public boolean isRoamTarget() {
        return mIsRoamTarget;
    }

    public boolean isSpot() {
        return mType == 1
                || mType == 0
                || mType == 60
                || mType == 61;
    }

    public boolean isStairs() {
        return mTag == ElementType.STAIRS;
    }

    public boolean isStoppingPoint() {
        return mIsStoppingPoint;
    }

    public boolean isSupportValetChargeSpot() {
        return mIsSupportValetChargeSpot;
    }

    /**
     * 设置规划数据模型
     */
    public void setCalcMsg(TransactionMsg msg) {
        mCalcMsg = msg;
        // A null message clears progress: the panel falls back to the selected-element state and
        // no parsing runs.
        if (mCalcMsg == null) {
            LogUtil.debug(TAG, "msg is null:");
            mPanelState = BottomPanelState.SELECTED_ELEMENT_PANEL;
            return;
        }

        LogUtil.info(TAG, "setCalcMsg transactionMsg = ", mCalcMsg.getMessage(), " status = ", mCalcMsg.getStatus());
        // 展示规划失败信息
        if (mCalcMsg.isFailure()) {
            // Failures go to ErrorMsg.parseMessage, loading messages get their text replaced with
            // a percentage, and messages with any other status are left unchanged.
            ErrorMsg.parseMessage(mCalcMsg);
        } else if (mCalcMsg.isLoading()) {
            // 取电百分比转换
            String calcPercentage = InfoStyleUtil.getPowerOnPercentage(mCalcMsg.getMessage());
            LogUtil.info(TAG, "setCalcMsg calc percentage = ", calcPercentage);
            // This mutates the stored TransactionMsg object, so a caller still holding that
            // reference also sees the converted text.
            mCalcMsg.setMessage(calcPercentage);
        }

        // Every non-null message, whatever its status, ends in the control panel state.
        mPanelState = BottomPanelState.UAVP_CONTROL_PANEL;
    }

    public void setDefaultElement(boolean isDefaultElement) {
        mIsDefaultElement = isDefaultElement;
    }

    public void setDefaultName(int defaultName) {
        mDefaultName = defaultName;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setElementId(long elementId) {
        mElementId = elementId;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFloor(Integer floor) {
        mFloor = floor;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsAtTransitionLayer(boolean isAtTransitionLayer) {
        mIsAtTransitionLayer = isAtTransitionLayer;
    }

    public void setIsChargeAutoSpot(boolean isChargeAutoSpot) {
        mIsChargeAutoSpot = isChargeAutoSpot;
    }

    public void setIsChargeFastSpot(boolean isChargeFastSpot) {
        mIsChargeFastSpot = isChargeFastSpot;
    }

    public void setIsChargeOccupied(boolean isChargeOccupied) {
        mIsChargeOccupied = isChargeOccupied;
    }

    public void setIsRoamTarget(boolean isRoamTarget) {
        this.mIsRoamTarget = isRoamTarget;
    }

    public void setIsSupportValetChargeSpot(boolean isSupportValetChargeSpot) {
        mIsSupportValetChargeSpot = isSupportValetChargeSpot;
    }

    public void setLastInSpotData(LastInSpotData lastInSpotData) {
        mLastInSpotData = lastInSpotData;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNameSourceType(int nameSourceType) {
        mNameSourceType = nameSourceType;
    }

    public void setPanelState(BottomPanelState panelState) {
        // Null is ignored, so the last panel state is kept.
        if (panelState == null) {
            return;
        }

        mPanelState = panelState;
    }

    public void setPickupPoint(boolean pickupPoint) {
        mIsPickupPoint = pickupPoint;
    }

    public void setPose(int pose) {
        mPose = pose;
    }

    public void setRecordId(long recordId) {
        mRecordId = recordId;
    }

    public void setSid(long sid) {
        mSid = sid;
    }

    /**
     * 设置特殊车位标签类型
     *
     * @param specialSpotLabel 特殊车位类型
     */
    public void setSpecialSpotLabel(int specialSpotLabel) {
        mSpecialSpotLabel = specialSpotLabel;
    }

    public void setStoppingPoint(boolean stoppingPoint) {
        mIsStoppingPoint = stoppingPoint;
    }

    public void setSupportParkPose(boolean supportParkPose) {
        this.supportParkPose = supportParkPose;
    }

    /**
     * 设置是否支持展示箭头方向
     */
    public void setSupportShowDirection(boolean isShow) {
        // Stored as true only for type 2; for any other type the flag is forced to false whatever
        // isShow is.
        mSupportShowDirection = isRoad() && isShow;
    }

    public void setTag(int tag) {
        mTag = tag;
    }

    public void setTargetPose(int targetPose) {
        mTargetPose = targetPose;
    }

    public void setTargetSlotDirection(ParkSlotDirection targetSlotDirection) {
        mTargetSlotDirection = targetSlotDirection;
    }

    public void setTargetTag(int targetTag) {
        mTargetTag = targetTag;
    }

    public void setVirtualSid(long virtualSid) {
        mVirtualSid = virtualSid;
    }

    /**
     * 展示元素标签
     */
    public boolean showLabel() {
        // Hidden only for types 3 and 4; every other code, including unknown ones, shows a label.
        return mType != 3 && mType != 4;
    }

    public boolean supportParkPose() {
        return supportParkPose;
    }

    public boolean supportShowDirection() {
        return mSupportShowDirection;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out mName, mElementId, mId, mFloor, the spot label and the charge and direction
        // flags; CommonUtils2 appends mPose last, together with the closing brace.
        final StringBuilder sb = new StringBuilder("SelectElement{");
        sb.append("mPanelState=").append(mPanelState);
        sb.append(", mTask=").append(mTask);
        sb.append(", mType=").append(mType);
        // The description is enclosed in single quotes.
        sb.append(", mDesc='").append(mDesc).append("'");
        sb.append(", mRecordId=").append(mRecordId);
        sb.append(", mTag=").append(mTag);
        sb.append(", mTargetTag=").append(mTargetTag);
        sb.append(", mIsFavorite=").append(mIsFavorite);
        sb.append(", mIsDefaultElement=").append(mIsDefaultElement);
        sb.append(", mLastInSpotData=").append(mLastInSpotData);
        sb.append(", mSid=").append(mSid);
        sb.append(", mVirtualSid=").append(mVirtualSid);
        sb.append(", mCalcMsg = ").append(mCalcMsg);
        sb.append(", mIsStoppingPoint=").append(mIsStoppingPoint);
        sb.append(", mIsPickupPoint=").append(mIsPickupPoint);
        sb.append(", mTargetSlotDirection=").append(mTargetSlotDirection);
        sb.append(", mTargetPose=").append(mTargetPose);
        sb.append(", mPose=");
        return CommonUtils2.appendIntChar(sb, mPose, '}');
    }

    /**
     * 元素标签类型
     * 0: 无
     * 1: 充电口
     * 2: 电梯
     * 3: 楼梯
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ElementType {
        /**
         * These are compared against mTag by isChargeSpotTag, isElevatorTag and isStairs; with
         * SOURCE retention only the int constants remain at runtime.
         */
        int NONE = 0;
        int CHARGING = 1;
        int ELEVATOR = 2;
        int STAIRS = 3;
    }
}
