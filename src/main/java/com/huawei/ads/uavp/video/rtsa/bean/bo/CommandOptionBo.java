/*
 * Packs a camera-command flag and a target camera into a two-byte array, and unpacks it again.
 * encode puts the camera id in the low seven bits of byte 0 and the flag in its top bit. Byte 1
 * stays zero, and decode reads only byte 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public class CommandOptionBo {
    public static final int LENGTH = 2;
    private final boolean mIsCameraCommand;
    private final Camera mTargetCamera;
    public CommandOptionBo(boolean isCameraCommand, Camera targetCamera) {
        mIsCameraCommand = isCameraCommand;
        mTargetCamera = targetCamera;
    }

    /**
     * Reads data[0] without checks, so a null array or an empty array throws.
     */
    public static CommandOptionBo decode(byte[] data) {
        // The top bit of byte 0 marks a camera command.
        boolean isCameraCommand = (data[0] & 0X80) != 0;
        // Masking gives an index from 0 to 127, which is looked up by enum ordinal in
        // Camera.values(). An index past the last constant leaves targetCamera as Camera.NONE.
        int cameraIndex = data[0] & 0X7F;

        Camera targetCamera = Camera.NONE;
        Camera[] cameras = Camera.values();
        if (cameras.length > cameraIndex) {
            targetCamera = cameras[cameraIndex];
        }
        return new CommandOptionBo(isCameraCommand, targetCamera);
    }

    @NonNull
    public static byte[] encode(boolean isCameraCommand, Camera targetCamera) {
        byte[] data = new byte[LENGTH];
        // For example, a camera with mId 3 and the flag set gives 0x03 | 0x80 = 0x83, which is
        // -125 as a signed byte. decode masks with 0x80 and 0x7F, so the sign does not matter.
        data[0] = (byte) (targetCamera.mId & 0X7F);
        if (isCameraCommand) {
            data[0] = (byte) (data[0] | 0X80);
        }
        return data;
    }

    public Camera getTargetCamera() {
        return mTargetCamera;
    }

    @NonNull
    public byte[] encode() {
        return encode(mIsCameraCommand, mTargetCamera);
    }

    public boolean isCameraCommand() {
        return mIsCameraCommand;
    }

    @NonNull
    @Override
    public String toString() {
        return "CommandOptionBo{" + "mIsCameraCommand=" +
                mIsCameraCommand + ", mTargetCamera=" +
                mTargetCamera + '}';
    }
}
