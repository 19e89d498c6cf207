/*
 * Describes one selectable map element, such as a parking spot, road, elevator or stairs, with its
 * type code, display name, description, target point, outline vertices and calculation type, plus
 * spot and road details that setters fill in after construction. The constructor fixes the
 * identity fields and reads the floor currently shown by CarFloorManager. Equality and hashing use
 * the type, calc type, description, name, target point, vertex list and touch target, but not the
 * element id, sid or floor, so two instances with different ids can compare equal. ElementType
 * holds the type codes that the is* checks and toElementTagType compare against.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.ParkSlotDirection;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TargetData 设置地图中位置对应的数据，比如路线、车位等
 *
 */
public class TargetData {
    /**
     * 元素类型，见 ElementType
     */
    private final int mElementType;

    /**
     * 显示的名称
     */
    @NonNull
    private String mName;

    /**
     * 描述在地图上的显示内容
     */
    @NonNull
    private final String mDesc;

    /**
     * 车位或路的目标点
     */
    @NonNull
    private final UAvpPoint mTargetPoint;

    /**
     * 车位或路的多边形顶点
     */
    @NonNull
    private final List<UAvpPoint> mPoints;

    /**
     * 计算类型
     */
    private final int mCalcType;

    /**
     * 所在楼层
     */
    private int mFloor;

    /**
     * 手势点中的目标，为空时即为自身
     */
    private TargetData mTouchTarget;

    /**
     * 车位编号
     */
    private String mSpotNumber;

    /**
     * 过渡楼层
     */
    private List<Integer> mTransFloors;

    /**
     * 车位Sid
     */
    private long mSid;

    /**
     * 元素id
     */
    private final long mElementId;

    /**
     * 车位形状是否为水平。
     */
    private boolean mIsHorizontalSpot;

    /**
     * 车位停车状态
     */
    private int mParkSlotStatus = 0;

    /**
     * 车位支持的方向
     */
    private List<ParkSlotDirection> mActualSupportParkInDirection = new ArrayList<>();

    /**
     * 车位id
     */
    private int mSlotId4CarPark;

    /**
     * 附近的目标
     */
    private TargetData mNearTarget;

    /**
     * 特殊车位标签类型
     */
    private int mSpecialSpotType = 7;

    /**
     * 充电车位是否被占用
     */
    private boolean mIsChargeOccupied = false;

    /**
     * 矢量化道路信息
     */
    private VectorRoadInfo.SelectionPair mVectorRoadInfos;

    /**
     * 路线原始点
     */
    private UAvpPoint mRoadOriginalPoint;

    /**
     * The points list is kept by reference, so later changes the caller makes to that list show up
     * here and in equals and hashCode.
     */
    public TargetData(
            int type,
            long elementId,
            @NonNull String name,
            @NonNull String desc,
            @NonNull UAvpPoint targetPoint,
            @NonNull List<UAvpPoint> points,
            int calcType) {
        this.mElementType = type;
        this.mElementId = elementId;
        this.mName = name;
        this.mDesc = desc;
        this.mTargetPoint = targetPoint;
        this.mPoints = points;
        this.mCalcType = calcType;
        // The floor comes from whatever floor is on screen when the object is built, not from the
        // element data; a caller that knows the real floor must call setFloor afterwards.
        this.mFloor = CarFloorManager.getInstance().getCurrentShowFloor();
    }

    @NonNull
    public String convertToRoadDesc() {
        // Spot types (ordinary, charging, perception and DIY) have their description passed
        // through ElementMapRoad.convertToRoadDesc; roads and every other type return the
        // description unchanged.
        if (isSpot()) {
            return ElementMapRoad.convertToRoadDesc(mDesc);
        }
        return mDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain TargetData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetData that = (TargetData) o;
        // Element id, sid, floor and spot number do not take part, so two instances that differ
        // only in these are equal. The touch target uses Objects.equals because it may be null,
        // and its own equals in turn compares its touch target.
        return mElementType == that.mElementType
                && mCalcType == that.mCalcType
                && mDesc.equals(that.mDesc)
                && mName.equals(that.mName)
                && mTargetPoint.equals(that.mTargetPoint)
                && mPoints.equals(that.mPoints)
                && Objects.equals(mTouchTarget, that.mTouchTarget);
    }

    public List<ParkSlotDirection> getActualSupportParkInDirection() {
        // Returns the live list, so changes made through it alter this object; it starts as an
        // empty list, but the setter stores whatever it is given.
        return mActualSupportParkInDirection;
    }

