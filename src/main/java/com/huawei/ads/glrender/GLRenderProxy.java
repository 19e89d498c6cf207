/*
 * Holds one process-wide renderer that starts the native library once and wires its Java
 * callbacks. Those callbacks are the surface-texture container, system tracing, the draw-frame
 * notifier and per-surface reattach notifiers looked up by name. init and destroy are guarded only
 * by the plain mInit flag. destroy first destroys every registered scene and only then stops and
 * tears down native state.
 */
package com.huawei.ads.glrender;

import android.content.Context;

import com.huawei.ads.embed.LogUtil2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GLRenderProxy {

    /**
     * Reads and writes synchronize on this map. Registering a second notifier for the same surface
     * name replaces the first.
     */
    private volatile Map<String, ReFreshSurfaceNotifier> mReAttachSFCallbacks = new HashMap<>();
    private OnDrawFrameNotifier mOnDrawFrameCallback = null;

    private static GLRenderProxy singleton = null;
    private boolean mInit = false;
    private final GLSurfaceTextureContainer mTextureContainer = new GLSurfaceTextureContainer();

    private GLRenderProxy() {
    }

    /**
     * Created lazily on the first call. All later calls return the same instance.
     */
    public static GLRenderProxy getInstance() {
        if (singleton == null) {
            synchronized (GLRenderProxy.class) {
                if (singleton == null) {
                    singleton = new GLRenderProxy();
                }
            }
        }
        return singleton;
    }

    private final GLSysTrace mSysTrace = new GLSysTrace(8L);

    public interface ReFreshSurfaceNotifier {
        void reqReattachSurface(String surfaceName);
    }

    public interface OnDrawFrameNotifier {
        void onDrawFrame(long timeNs);
    }

    public void setOnDrawFrameNotifier(OnDrawFrameNotifier callback) {
        mOnDrawFrameCallback = callback;
    }

    public void setReFreshSurfaceNotifier(String surfaceName, ReFreshSurfaceNotifier notifier) {
        synchronized (mReAttachSFCallbacks) {
            mReAttachSFCallbacks.put(surfaceName, notifier);
        }
    }

    public void init(Context context) {
        // Calls after the first are ignored until destroy clears mInit.
        if (mInit) return;
        mInit = true;

        GLRenderLib.init(context);
        GLRenderLib.initSurfaceTexture(mTextureContainer);
        GLRenderLib.initSystemTrace(new GLRenderLib.SystemTraceCallback() {
            @Override
            public void traceBegin(String sectionName) {
                mSysTrace.traceBegin(sectionName);
            }

            @Override
            public void traceEnd() {
                mSysTrace.traceEnd();
            }
        });
        // The fps and enable flag are set before startRender, so the loop starts with 30 fps.
        // setRenderFps can change the rate later.
        GLRenderLib.setRenderFps(30);
        GLRenderLib.setEnableRender(true);

        GLRenderLib.setRenderHelper(new GLRenderLib.GLRenderCallback() {
            @Override
            public void onDrawFrame(long timeNs) {
                if (mOnDrawFrameCallback != null) {
                    mOnDrawFrameCallback.onDrawFrame(timeNs);
                }
            }

            @Override
            public void reqReattachSurface(String surfaceName) {
                ReFreshSurfaceNotifier attachCu = null;
                // The lookup happens under the lock, but the notifier runs after the lock is
                // released. Unregistered names are ignored.
                synchronized (mReAttachSFCallbacks) {
                    if (mReAttachSFCallbacks.containsKey(surfaceName)) {
                        attachCu = mReAttachSFCallbacks.get(surfaceName);
                    }
                }
                if (attachCu != null) {
                    attachCu.reqReattachSurface(surfaceName);
                }
            }
        });
        mTextureContainer.setTextureFrameNotifier(new GLSurfaceTextureContainer.TextureFrameNotifier() {
            // Keeps each texture's last frame time. The first frame uses the current time, giving
            // a difference of 0. For example, frames at 1000 ms and then 1700 ms differ by 700,
            // which exceeds 500 and is logged.
            public Map<Integer, Long> lastExecTimeStampWhenTimeout = new ConcurrentHashMap<>();

            @Override
            public void onFrameAvailable(int textureId) {
                Long lastTimeExec = lastExecTimeStampWhenTimeout.get(textureId);
                if (lastTimeExec == null) {
                    lastTimeExec = System.currentTimeMillis();
                }
                long diffTime = System.currentTimeMillis() - lastTimeExec;
                if (diffTime > 500) {
                    LogUtil2.debug("TextureFrameNotifier", textureId + " updateTexImage, last exec time " + lastTimeExec);
                }
                lastExecTimeStampWhenTimeout.put(textureId, System.currentTimeMillis());
                GLRenderLib.avmCameraTextureFrameNotify(textureId);
            }
        });

        GLRenderLib.startRender();
    }

    public void destroy() {
        if (!mInit) return;
        mInit = false;

        // Scenes are destroyed before the render loop stops. The frame notifier is then cleared
        // before the native texture, trace and library teardown.
        for (GLSceneController controller : GLSceneController.controllerMap.values()) {
            controller.destroyScene();
        }

        GLRenderLib.stopRender();

        mTextureContainer.setTextureFrameNotifier(null);

        GLRenderLib.terminateSurfaceTexture();
        GLRenderLib.terminateSystemTrace();
        GLRenderLib.destroy();
    }

    public void setEnableRender(boolean enable) {
        GLRenderLib.setEnableRender(enable);
    }

    public void setRenderFps(int fps) {
        GLRenderLib.setRenderFps(fps);
    }
}
