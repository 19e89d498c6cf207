/*
 * Turns camera Image frames into packed YUV 4:2:0 byte arrays, builds HEVC MediaFormat settings,
 * and sorts encoded frames by the NAL header byte after a 4-byte start code. In the format-aware
 * conversion, process copies Y rows through getDstIndex and gathers U and V samples into two
 * scratch arrays row by row, then fillFrameData writes that chroma after the Y block in the layout
 * a format constant selects. All members are static and calls share no state.
 */
package com.huawei.ads.embed;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class CodecUtil {

    private static final String TAG = "CodecUtil";

    /**
     * Layout codes for fillFrameData: 0 puts all U then all V, 1 interleaves U,V pairs, 2
     * interleaves V,U pairs; any other value leaves the chroma bytes zero.
     */
    public static final int YUV420P = 0;

    public static final int YUV420SP = 1;

    public static final int NV21 = 2;

    /**
     * Copies width*height Y bytes from plane 0, then appends U and then V bytes at absolute
     * indices 0, pixelStride, 2*pixelStride and so on below each buffer's remaining count.
     */
    public static byte[] toByteArray(@NonNull Image image) {
        int width = image.getWidth();
        byte[] data = new byte[width * image.getHeight() * 3 / 2];
        // y
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        int offset = width * image.getHeight();
        yBuffer.get(data, 0, offset);
        // u
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        int uPixelStride = image.getPlanes()[1].getPixelStride();
        for (int idx = 0; idx < uBuffer.remaining(); idx += uPixelStride) {
            data[offset] = uBuffer.get(idx);
            offset++;
        }
        // v
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();
        int vPixelStride = image.getPlanes()[2].getPixelStride();
        for (int idx = 0; idx < vBuffer.remaining(); idx += vPixelStride) {
            data[offset] = vBuffer.get(idx);
            offset++;
        }
        return data;
    }

    /**
     * Builds a frame in the layout codecFormat names, honouring each plane's row and pixel stride;
     * any exception is logged and yields an empty array.
     */
    public static byte[] toByteArray(Image image, int previewWidth, int previewHeight, int codecFormat) {
        byte[] yuvByte;
        try {
            byte[] firstBytes = new byte[previewWidth * previewHeight / 4];
            byte[] twoByte = new byte[previewWidth * previewHeight / 4];
            // YUV_420_888 reports 12 bits per pixel, so this is width*height*3/2 bytes, e.g.
            // 460800 for 640x480.
            yuvByte = new byte[previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888)
                    / 8];
            Image.Plane[] planes = image.getPlanes();
            // process runs first: it fills the Y block and both scratch arrays, and its result,
            // width*height, is where fillFrameData starts writing chroma.
            fillFrameData(codecFormat, yuvByte,
                    process(previewWidth, previewHeight, planes, yuvByte, firstBytes, twoByte), firstBytes, twoByte);
        } catch (Exception e) {
            LogUtil2.logException(TAG, e, "getBytesFromImageAsType() Catch An Exception");
            return new byte[0];
        }
        return yuvByte;
    }

    public static MediaFormat createDecodeFormat(int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        return format;
    }

    public static MediaFormat createEncodeFormat(int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        // 500 * 1000 gives 500000 bits per second; the I-frame interval of 1 is in seconds, so at
        // 30 fps a key frame is requested about every 30 frames.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 500 * 1000);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return format;
    }

    /**
     * index is the end of the Y block; for U=[a,b] and V=[c,d] at index 16, YUV420SP writes
     * a,c,b,d and NV21 writes c,a,d,b into positions 16 to 19.
     */
    private static void fillFrameData(int codecFormat, byte[] yuv420, int index, byte[] uByte, byte[] vByte) {
        if (codecFormat == YUV420P) {
            System.arraycopy(uByte, 0, yuv420, index, uByte.length);
            System.arraycopy(vByte, 0, yuv420, index + uByte.length, vByte.length);
        } else if (codecFormat == YUV420SP) {
            for (int i = 0; i < vByte.length; i++) {
                yuv420[index + 2 * i] = uByte[i];
                yuv420[index + 2 * i + 1] = vByte[i];
            }
        } else if (codecFormat == NV21) {
            for (int i = 0; i < vByte.length; i++) {
                yuv420[index + 2 * i] = vByte[i];
                yuv420[index + 2 * i + 1] = uByte[i];
            }
        }
    }

    /**
     * Reads previewHeight/2 rows of previewWidth/2 samples into uByte; temp grows by one row per
     * pass and returns the count written, e.g. 76800 for 640x480.
     */
    private static int getUIndex(int previewWidth, int previewHeight, byte[] uByte, int temp, int pixelStride,
                                 int rowStride, byte[] yuvByte, int index) {
        for (int j = 0; j < previewHeight / 2; j++) {
            index = processUIndex(previewWidth, uByte, temp, yuvByte, index, pixelStride, rowStride);
            temp += previewWidth / 2;
        }
        return temp;
    }

    private static int getVIndex(int previewWidth, int previewHeight, byte[] vByte, int temp, int pixelStride,
                                 int rowStride, byte[] yuvByte, int index) {
        for (int j = 0; j < previewHeight / 2; j++) {
            index = processVIndex(previewWidth, vByte, temp, yuvByte, index, pixelStride, rowStride);
            temp += previewWidth / 2;
        }
        return temp;
    }

    private static int process(int previewWidth, int previewHeight, Image.Plane[] planes, byte[] yuvByte,
                               byte[] firstBytes, byte[] secondBytes) {
        int index = 0;
        int convertIndex = 0;
        int vconvertIndex = 0;
        int uconvertIndex = 0;
        for (int i = 0; i < planes.length; i++) {
            int pixelStride = planes[i].getPixelStride();
            int rowStride = planes[i].getRowStride();
            ByteBuffer buffer = planes[i].getBuffer();
            // The whole plane is copied by capacity so the stride arithmetic indexes raw plane
            // bytes; clear then resets position and limit.
            byte[] bytes = new byte[buffer.capacity()];
            buffer.get(bytes);
            buffer.clear();
            if (i == 0) {
                index = getDstIndex(previewWidth, previewHeight, yuvByte, index, rowStride, bytes, convertIndex);
            } else if (i == 1) {
                uconvertIndex = getUIndex(
                        previewWidth, previewHeight, firstBytes, uconvertIndex, pixelStride, rowStride, bytes, 0);
            } else if (i == 2) {
                vconvertIndex = getVIndex(previewWidth, previewHeight, secondBytes, vconvertIndex, pixelStride,
                        rowStride, bytes, 0);
            }
        }
        return index;
    }

    private static int processUIndex(int previewWidth, byte[] firstBytes, int temp, byte[] yuvByte, int index,
                                     int pixelStride, int rowStride) {
        for (int k = 0; k < previewWidth / 2; k++) {
            firstBytes[temp++] = yuvByte[index];
            index += pixelStride;
        }
        return getSrcIndex(previewWidth, index, pixelStride, rowStride);
    }

    private static int processVIndex(int previewWidth, byte[] secondBytes, int temp, byte[] yuvByte, int index,
                                     int pixelStride, int rowStride) {
        for (int k = 0; k < previewWidth / 2; k++) {
            secondBytes[temp++] = yuvByte[index];
            index += pixelStride;
        }
        return getSrcIndex(previewWidth, index, pixelStride, rowStride);
    }

    // Moves the source index from the end of the read samples to the start of the next row.
    private static int getSrcIndex(int previewWidth, int index, int pixelStride, int rowStride) {
        int ret = index;
        // Example: rowStride 704, width 640 and pixelStride 2 leave index at 640 after a row, and
        // adding 704 - 640 lands on 704; other strides get no adjustment.
        if (pixelStride == 1) {
            ret = index + (rowStride - previewWidth / 2);
        } else if (pixelStride == 2) {
            ret = index + (rowStride - previewWidth);
        }
        return ret;
    }

    /**
     * Code 1 uses the AVC rules, 2 the HEVC rules, and any other code returns 3 without reading
     * the bytes.
     */
    public static int getFrameType(byte[] frameIdentifier, int videoType) {
        int type;
        int videoType264 = 1;
        int videoType265 = 2;
        if (videoType == videoType264) {
            type = getAvcFrameType(frameIdentifier);
        } else if (videoType == videoType265) {
            type = getHevcFrameType(frameIdentifier);
        } else {
            type = 3;
        }
        return type;
    }

    /**
     * Copies previewHeight rows of previewWidth bytes, stepping the source by rowStride; with
     * rowStride 704 and width 640, row two is read from 704 and written at 640.
     */
    private static int getDstIndex(int previewWidth, int previewHeight, byte[] firstBytes, int index, int rowStride,
                                   byte[] temp, int convertIndex) {
        for (int i = 0; i < previewHeight; i++) {
            System.arraycopy(temp, convertIndex, firstBytes, index, previewWidth);
            convertIndex += rowStride;
            index += previewWidth;
        }
        return index;
    }

    /**
     * Reads the byte at offset 4, so the array needs at least 5 bytes; 0x65, 0x67 and 0x68 give 3,
     * else a set bit 5 or 6 gives 6 and both clear give 4, e.g. 0x41 gives 6, 0x01 gives 4.
     */
    public static int getAvcFrameType(byte[] frameIdentifier) {
        int ret;
        int avcHeaderIdentifyLoc = 4;
        int avcI = 0x65;
        int avcSPS = 0x67;
        int avcPPS = 0x68;
        if (frameIdentifier[avcHeaderIdentifyLoc] == avcI
                || frameIdentifier[avcHeaderIdentifyLoc] == avcSPS
                || frameIdentifier[avcHeaderIdentifyLoc] == avcPPS) {
            ret = 3;
        } else if ((frameIdentifier[avcHeaderIdentifyLoc] & 0x60) > 0) {
            ret = 6;
        } else if ((frameIdentifier[avcHeaderIdentifyLoc] & 0x60) == 0) {
            ret = 4;
        } else {
            ret = 3;
        }
        return ret;
    }

    public static int getHevcFrameType(byte[] frameIdentifier) {

        // The HEVC NAL unit header starts at the fifth byte, after the 4-byte start code
        int heVCHeaderIdentifyLoc = 4;

        int hEVCP = 1;
        int hEVCVps = 32;
        int hEVCSps = 33;
        int hEVCPps = 34;
        int hEVCIdr = 19;
        // Bits 1 to 6 of the header byte form the NAL type, e.g. 0x40 gives 32 and 0x26 gives 19,
        // both returning 3.
        int nalType = (frameIdentifier[heVCHeaderIdentifyLoc] & 0x7e) >> 1;
        int ret;

        if (nalType == hEVCVps || nalType == hEVCSps || nalType == hEVCPps || nalType == hEVCIdr) {
            ret = 3;
        } else if (nalType == hEVCP
                && ((frameIdentifier[heVCHeaderIdentifyLoc + 1] & 0x03) == 0x02)) {
            ret = 4;
        } else if (nalType == hEVCP
                && ((frameIdentifier[heVCHeaderIdentifyLoc + 1] & 0x03) != 0x02)) {
            ret = 6;
        } else {
            ret = 3;
        }
        return ret;
    }
}
