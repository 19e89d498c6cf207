package com.huawei.his.uem.sdk.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Local collection switch; the newer of this and the remote CtrlCfg (by saveTime) wins.
 */
@Getter
@Setter
@ToString
public class UemCtrlModel implements Serializable {
    private static final long serialVersionUID = 5013920381734419612L;

    private long saveTime;
    private boolean enable;
}
