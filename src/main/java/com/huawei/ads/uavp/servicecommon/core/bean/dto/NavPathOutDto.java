/*
 * Holds a path result as Base64 text and hands it out as decoded bytes.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.util.Base64;

/**
 * 导航路径结果解析实体
 */
public class NavPathOutDto {
    private String avpGuideAvpPathResult;

    public byte[] getAvpGuideAvpPathResult() {
        // A null field gives an empty array rather than null; text that is not valid Base64 makes
        // the decoder throw IllegalArgumentException.
        if (avpGuideAvpPathResult == null) {
            return new byte[0];
        }
        return Base64.getDecoder().decode(avpGuideAvpPathResult);
    }
}
