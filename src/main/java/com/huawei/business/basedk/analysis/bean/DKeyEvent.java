/*
 * Serializable value object for one key event, holding a result flag, a statistics event id in
 * eventMsg, a result code, an event id and a timestamp. All fields use boxed types, so each can be
 * null until it is set.
 */
package com.huawei.business.basedk.analysis.bean;

import java.io.Serializable;

public class DKeyEvent extends BaseEvent implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or transferred instances readable while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 7616446756815760988L;
    /**
     * 结果
     */
    private Boolean result;
    /**
     * 统计事件Id
     */
    private String eventMsg;
    /**
     * 结果码
     */
    private String code;
    /**
     * 事件id
     */
    private String eventId;
    /**
     * 时间戳
     */
    private Long time;

    public String getCode() {
        return code;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public Boolean getResult() {
        return result;
    }

    public Long getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
