/*
 * Converts a camera to a one-byte metadata array and back. Any input that decode cannot map falls
 * back to Camera.NONE.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public class MetaDataBo {
    private final Camera mCamera;


    private MetaDataBo(byte[] metaData) {
        // Null, empty, negative and out-of-range first bytes all select NONE. Because byte is
        // signed, raw values 128 to 255 arrive negative and also land here.
        if (metaData == null ||
                metaData.length <= 0 ||
                metaData[0] < 0 ||
                metaData[0] >= Camera.values().length) {
            mCamera = Camera.NONE;
            return;
        }
        // Only byte 0 is read, and it is used as the enum ordinal.
        mCamera = Camera.values()[metaData[0]];
    }

    public static byte[] encode(Camera camera) {
        return new byte[]{(byte) camera.mId};
    }

    public static MetaDataBo decode(byte[] metaData) {
        return new MetaDataBo(metaData);
    }

    public Camera getCamera() {
        return mCamera;
    }

    @Override
    public String toString() {
        return "MetaDataBo{" + "mCamera=" + mCamera + '}';
    }
}
