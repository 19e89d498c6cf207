package com.huawei.business.remotecontrol.entity.request.remotecontrol;

/**
 * 描述：UpdateDoorWindowStatusRequest
 *
 */
public class UpdateDoorWindowStatusRequest {
    /**
     * Primitive ints, so each door or window defaults to 0 when unset; a 0 cannot be told apart
     * from an explicit 0.
     */
    private int leftFront;
    private int leftRear;
    private int rightFront;
    /**
     * Four fixed positions only; there is no field for any other door or window.
     */
    private int rightRear;

    /**
     * get LeftFront
     *
     * @return leftFront
     */
    public int getLeftFront() {
        return leftFront;
    }

    /**
     * get LeftRear
     *
     * @return leftRear
     */
    public int getLeftRear() {
        return leftRear;
    }

    /**
     * get RightFront
     *
     * @return rightFront
     */
    public int getRightFront() {
        return rightFront;
    }

    /**
     * get RightRear
     *
     * @return rightRear
     */
    public int getRightRear() {
        return rightRear;
    }

    /**
     * set LeftFront
     *
     * @param leftFront leftFront
     */
    public void setLeftFront(int leftFront) {
        // Values are stored without range checks; any int is accepted for each position.
        this.leftFront = leftFront;
    }

    /**
     * set LeftRear
     *
     * @param leftRear leftRear
     */
    public void setLeftRear(int leftRear) {
        this.leftRear = leftRear;
    }

    /**
     * set RightFront
     *
     * @param rightFront rightFront
     */
    public void setRightFront(int rightFront) {
        this.rightFront = rightFront;
    }

    /**
     * set RightRear
     *
     * @param rightRear rightRear
     */
    public void setRightRear(int rightRear) {
        this.rightRear = rightRear;
    }
}
