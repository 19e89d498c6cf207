/*
 * Holds two byte-array payloads, each paired with static origin and crypto name strings; the
 * static names are public and not final, so any code can reassign them.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class AvpMapDataDto {
    public static String avpMapFileOriginName = "avpMapFile";
    public static String avpMapFileCryptoName = "00";

    public byte[] avpMapFile;

    public static String patchDescriptionOriginFileName = "patchDescription";
    public static String patchDescriptionFileCryptoName = "01";

    public byte[] patchDescription;
}
