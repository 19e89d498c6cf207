package com.huawei.business.remotecontrol.entity.request.remotecontrol;

import java.io.Serializable;

/**
 * 描述：冷暖箱设置
 *
 */
public class WarmCoolingBoxConfigReq implements Serializable {
    /**
     * Fixed serialVersionUID keeps stored instances readable; changing it breaks deserialization.
     */
    private static final long serialVersionUID = 823662087814732452L;

    /**
     * Boxed so unset values stay null; temp, time and shortcutMode are stored without range
     * checks.
     */
    private Integer temp;

    private Integer time;

    private Integer shortcutMode;

    /**
     * getShortcutMode
     *
     * @return Integer shortcutMode
     */
    public Integer getShortcutMode() {
        return shortcutMode;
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
        return time;
    }

    /**
     * setShortcutMode
     *
     * @param shortcutMode shortcutMode
     */
    public void setShortcutMode(Integer shortcutMode) {
        this.shortcutMode = shortcutMode;
    }

    /**
     * setTemp
     *
     * @param temp temp
     */
    public void setTemp(Integer temp) {
        this.temp = temp;
    }

    /**
     * setTime
     *
     * @param time time
     */
    public void setTime(Integer time) {
        this.time = time;
    }
}
