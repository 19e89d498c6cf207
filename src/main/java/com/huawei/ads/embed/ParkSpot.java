/*
 * Map element for one parking spot that derives its label, type codes and a TargetData snapshot
 * from its ids and from attributes supplied through setters. mSpotType is a bit field: bit 0 marks
 * charging, and bit 3 does too for positive values. For positive values, bit 1 marks mechanical
 * and bit 2 handicapped. These bits feed getSpecialSpotType and toTargetData, and otherSpotType
 * matters only when it is 60 or 61. When isNewMap is set, the label comes from the spot number;
 * otherwise it comes from the area letter and stopper id. So setNewMap and setSpotNumber must be
 * called before getDesc or toTargetData for the new format.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.CommonUtils2;

import java.util.List;

public class ParkSpot extends BaseElementMap {
    public static final int TYPE = 3;
    private final int mParkAreaId;
    private final long mStopperId;
    private final int mFloorId;
    private int mSpotType;
    /**
     * Starts as an empty ParkSlotInfo because toTargetData dereferences it without a null check.
     */
    private ParkSlotInfo mParkSlotV2KeyInfo = new ParkSlotInfo();
    private boolean isHorizontal;
    private int otherSpotType;
    private String mSpotNumber;
    private boolean isChargeOccupied = false; // 充电车位是否被占
    private boolean isNewMap;

    /**
     * Null-tolerant wrapper that returns null for a null spot.
     */
    public static TargetData toTargetData(ParkSpot parkSpot) {
        if (parkSpot == null ) {
            return null;
        }
        return parkSpot.toTargetData();
    }

    @NonNull
    public TargetData toTargetData() {
        // Charging takes priority, so a charging spot with otherSpotType 60 still gets type 1;
        // otherwise 60 or 61 pass through and every other value maps to 0.
        int targetType;
        if (isCharging()) {
            targetType = 1;
        } else if (otherSpotType == 60 || otherSpotType == 61) {
            targetType = otherSpotType;
        } else {
            targetType = 0;
        }

        TargetData targetData = new TargetData(
                targetType,
                getId(),
                "",
                getDesc(),
                getCenterPoint(),
                getPoints(), 0
        );
        targetData.setSpotNumber(mSpotNumber);
        targetData.setHorizontalParking(isHorizontal);
        targetData.setSlotId4CarPark(mParkSlotV2KeyInfo.getSlotId4CarPark());
        targetData.setParkSlotStatus(mParkSlotV2KeyInfo.getParkingSlotV2Status());
        targetData.setActualSupportParkInDirection(mParkSlotV2KeyInfo.getAvailableParkInDirections());
        // Mechanical is checked first, so a spot that is both mechanical and charging gets label 4
        // and no charge-occupied flag.
        if (this.isMechanicalParking()) {
            targetData.setSpecialSpotLabel(4);
        } else if(this.isCharging()) {
            targetData.setSpecialSpotLabel(0);
            targetData.setIsChargeOccupied(isChargeOccupied);
        }
        return targetData;
    }

    public ParkSpot(long id,
            @NonNull List<UAvpPoint> points,
            int pFloorId,
            int pParkAreaId,
            long pStopperId) {
        super(id, points);
        this.mFloorId = pFloorId;
        this.mParkAreaId = pParkAreaId;
        this.mStopperId = pStopperId;
    }

    // 获取车位描述
    @NonNull
    @Override
    public String getDesc() {
        // Adds the spot word after a non-blank stopper text, else uses the word alone; for
        // example, area 66 with stopper 12 gives the floor name, "-", then "B12车位".
        String stopperText = getStopperTxt();
        if (!stopperText.trim().isEmpty()) {
            stopperText += "车位";
        } else {
            stopperText = "车位";
        }
        return CommonUtils2.concatThree(
                FloorNameUtils.floorIdToName(mFloorId),
                "-",
                stopperText
        );
    }

    // 获取自定义车位或感知车位类型
    public int getDiyOrPerceptionSpotType() {
        // Passes through only 60 or 61; any other otherSpotType yields 0.
        if (otherSpotType == 60) {
            return 60;
        } else if (otherSpotType == 61) {
            return 61;
        } else {
            return 0;
        }
    }

    public int getFloorId() {
        return mFloorId;
    }

    public int getParkAreaId() {
        return mParkAreaId;
    }

    public ParkSlotInfo getParkSlotV2KeyInfo() {
        return mParkSlotV2KeyInfo;
    }

    public int getSpecialSpotType() {
        // Charging is checked before mechanical, the reverse of the label order in toTargetData,
        // so a spot that is both returns 9901 here.
        if (this.isCharging()) {
            return 9901;
        } else if (this.isMechanicalParking()) {
            return 9902;
        } else {
            return this.getDiyOrPerceptionSpotType();
        }
    }

    @NonNull
    public String getStopperTxt() {
       if (isNewMap) {
           return mSpotNumber != null ? mSpotNumber : "";
        } else {
            // An old-format spot with stopper id 0 has no text, so getDesc returns just the floor
            // name, "-" and the spot word.
            if (mStopperId == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            final int idA = 'A';
            final int idZ = 'Z';
            // The area id becomes a character only when it is an uppercase ASCII letter code, 65
            // to 90; for example, 66 with stopper 7 gives "B7", while 5 with stopper 7 gives "7".
            if (mParkAreaId >= idA && mParkAreaId <= idZ) {
                builder.append((char) mParkAreaId);
            }
            return builder.append(mStopperId).toString();
        }
    }

    /**
     * 充电车位是否被占
     */
    public boolean isChargeOccupied() {
        return isChargeOccupied;
    }

    /**
     * 是否适用于电动汽车
     */
    public boolean isCharging() {
        // Bit 0 counts regardless of sign, while bit 3 is read only for positive values; for
        // example, 8 gives true, 9 gives true via bit 0, and 2 gives false.
        if ((mSpotType & 1) == 1) {
            return true;
        }
        if (mSpotType > 0) {
            return ((mSpotType >> 3) & 1) == 1;
        }
        return false;
    }

    /**
     * 是否适用于残障人士
     */
    public boolean isHandicappedParking() {
        // Reads bit 2 for positive values only; for example, 4 or 6 give true, while 0 or any
        // negative value gives false.
        if (mSpotType > 0) {
            return ((mSpotType >> 2) & 1) == 1;
        }
        return false;
    }

    /**
     * 是否是机械式车位
     *
     * @return true: 通道式/机械式停车位; false: 其他车位
     */
    public boolean isMechanicalParking() {
        // Reads bit 1 for positive values only; for example, 2 or 10 give true, and 10 is also
        // charging via bit 3.
        if (mSpotType > 0) {
            return ((mSpotType >> 1) & 1) == 1;
        }
        return false;
    }

    public void setChargeOccupied(boolean chargeOccupied) {
        isChargeOccupied = chargeOccupied;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    public void setNewMap(boolean newMap) {
        isNewMap = newMap;
    }

    public void setOtherSpotType(int otherSpotType) {
        this.otherSpotType = otherSpotType;
    }

    public void setParkSlotV2KeyInfo(ParkSlotInfo parkSlotV2KeyInfo) {
        mParkSlotV2KeyInfo = parkSlotV2KeyInfo;
    }

    public void setSpotNumber(String spotNumber) {
        mSpotNumber = spotNumber;
    }

    public void setSpotType(int spotType) {
        mSpotType = spotType;
    }
}
