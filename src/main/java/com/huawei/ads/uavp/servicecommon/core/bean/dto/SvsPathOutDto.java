/*
 * Keeps an SVS path result as Base64 text and returns it as decoded bytes.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.util.Base64;

/**
 * 1.SVS路径出参数据对象
 *
 */
public class SvsPathOutDto {
    // svs路径结果
    private String svsPathResult;

    /**
     * A null result gives an empty array. Otherwise the basic decoder throws
     * IllegalArgumentException on line breaks or non-Base64 characters.
     */
    public byte[] getSvsPathResult() {
        if (svsPathResult == null) {
            return new byte[0];
        }
        Base64.Decoder decoder = Base64.getDecoder();
        return decoder.decode(svsPathResult);
    }

    public void setSvsPathResult(String svsPathResult) {
        this.svsPathResult = svsPathResult;
    }
}
