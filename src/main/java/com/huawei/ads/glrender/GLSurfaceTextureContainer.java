/*
 * Implements the render library's SurfaceTextureCallback by keeping, per GL texture id, a
 * SurfaceTexture, the Surface that producers draw into, and a private HandlerThread.
 * Frame-available callbacks run on that thread and are forwarded, as the texture id, to the single
 * TextureFrameNotifier. updateTexImage latches the newest frame into the texture and logs gaps
 * longer than 500 ms between latches. destroySurface removes the entry and releases its objects.
 * Map reads and writes happen under the instance lock, while releases and thread shutdown run
 * after the lock is dropped.
 */
package com.huawei.ads.glrender;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.huawei.ads.embed.LogUtil2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GLSurfaceTextureContainer implements GLRenderLib.SurfaceTextureCallback {
    private static String TAG = "GLSurfaceTextureContainer";

    public interface TextureFrameNotifier {
        void onFrameAvailable(int textureId);
    }

    /**
     * Time of the last updateTexImage for each texture, seeded at creation; it is used only to log
     * long gaps.
     */
    private Map<Integer, Long> lastExecTimeStampWhenTimeout = new ConcurrentHashMap<Integer, Long>();

    /**
     * All four fields are filled in createSurface before the record is published into the map.
     */
    public class SurfaceTextureInfo {
        public int textureId;
        public SurfaceTexture texture;
        public Surface surface;
        public HandlerThread notifyThread;
    }

    public class TextureFrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
        private final int textureId;

        public TextureFrameAvailableListener(int id) {
            textureId = id;
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Runs on the texture's notify thread. With no notifier set, frames are dropped
            // without notice.
            if (mFrameNotify != null) {
                mFrameNotify.onFrameAvailable(textureId);
            }
        }
    }

    /**
     * LinkedHashMap keeps creation order; every access is made under synchronized(this).
     */
    private Map<Integer, SurfaceTextureInfo> mSurfaceTextContainer = new LinkedHashMap<Integer, SurfaceTextureInfo>();
    private TextureFrameNotifier mFrameNotify = null;

    @Override
    public Surface createSurface(int textureId, int width, int height) {
        // An id that already has a surface gets the same Surface back, and the new width and
        // height are ignored.
        if (getSurface(textureId) != null) { // already have
            return getSurface(textureId);
        }
        SurfaceTextureInfo stInfo = new SurfaceTextureInfo();
        stInfo.textureId = textureId;
        // Binds the SurfaceTexture to the given GL texture name, so frames land in that texture
        // when updateTexImage is called.
        stInfo.texture = new SurfaceTexture(textureId);
        LogUtil2.i(TAG, "createCameraSurface ", textureId);
        // One thread per texture, so a slow notifier for one texture does not hold up callbacks
        // for the others.
        HandlerThread frameNotifyThread = new HandlerThread("VideoTextureFrameNotifierThread-"+textureId);
        frameNotifyThread.start();
        stInfo.notifyThread = frameNotifyThread;
        Handler frameNotifyHandler = new Handler(frameNotifyThread.getLooper());
        stInfo.texture.setOnFrameAvailableListener(new TextureFrameAvailableListener(textureId), frameNotifyHandler);
        // Sets the size of the buffers handed to producers drawing into the Surface.
        stInfo.texture.setDefaultBufferSize(width, height);
        stInfo.surface = new Surface(stInfo.texture);
        // Seeding the timestamp means the first updateTexImage does not log a gap measured from
        // zero.
        lastExecTimeStampWhenTimeout.put(textureId, System.currentTimeMillis());
        synchronized (this) {
            mSurfaceTextContainer.put(textureId, stInfo);
        }
        return stInfo.surface;
    }

    @Override
    public void destroySurface(int textureId) {
        SurfaceTexture texture = null;
        Surface surface = null;
        HandlerThread notifyThread = null;
        // The objects are copied out and the entry removed under the lock; the release calls that
        // follow run outside it.
        synchronized (this) {
            if (mSurfaceTextContainer.containsKey(textureId)) {
                texture = mSurfaceTextContainer.get(textureId).texture;
                surface = mSurfaceTextContainer.get(textureId).surface;
                notifyThread = mSurfaceTextContainer.get(textureId).notifyThread;
                mSurfaceTextContainer.remove(textureId);
                LogUtils.i(TAG, "[WindowSurface] destroy SurfaceTexture for textureId = " + textureId);
            }
        }
        if (texture != null) {
            // The listener is cleared before release so no further frame callbacks reach the
            // notifier.
            texture.setOnFrameAvailableListener(null);
            texture.release();
        }
        if (surface != null) {
            surface.release();
        }
        if (notifyThread != null) {
            // Stops the notify thread's looper; callbacks still queued there are not delivered.
            notifyThread.quit();
        }
    }

    @Override
    public Surface getSurface(int textureId) {
        Surface surface = null;
        synchronized (this) {
            if (mSurfaceTextContainer.containsKey(textureId)) {
                surface = mSurfaceTextContainer.get(textureId).surface;
            }
        }
        return surface;
    }

    public void setTextureFrameNotifier(TextureFrameNotifier notifier) {
        mFrameNotify = notifier;
    }

    @Override
    public void updateTexImage(int textureId) {
        SurfaceTexture texture = null;
        synchronized (this) {
            if (mSurfaceTextContainer.containsKey(textureId)) {
                texture = mSurfaceTextContainer.get(textureId).texture;
            }
        }
        if (texture != null) {
            Long value = lastExecTimeStampWhenTimeout.get(textureId);
            if (value == null) {
                value = System.currentTimeMillis();
            }
            long now = System.currentTimeMillis();
            // Example: last latch at 1000 ms and now 1600 ms gives a 600 ms gap, which exceeds 500
            // and is logged.
            if (now - value > 500) {
                LogUtil2.d(TAG,textureId + " updateTexImage, last exec time " + value);
            }
            lastExecTimeStampWhenTimeout.put(textureId, System.currentTimeMillis());
            // Android requires this call on the thread whose GL context owns the texture, so
            // callers must invoke updateTexImage from the render thread.
            texture.updateTexImage();
        }
    }
}
