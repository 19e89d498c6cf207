package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * OTA升级检查规则: one rule of the list getCheckRules answers. Its callers hand the list on without reading a field.
 */
public class CheckRulesResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
