package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Extra data of a page: the host app's sub page, role and data (sent as the custom block when
 * hasExtra), and the event data of a custom click (extraData).
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class CommExtra implements Serializable {
    private static final long serialVersionUID = 7742583079260434721L;

    private boolean hasExtra;
    private String subPage;
    private String userRole;
    private String data;
    private String extraData;
    private String pageCode;
}
