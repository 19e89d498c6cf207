/*
 * Serializable bean of three nullable Integer settings: a mode, a switch and an activation
 * temperature. Each stays null until its setter is called.
 */
package com.huawei.business.remotecontrol.entity.response;

import java.io.Serializable;

public class OverHeatProtectBean implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable across builds, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 453662484823772714L;

    private Integer protectMode;

    private Integer protectSwitch;

    private Integer activeTemp;

    public Integer getActiveTemp() {
        return activeTemp;
    }

    public Integer getProtectMode() {
        return protectMode;
    }

    public Integer getProtectSwitch() {
        return protectSwitch;
    }

    public void setActiveTemp(Integer activeTemp) {
        this.activeTemp = activeTemp;
    }

    public void setProtectMode(Integer protectMode) {
        this.protectMode = protectMode;
    }

    public void setProtectSwitch(Integer protectSwitch) {
        this.protectSwitch = protectSwitch;
    }
}
