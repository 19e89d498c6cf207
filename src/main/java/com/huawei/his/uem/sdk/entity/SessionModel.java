package com.huawei.his.uem.sdk.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Current session: its id and the time of its last event (epoch ms).
 */
@Getter
@Setter
@ToString
public class SessionModel implements Serializable {
    private static final long serialVersionUID = -1349302164730871153L;

    private String sessionId;
    private long time;
}