    public int getCalcType() {
        return mCalcType;
    }

    @NonNull
    public String getDesc() {
        return mDesc;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getFloor() {
        return mFloor;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public TargetData getNearTarget() {
        return mNearTarget;
    }

    public int getParkSlotStatus() {
        return mParkSlotStatus;
    }

    @NonNull
    public List<UAvpPoint> getPoints() {
        return mPoints;
    }

    public UAvpPoint getRoadOriginalPoint() {
        // Falls back to the target point when no original road point was set, so roads without one
        // report their target point.
        if (mRoadOriginalPoint == null) {
            return getTargetPoint();
        }
        return mRoadOriginalPoint;
    }

    public long getSid() {
        return mSid;
    }

    public int getSlotId4CarPark() {
        return mSlotId4CarPark;
    }

    public int getSpecialSpotType() {
        return mSpecialSpotType;
    }

    public String getSpotNumber() {
        return mSpotNumber;
    }

    @NonNull
    public UAvpPoint getTargetPoint() {
        return mTargetPoint;
    }

    public TargetData getTouchTarget() {
        // A null touch target means the element itself was touched, so the element is returned in
        // its place.
        return mTouchTarget == null ? this : this.mTouchTarget;
    }

    public List<Integer> getTransitionFloors() {
        return this.mTransFloors;
    }

    public int getType() {
        return mElementType;
    }

    public VectorRoadInfo.SelectionPair getVectorRoadInfos() {
        return mVectorRoadInfos;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hashes.
        // Because name and touch target have setters, calling setName or setTouchTarget changes
        // the hash, and an instance should not be changed while it is a key in a hash-based
        // collection.
        return Objects.hash(mElementType, mDesc, mName, mTargetPoint, mPoints, mCalcType, mTouchTarget);
    }

    public boolean isChargeOccupied() {
        return mIsChargeOccupied;
    }

    public boolean isChargeSpot() {
        return this.mElementType == ElementType.CHARGING_SPOT;
    }

    public boolean isElevator() {
        return this.mElementType == ElementType.ELEVATOR;
    }

    public boolean isHorizontalSpot() {
        return mIsHorizontalSpot;
    }

    public boolean isPerceptionOrDiySpot() {
        // Perception and DIY spots are also counted by isSpot and share tag code 1 in
        // toElementTagType.
        return mElementType == ElementType.PERCEPTION_SPOT || mElementType == ElementType.DIY_SPOT;
    }

    public boolean isPerceptionSpot() {
        return mElementType == ElementType.PERCEPTION_SPOT;
    }

    public boolean isRoad() {
        return this.mElementType == ElementType.MAP_ROAD;
    }

    public boolean isSpot() {
        // TEMPORARY_SPOT, STAIRS, ELEVATOR and MAP_ROAD are not treated as spots, so
        // convertToRoadDesc returns their description unchanged.
        return mElementType == ElementType.CHARGING_SPOT
                || mElementType == ElementType.ORDINARY_SPOT
                || mElementType == ElementType.PERCEPTION_SPOT
                || mElementType == ElementType.DIY_SPOT;
    }

    // 判定两个目标点的距离是否在0.5内
    public boolean sameLocationTo(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TargetData oth = (TargetData) obj;
        // Because getTouchTarget falls back to the instance itself, target is the other element's
        // touch target when one is set and the other element otherwise; only the other side is
        // redirected, while this side uses its own target point.
        TargetData target = oth.getTouchTarget() == null ? oth : oth.getTouchTarget();
        UAvpPoint targetPoint = getTargetPoint();
        UAvpPoint othPoint = target.getTargetPoint();
        if (targetPoint == null || othPoint == null) {
            return false;
        }
        // Uses the source coordinates of both points, not map-projected ones.
        double xD = Math.abs(othPoint.getSourceX() - targetPoint.getSourceX());
        double yD = Math.abs(othPoint.getSourceY() - targetPoint.getSourceY());
        double zD = Math.abs(othPoint.getSourceZ() - targetPoint.getSourceZ());
        // The 3D Euclidean distance must be strictly below 0.5: differences of 0.3, 0.4 and 0 give
        // a distance of about 0.5 and return false, while 0.3, 0.3 and 0 give about 0.42 and
        // return true.
        return Math.sqrt(Math.pow(xD, 2) + Math.pow(yD, 2) + Math.pow(zD, 2)) < 0.5;
    }

    public void setActualSupportParkInDirection(List<ParkSlotDirection> actualSupportParkInDirection) {
        this.mActualSupportParkInDirection = actualSupportParkInDirection;
    }

    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    public void setHorizontalParking(boolean horizontalParking) {
        // Writes the flag that isHorizontalSpot reads; the setter and the getter use different
        // names.
        this.mIsHorizontalSpot = horizontalParking;
    }

    public void setIsChargeOccupied(boolean chargeOccupied) {
        mIsChargeOccupied = chargeOccupied;
    }

    public void setName(@NonNull String name) {
        this.mName = name;
    }

    public void setNearTarget(TargetData nearTarget) {
        this.mNearTarget = nearTarget;
    }

    public void setParkSlotStatus(int parkSlotStatus) {
        this.mParkSlotStatus = parkSlotStatus;
    }

    public void setRoadOriginalPoint(UAvpPoint roadOriginalPoint) {
        mRoadOriginalPoint = roadOriginalPoint;
    }

    public void setSid(long sid) {
        this.mSid = sid;
    }

    public void setSlotId4CarPark(int slotId4CarPark) {
        this.mSlotId4CarPark = slotId4CarPark;
    }

    public void setSpecialSpotLabel(int specialSpotLabel) {
        // Writes mSpecialSpotType, which getSpecialSpotType reads; before any call the value is
        // the field default of 7.
        this.mSpecialSpotType = specialSpotLabel;
    }

    public void setSpotNumber(String spotNumber) {
        this.mSpotNumber = spotNumber;
    }

    public void setTouchTarget(TargetData touchTarget) {
        this.mTouchTarget = touchTarget;
    }

    public void setTransitionFloors(List<Integer> transitionFloors) {
        this.mTransFloors = transitionFloors;
    }

    public void setVectorRoadInfos(VectorRoadInfo.SelectionPair vectorRoadInfos) {
        this.mVectorRoadInfos = vectorRoadInfos;
    }

    // 转换为元素标签类型
    public int toElementTagType() {
        // Maps type codes to tag codes: ordinary, perception and DIY spots give 1, elevators 2,
        // charging spots 3 and roads 4. Stairs, temporary spots and any unlisted code give 0.
        if (mElementType == ElementType.ORDINARY_SPOT
                || mElementType == ElementType.PERCEPTION_SPOT
                || mElementType == ElementType.DIY_SPOT) {
            return 1;
        }
        if (mElementType == ElementType.CHARGING_SPOT) {
            return 3;
        }
        if (mElementType == ElementType.MAP_ROAD) {
            return 4;
        }
        if (mElementType == ElementType.ELEVATOR) {
            return 2;
        }
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        // Lists only some fields: the name and touch target are left out, and the direction list
        // is shown as its size, or 0 when it is null, rather than its contents.
        return "TargetData{"
                + "mElementType="
                + mElementType
                + ", mDesc='"
                + mDesc
                + "''"
                + ", mTargetPoint="
                + mTargetPoint
                + ", mSpotNumber="
                + mSpotNumber
                + ", mPoints="
                + mPoints
                + ", mElementId="
                + mElementId
                + ", mSid="
                + mSid
                + ", mCalcType="
                + mCalcType
                + ", mParkSlotStatus="
                + mParkSlotStatus
                + ", mActualSupportParkInDirection="
                + (mActualSupportParkInDirection == null ? 0 : mActualSupportParkInDirection.size())
                + '}';
    }

    /**
     * 地图元素的数据类型
     *
     */
    @IntDef(value = {
            ElementType.ORDINARY_SPOT,
            ElementType.CHARGING_SPOT,
            ElementType.MAP_ROAD,
            ElementType.STAIRS,
            ElementType.ELEVATOR,
            ElementType.PERCEPTION_SPOT,
            ElementType.DIY_SPOT,
            ElementType.TEMPORARY_SPOT,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ElementType {
        /**
         * 表明数据为普通车位
         */
        int ORDINARY_SPOT = 0;

        /**
         * 表明数据为充电车位
         */
        int CHARGING_SPOT = ORDINARY_SPOT + 1;

        /**
         * 表明数据为高精地图路段
         */
        int MAP_ROAD = CHARGING_SPOT + 1;

        /**
         * 表明数据为楼梯
         */
        int STAIRS = 4;

        /**
         * 表明数据为电梯
         */
        int ELEVATOR = 3;

        /**
         * 表明数据为感知车位
         */
        int PERCEPTION_SPOT = 60;

        /**
         * 表明数据为纯手绘车位
         */
        int DIY_SPOT = 61;

        /**
         * 表明数据为临时车位
         */
        int TEMPORARY_SPOT = 62;
    }
}
