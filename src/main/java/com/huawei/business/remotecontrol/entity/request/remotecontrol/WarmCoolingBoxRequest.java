package com.huawei.business.remotecontrol.entity.request.remotecontrol;

/**
 * 描述：WarmCoolingBoxRequest
 *
 */
public class WarmCoolingBoxRequest {
    /**
     * All fields are boxed Integers that stay null until set; no range or combination is enforced.
     */
    private Integer mode;

    /**
     * sterilization is set independently of mode; this class does not tie the two together.
     */
    private Integer sterilization;

    private Integer temp;

    private Integer time;

    /**
     * getMode
     *
     * @return Integer mode
     */
    public Integer getMode() {
        return mode;
    }

    /**
     * getSterilization
     *
     * @return Integer sterilization
     */
    public Integer getSterilization() {
        return sterilization;
    }

    /**
     * getTemp
     *
     * @return Integer temp
     */
    public Integer getTemp() {
        return temp;
    }

    /**
     * getTime
     *
     * @return Integer time
     */
    public Integer getTime() {
        // May return null; unbox only after a null check.
        return time;
    }

    /**
     * setMode
     *
     * @param mode Integer mode
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * setSterilization
     *
     * @param sterilization Integer sterilization
     */
    public void setSterilization(Integer sterilization) {
        this.sterilization = sterilization;
    }

    /**
     * setTemp
     *
     * @param temp Integer temp
     */
    public void setTemp(Integer temp) {
        this.temp = temp;
    }

    /**
     * setTime
     *
     * @param time Integer time
     */
    public void setTime(Integer time) {
        this.time = time;
    }
}
