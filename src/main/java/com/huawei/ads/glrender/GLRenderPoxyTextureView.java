/*
 * Presents a TextureView whose SurfaceTexture is wrapped in a Surface and handed to a
 * GLSceneController for native rendering. The view registers itself as its own
 * SurfaceTextureListener. Availability and size changes detach the old Surface, release it, wrap a
 * new one and attach that. onPause and onResume detach and reattach the same Surface and switch
 * scene activity. A nonzero mSurfaceId marks the Surface as attached. setSceneController must be
 * called before any surface callback, onPause or onResume, because those use mSceneController
 * without a null check. The class also offers static probes for codecs and the device brand.
 */
package com.huawei.ads.glrender;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class GLRenderPoxyTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GLRenderPoxyTextureView";

    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private int mSurfaceFormat;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    /**
     * Zero means not attached. A nonzero value comes from GLSurfaceIdHelper when the Surface is
     * attached.
     */
    private long mSurfaceId = 0;

    private GLSceneController mSceneController = null;

    /**
     * Static and filled when the class is loaded, so hasQualcommCodec can be used before any view
     * has been created.
     */
    public static Set<String> qualcommIdentifiersSet = new HashSet<>();
    static {
        qualcommIdentifiersSet.add("qcom");
        qualcommIdentifiersSet.add("msm");
        qualcommIdentifiersSet.add("qualcomm");
    }
    public GLRenderPoxyTextureView(@NonNull Context context) {
        super(context);
        LogUtils.i(TAG, "GLRenderPoxyTextureView construct");

        init();
    }

    /**
     * This constructor calls init, so the listener is registered and the surface callbacks
     * fire for views inflated this way.
     */
    public GLRenderPoxyTextureView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches unconsumed, so the event goes back up to the parent view.
        return false;
    }

    /**
     * Attaches only when a Surface exists and is not yet attached, so repeated onResume calls
     * attach once.
     */
    private void doAttachSurface() {
        if (mSurface != null && mSurfaceId == 0) {
            mSurfaceId = GLSurfaceIdHelper.getId(mSurface);
            mSceneController.attachSurface(mSurface, mSurfaceWidth, mSurfaceHeight);
            LogUtils.i(TAG, "[ADS-SCREEN] doAttachSurface() called with: surfaceId = [" + mSurfaceId + "]" +
                                ", width = [" + mSurfaceWidth + "], height = [" + mSurfaceHeight + "]");
        }
    }

    /**
     * The argument is only null-checked. The controller detaches whatever surface it currently
     * holds.
     */
    private void doDetachSurface(Surface surface) {
        if (surface != null) {
            mSceneController.detachSurface();
        }
    }

    /**
     * Called for both availability and size change. The old Surface is detached before it is
     * released, so the controller stops using it first.
     */
    private void surfaceTextureChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mSurface != null && mSurfaceId != 0) {
            doDetachSurface(mSurface);
            mSurfaceId = 0;
        }

        mSurfaceTexture = surfaceTexture;
        // A new Surface is wrapped on every size change; the old Surface object is released
        // here.
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = new Surface(surfaceTexture);
        // The format is always 0 and is only logged.
        mSurfaceFormat = 0;
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        LogUtils.i(TAG, "[ADS-SCREEN] surfaceChanged() called with: " +
                         "holder = [" + mSurface + "]" +
                         ", format = [" + mSurfaceFormat + "], width = [" + width + "], height = [" + height + "]" );
        doAttachSurface();
    }

    /**
     * mSurface is kept, so onResume can reattach the same Surface without waiting for a new
     * texture.
     */
    public void onPause() {
        if (mSurface != null && mSurfaceId != 0) {
            doDetachSurface(mSurface);
            mSurfaceId = 0;
        }

        mSceneController.sceneActivate(false);
    }

    public void onResume() {
        // If no texture is available yet, this does nothing. Attachment then happens later in
        // onSurfaceTextureAvailable.
        doAttachSurface();

        mSceneController.sceneActivate(true);
    }

    public void setSceneController(GLSceneController controller) {
        mSceneController = controller;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        LogUtils.i(TAG, "onSurfaceTextureAvailable : " + surface);
        surfaceTextureChanged(surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        LogUtils.i(TAG, "onSurfaceTextureSizeChanged : " + surface);
        surfaceTextureChanged(surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LogUtils.i(TAG, "onSurfaceTextureDestroyed");
        // Only the texture this view currently holds is cleaned up. A stale texture's callback
        // changes nothing.
        if (mSurfaceTexture == surface) {
            if (mSurface != null && mSurfaceId != 0) {
                Surface targetSurface = mSurface;
                doDetachSurface(targetSurface);
                mSurfaceId = 0;
            }
            mSurfaceTexture = null;
            if (mSurface != null) {
                mSurface.release();
            }
            mSurface = null;
            LogUtils.i(TAG, "surfaceDestroyed() caused surface to null!");
        }
        // Returning true lets TextureView release the SurfaceTexture itself once this method
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Codec names are lowercased and matched by substring. For example, any codec name containing
     * "msm" anywhere returns true at the first match.
     */
    public static boolean hasQualcommCodec() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] mediaCodecInfos = mediaCodecList.getCodecInfos();
        for (MediaCodecInfo info: mediaCodecInfos) {
            String name = info.getName().toLowerCase(Locale.ROOT);
            for (String element: qualcommIdentifiersSet) {
                if (name.contains(element)) {
                    LogUtils.i(TAG, "find qlcom mediaCodec");
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Returns the first decoder that supports HEVC and is judged to be software. From API 29 that
     * is judged by isHardwareAccelerated, and before API 29 by name patterns. Returns the empty
     * string when none is found, or at once if a codec throws IllegalArgumentException.
     */
    public static String findSoftwareHEVCDecoder() {
        int numCodecs = MediaCodecList.getCodecCount();

        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) continue;

            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                    try {
                        // 检查是否为软件解码器
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!codecInfo.isHardwareAccelerated()) {
                                return codecInfo.getName();
                            }
                        } else {
                            // Android 10 之前，基于名称判断软件解码器
                            String codecName = codecInfo.getName().toLowerCase();
                            if (codecName.startsWith("omx.google.") || codecName.contains(".sw.")) {
                                return codecInfo.getName();
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        // 当前平台解码器错误，无法进行视频播放
                        return "";
                    }
                }
            }
        }

        return "";
    }

    /**
     * Returns true when brand or manufacturer contains the lowercase string checked below, or when
     * the JVM system property read here holds a non-empty value.
     */
    public static boolean isHuaweiDevice() {
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String emuiVersion = System.getProperty("ro.build.version.emui");
        LogUtils.i(TAG, "isHuaweiDevice: " + brand + manufacturer + emuiVersion);
        return brand.contains("huawei") || manufacturer.contains("huawei") ||
            (emuiVersion != null && !emuiVersion.isEmpty());
    }

}
