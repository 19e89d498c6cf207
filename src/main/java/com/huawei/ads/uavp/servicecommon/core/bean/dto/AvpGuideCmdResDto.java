/*
 * Holds a Base64 string and decodes it to bytes on request, giving an empty array when it is null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.util.Base64;

public class AvpGuideCmdResDto {
    private String res;

    /**
     * 将Base64编码的res字符串解码为字节数组
     *
     * @return 解码后的字节数组，res为空时返回空数组
     */
    public byte[] getAvpGuideCmdResult() {
        if (res == null) {
            return new byte[] {};
        }
        Base64.Decoder decoder = Base64.getDecoder();
        // The basic decoder throws IllegalArgumentException on malformed or URL-safe input.
        return decoder.decode(res);
    }
}
