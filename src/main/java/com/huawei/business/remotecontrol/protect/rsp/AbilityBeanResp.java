/*
 * Holds a serializable support flag and a list of message type strings. isSupport turns the int
 * into a yes or no, and hasSupportMsgType reports whether the list has any entries.
 */
package com.huawei.business.remotecontrol.protect.rsp;

import java.io.Serializable;
import java.util.List;

public class AbilityBeanResp implements Serializable {
    private static final long serialVersionUID = 603662084814716292L;

    /**
     * Only the value 1 makes isSupport return true; any other value, including the default 0,
     * counts as unsupported.
     */
    private int support;

    private List<String> supportMsgType;

    /**
     * getSupport
     *
     * @return int
     */
    public int getSupport() {
        return support;
    }

    /**
     * getSupportMsgType
     *
     * @return List<String>
     */
    public List<String> getSupportMsgType() {
        return supportMsgType;
    }

    /**
     * hasSupportMsgType
     *
     * @return boolean
     */
    public boolean hasSupportMsgType() {
        // A null list and an empty list both give false, so callers can check this before
        // iterating getSupportMsgType.
        return supportMsgType != null && !supportMsgType.isEmpty();
    }

    /**
     * isSupport
     *
     * @return boolean
     */
    public boolean isSupport() {
        return support == 1;
    }

    /**
     * setSupport
     *
     * @param support support
     */
    public void setSupport(int support) {
        this.support = support;
    }

    /**
     * setSupportMsgType
     *
     * @param supportMsgType supportMsgType
     */
    public void setSupportMsgType(List<String> supportMsgType) {
        this.supportMsgType = supportMsgType;
    }
}
