/*
 * Message type for reverse control exchanges. It extends CommonMessage with a control endpoint,
 * client version, grant result, event, rear screen state and result code. The class also defines
 * the namespace strings that label each kind of control message and the integer values its int
 * fields are compared against. The setters store any int without checking it against these
 * constants.
 */
package com.huawei.hmsauto.feeler.connectivity.msg;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

/**
 * define control message
 */
public class ControlMessage extends CommonMessage {

    /**
     * Kept as a String, the same type as the version field.
     */
    public static final String SUPPORT_HOVER_REVERSE_CONTROL_VERSION = "2.0";

    /**
     * Namespace labels for each control message kind. All share the "system.control." prefix, and
     * rear state has a request and result pair.
     */
    public static final String NAMESPACE_NOTIFY = "system.control.notify";
    public static final String NAMESPACE_EVENT = "system.control.event";
    public static final String NAMESPACE_REQUEST_GRANT = "system.control.requestGrant";
    public static final String NAMESPACE_GRANT_RESULT = "system.control.grantResult";
    public static final String NAMESPACE_RESULT = "system.control.result";
    public static final String NAMESPACE_REQUEST_REAR_STATE = "system.control.requestRearState";
    public static final String NAMESPACE_REQUEST_REAR_STATE_RESULT = "system.control.requestRearStateResult";


    /**
     * Values for grantResult: 0 refuses and 1 agrees.
     */
    public static final int GRANT_RESULT_REFUSE = 0;
    public static final int GRANT_RESULT_AGREE = 1;

    /**
     * Values for state. REAR_SCREEN_OFF is 0 here but 3 in ControlMessageEventEnum, so the state
     * field and event ids must not be mixed.
     */
    public static final int REAR_SCREEN_OFF = 0;
    public static final int REAR_SCREEN_ON = 1;
    public static final int REAR_SCREEN_ON_HOVER = 2;

    /**
     * Values for code. The 1000s mean OK or that a grant is needed, and the 2000s mean refused
     * grant, busy, or rear display not open.
     */
    public static final int CODE_OK = 1000;
    public static final int CODE_NEED_GRANT = 1001;
    public static final int CODE_REFUSE_GRANT = 2000;
    public static final int CODE_BUSY = 2001;
    public static final int CODE_NOT_OPEN_REAR_DISPLAY = 2002;


    /**
     * Control server IP.
     */
    private String controlIp;

    /**
     * Control server port.
     */
    private int controlPort;

    /**
     * Client version.
     */
    private String version;

    /**
     * Grant result.
     */
    private int grantResult;

    /**
     * Reverse control event.
     */
    private int event;

    /**
     * Rear screen state.
     */
    private int state;

    /**
     * control code.
     */
    private int code;

    /**
     * controlIp and version have no initializer, so their getters return null until set.
     */
    public String getControlIp() {
        return controlIp;
    }

    public int getControlPort() {
        return controlPort;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Unset int fields read as 0, which matches GRANT_RESULT_REFUSE for grantResult and
     * REAR_SCREEN_OFF for state.
     */
    public int getGrantResult() {
        return grantResult;
    }

    public int getCode() {
        return code;
    }

    public int getEvent() {
        return event;
    }

    public int getState() {
        return state;
    }

    public void setControlIp(String controlIp) {
        this.controlIp = controlIp;
    }

    public void setControlPort(int controlPort) {
        this.controlPort = controlPort;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setGrantResult(int grantResult) {
        this.grantResult = grantResult;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Connection status values in the 60000 range, apart from the code values above.
     */
    public static final int  CONNECTED = 60001;

    public static final int  DISCONNECTED = 60002;

}
