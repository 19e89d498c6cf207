/*
 * Resource paths for one car type: model image, animation image and JSON locations, a signals JSON
 * path and a chassis-warning flag. Only carModelImgPath can change after construction.
 */
package com.huawei.ads.rpacommon.constants;

public class CarTypeBean {
    private String animImgPath;
    private String animJsonPath;
    private String carModelImgPath;
    private boolean isSupportChassisWarn;
    private String signalsJsonPath;

    /**
     * Arguments run flag, model image, animation image, animation JSON, signals JSON; all the
     * strings share one type, so swapping two of them still compiles.
     */
    public CarTypeBean(boolean isSupportChassisWarn, String carModelImgPath, String animImgPath, String animJsonPath, String signalsJsonPath) {
        this.isSupportChassisWarn = isSupportChassisWarn;
        this.carModelImgPath = carModelImgPath;
        this.animImgPath = animImgPath;
        this.animJsonPath = animJsonPath;
        this.signalsJsonPath = signalsJsonPath;
    }

    public String getAnimImgPath() {
        return this.animImgPath;
    }

    public String getAnimJsonPath() {
        return this.animJsonPath;
    }

    public String getCarModelImgPath() {
        return this.carModelImgPath;
    }

    public String getSignalsJsonPath() {
        return this.signalsJsonPath;
    }

    public boolean isSupportChassisWarn() {
        return this.isSupportChassisWarn;
    }

    public void setCarModelImgPath(String carModelImgPath) {
        this.carModelImgPath = carModelImgPath;
    }
}
