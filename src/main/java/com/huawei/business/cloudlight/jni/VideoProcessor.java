/*
 * Java bridge to native video code: the static block loads the shared libraries once, when the
 * class is first initialised, and every other member except the execCommand wrapper is a native
 * method bound to them. execCommand passes an argument array to the native command runner.
 * goaMakeWelcomeVideo takes an input file and an output path, reports progress through
 * VideoProcessCallback, and returns a long whose type matches the task id that
 * GoaStopMakeWelcomeVideo accepts.
 */
package com.huawei.business.cloudlight.jni;

public class VideoProcessor {
    static {
        System.loadLibrary("avutil");
        System.loadLibrary("avcodec");
        System.loadLibrary("swresample");
        System.loadLibrary("avformat");
        System.loadLibrary("swscale");
        System.loadLibrary("avfilter");
        System.loadLibrary("ffmpegCommand");
        System.loadLibrary("goa_make_welcome");
        System.loadLibrary("opencv_calib3d");
        System.loadLibrary("opencv_core");
        System.loadLibrary("opencv_features2d");
        System.loadLibrary("opencv_flann");
        System.loadLibrary("opencv_imgcodecs");
        System.loadLibrary("opencv_imgproc");
        System.loadLibrary("opencv_video");
        System.loadLibrary("opencv_videoio");
    }

    /**
     * Receives integer statuses from native code; their meanings are not defined on the Java side.
     */
    public interface VideoProcessCallback {
        void onStatus(int status);
    }

    public enum VideoFormat {
        H264,
        MP4
    }

    /**
     * Immutable pair of input file name and format, handed to goaMakeWelcomeVideo.
     */
    public static class GoaImgVideoFile {
        public final String fileName;
        public final VideoFormat imgFormat;

        public GoaImgVideoFile(String fileName, VideoFormat imgFormat) {
            this.fileName = fileName;
            this.imgFormat = imgFormat;
        }
    }

    /**
     * The count is always derived from args.length, so it cannot disagree with the array; a null
     * args throws NullPointerException before the native call.
     */
    public static int execCommand(String[] args) {
        return execCommand(args.length, args);
    }

    /**
     * 命令行模式执行ffmpeg命令参数
     */
    private static native int execCommand(int count, String[] commands);

    public static native String avfilterinfo();

    public static native String getFfmpegVersion();

    public static native long goaMakeWelcomeVideo(GoaImgVideoFile infoFile, String strOutputVideoPath, VideoProcessCallback callback);

    public static native int GoaStopMakeWelcomeVideo(long lTaskId);

    public static native String stringFromJNI();

    public static native int GoaSetWorkingVehicleType(String strVehType);
}
