package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Exception entry of a page event (sent in the page's exception list).
 */
@Getter
@Setter
@ToString
public class ExceptionModel implements Serializable {
    private static final long serialVersionUID = 1066327981246004327L;
}
