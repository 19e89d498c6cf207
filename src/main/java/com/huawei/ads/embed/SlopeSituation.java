/*
 * Value object for the car's relation to a ramp: on it, entering it, heading up, and the floor
 * involved. Equality and hashing cover all four fields. The direction is the only mutable field,
 * so setGoUpDirection changes equals and hashCode results.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 车上下坡的信息类
 *
 */
public class SlopeSituation {
    /**
     * 是否在坡道上
     */
    private final boolean isInSlope;
    /**
     * 是否是入坡口
     */
    private final boolean isEnterSlope;
    /**
     * 是否是上坡
     */
    private boolean isGoUpDirection;
    /**
     * In DrivingDataProxy this holds the ramp point's other floor when entering, otherwise 0.
     */
    private final int floor;

    /**
     * Matches the all-false, floor-0 state that DrivingDataProxy reports when no slope is near.
     */
    public SlopeSituation() {
        this.isInSlope = false;
        this.isEnterSlope = false;
        this.isGoUpDirection = false;
        this.floor = 0;
    }

    public SlopeSituation(boolean isInSlope, boolean isEnterSlope, boolean isGoUpDirection, int floor) {
        this.isInSlope = isInSlope;
        this.isEnterSlope = isEnterSlope;
        this.isGoUpDirection = isGoUpDirection;
        this.floor = floor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because getClass is compared, instances of a subclass never equal a plain
        // SlopeSituation.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SlopeSituation that = (SlopeSituation) obj;
        return isInSlope == that.isInSlope
                && isEnterSlope == that.isEnterSlope
                && isGoUpDirection == that.isGoUpDirection
                && floor == that.floor;
    }

    public int getFloor() {
        return floor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isInSlope, isEnterSlope, isGoUpDirection, floor);
    }

    public boolean isEnterSlope() {
        return isEnterSlope;
    }

    public boolean isGoUp() {
        return isGoUpDirection;
    }

    public boolean isInSlope() {
        return isInSlope;
    }

    public void setGoUpDirection(boolean goUpDirection) {
        isGoUpDirection = goUpDirection;
    }

    @NonNull
    @Override
    public String toString() {
        // Used in logs; the direction prints under the key isGoUp.
        return "{"
                + "isInSlope=" + isInSlope
                + ", isEnterSlope=" + isEnterSlope
                + ", isGoUp=" + isGoUpDirection
                + ", floor=" + floor
                + '}';
    }
}
