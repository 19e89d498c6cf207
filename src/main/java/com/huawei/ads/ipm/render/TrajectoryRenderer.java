package com.huawei.ads.ipm.render;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;

import com.huawei.ads.ipm.entity.Vector3D;
import com.huawei.ads.log.AdsLogUtil;

import app.core.BusDispatchTask;
import app.core.TrajectoryTask;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Renderer class for rendering parking trajectory points.
 *
 */
public class TrajectoryRenderer {

    private static final String TAG = "TrajectoryRenderer";

    private static final int EGL_OPENGL_ES2_BIT = 0x0004;

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    private Context mContext;

    private String logFileDir;

    private EGLDisplay mEglDisplay = EGL10.EGL_NO_DISPLAY;

    private EGLSurface mEglSurface = EGL10.EGL_NO_SURFACE;

    private EGLContext mEglContext = EGL10.EGL_NO_CONTEXT;

    private EGL10 mEgl;

    private boolean mNeedRendering = true;

    private Object LOCK = new Object();

    private Thread mTrajectoryRenderingThread;

    private ConcurrentLinkedDeque<Runnable> changeSizeTasks = new ConcurrentLinkedDeque<>();

    private List<Vector3D> parkPoints = new ArrayList<>();

    private Vector3D egoPos = new Vector3D(0f, 0f, 0f);

    private float[] egoQuaternion = {0f, 0f, 0f, 0f};

    private float[] vehicleData = {0f, 0f, 0f, 0f};

    private char gear;

    static {
        System.loadLibrary("IpmParkingTrajectory");
    }

    /**
     * TrajectoryRenderer constructor.
     *
     * @param cxt Context used for assets and logging.
     */
    public TrajectoryRenderer(Context cxt) {
        // The internal files directory stands in when the external one is unavailable.
        File externalDir = getApp().getExternalFilesDir("/log/native");
        logFileDir = (externalDir != null ? externalDir : new File(getApp().getFilesDir(), "log/native")).getPath();
        mContext = cxt;
    }

    /**
     * Called to notify that the surface texture size was changed.
     *
     * @param width Surface texture width.
     * @param height Surface texture height.
     */
    public void onTextureSurfaceChanged(int width, int height) {
        // Resize is deferred to the rendering thread because glResize needs the EGL context that
        // is current only there; queued tasks run before the next frame.
        changeSizeTasks.add(new TrajectoryTask(this, width, height, 0));
    }

    /**
     * Set up the EGL environment and start the rendering thread.
     *
     * @param texture Surface texture to render into.
     * @param width Surface texture width.
     * @param height Surface texture height.
     */
    public void createEglEnvironment(SurfaceTexture texture, int width, int height) {
        // The rendering thread starts before the initial resize task is queued; the loop drains
        // the queue only after EGL and native init succeed, so this size still reaches glResize
        // before the first glDraw.
        mTrajectoryRenderingThread = new Thread(new BusDispatchTask(2, this, texture));
        mTrajectoryRenderingThread.start();
        changeSizeTasks.add(new TrajectoryTask(this, width, height, 1));
    }

    // Entry points used by the rendering thread task and the resize tasks.
    public static void runRenderingThread(TrajectoryRenderer tr, SurfaceTexture sfTexture) {
        tr.renderLoop(sfTexture);
    }

    public static void surfaceChangedFromEgl(TrajectoryRenderer tr, int width, int height) {
        tr.onEglSurfaceChanged(width, height);
    }

    public static void surfaceChangedFromTexture(TrajectoryRenderer tr, int width, int height) {
        tr.onTextureSurfaceChangedTask(width, height);
    }

    /**
     * EGL init.
     *
     * @param surfaceTexture Surface texture to render into.
     */
    private boolean initEglContext(SurfaceTexture surfaceTexture) {
        mEgl = (EGL10) EGLContext.getEGL();
        mEglDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (mEglDisplay == EGL10.EGL_NO_DISPLAY) {
            AdsLogUtil.e(TAG, "Get EGL display failed!");
            return false;
        }
        int[] version = new int[2];
        if (!mEgl.eglInitialize(mEglDisplay, version)) {
            AdsLogUtil.e(TAG, "Initialize EGL display failed!");
            return false;
        }
        // Requests an 8-bit RGBA (32-bit buffer) window config usable by OpenGL ES 2.0.
        int[] configAttribs = {EGL10.EGL_BUFFER_SIZE, 32, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT, EGL10.EGL_NONE};
        int[] numConfigs = new int[1];
        EGLConfig[] eglConfigs = new EGLConfig[1];
        if (!mEgl.eglChooseConfig(mEglDisplay, configAttribs, eglConfigs, eglConfigs.length, numConfigs)) {
            AdsLogUtil.e(TAG, "Choose EGL configs failed!");
            return false;
        }
        // Asks for an OpenGL ES 2.0 client context to match the ES2 renderable type in the config.
        int[] contextAttribs = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        mEglContext = mEgl.eglCreateContext(mEglDisplay, eglConfigs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);
        mEglSurface = mEgl.eglCreateWindowSurface(mEglDisplay, eglConfigs[0], surfaceTexture, null);
        // A context or surface failure is reported as a single false; EGL_BAD_NATIVE_WINDOW only
        // changes the log message.
        if (mEglSurface == EGL10.EGL_NO_SURFACE || mEglContext == EGL10.EGL_NO_CONTEXT) {
            if (mEgl.eglGetError() == EGL10.EGL_BAD_NATIVE_WINDOW) {
                AdsLogUtil.e(TAG, "EGL_BAD_NATIVE_WINDOW!");
                return false;
            }
            AdsLogUtil.e(TAG, "Create a new EGL window surface failed!");
            return false;
        } else if (!mEgl.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)) {
            AdsLogUtil.e(TAG, "Failed to set the current EGL environment!");
            return false;
        }
        return true;
    }

    /**
     * EGL rendering task loop.
     *
     * @param surfaceTexture Surface texture to render into.
     */
    private void renderLoop(SurfaceTexture surfaceTexture) {
        // glInit runs only after the EGL context is current, and receives vehicleData as it stands
        // now; later setVehicleData calls do not reach the native side.
        if (!initEglContext(surfaceTexture) || !glInit(mContext.getAssets(), logFileDir, vehicleData)) {
            AdsLogUtil.e(TAG, "Initializing EGL context or OpenGL ES failed!");
            // On failure both EGL and native state are torn down even if only one side was set up,
            // and the thread exits without entering the loop.
            destoryEglContext();
            glCleanUp();
            return;
        }

        // mNeedRendering is read without synchronization; onDestroy clears it and then notifies
        // LOCK so a waiting loop wakes and rechecks it.
        while (mNeedRendering) {
            while (!changeSizeTasks.isEmpty()) {
                // Drains every pending resize before drawing, so several size changes between
                // frames all run in arrival order and the last one wins.
                changeSizeTasks.poll().run();
            }
            Vector3D drawPos;
            float[] drawQuaternion;
            List<Vector3D> drawPoints;
            char drawGear;
            synchronized (LOCK) {
                drawPos = egoPos;
                drawQuaternion = egoQuaternion;
                drawPoints = parkPoints;
                drawGear = gear;
            }
            if (glDraw(drawPos, drawQuaternion, drawPoints, drawGear)) {
                mEgl.eglSwapBuffers(mEglDisplay, mEglSurface);
            } else {
                AdsLogUtil.e(TAG, "OpenGL drawing failed!");
            }
            // Blocks until requestRender; a notify sent while a frame is being drawn is lost, so
            // that update waits for the next request.
            waitForRender();
        }
        AdsLogUtil.d(TAG, "Trajectory rendering thread completed");
        destoryEglContext();
        glCleanUp();
    }

    private native void glResize(int widthPixels, int heightPixels);

    private native boolean glDraw(Vector3D egoPos, float[] quaternion, List<Vector3D> parkingTrajectoryPoints, char gear);

    private native boolean glInit(AssetManager assetManager, String logFileDir, float[] vehicleParam);

    private native void glCleanUp();

    private void onEglSurfaceChanged(int width, int height) {
        onSurfaceChanged(width, height);
    }

    private void onTextureSurfaceChangedTask(int width, int height) {
        onSurfaceChanged(width, height);
    }

    private void waitForRender() {
        synchronized (LOCK) {
            try {
                if (mNeedRendering) {
                    LOCK.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void destoryEglContext() {
        // Leaves mEglDisplay set; only the context and surface are reset to their empty markers.
        mEgl.eglDestroyContext(mEglDisplay, mEglContext);
        mEgl.eglDestroySurface(mEglDisplay, mEglSurface);
        mEglContext = EGL10.EGL_NO_CONTEXT;
        mEglSurface = EGL10.EGL_NO_SURFACE;
        AdsLogUtil.d(TAG, "Destroy elg context completed");
    }

    /**
     * Get application context.
     *
     * @return Application context
     */
    public static Application getApp() {
        return getApplicationByReflect();
    }

    /**
     * Get current Application with reflect
     *
     * @return Application
     */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // Reads the current Application through ActivityThread by reflection, so no Context is
            // needed; returns null if it is not yet created or reflection fails.
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                AdsLogUtil.e(TAG, "Not initialized!");
                return null;
            }
            return (Application) app;
        } catch (NoSuchMethodException | IllegalAccessException | ClassNotFoundException
                | InvocationTargetException e) {
            AdsLogUtil.e(TAG, "getApplicationByReflect :" + e.getMessage());
        }
        AdsLogUtil.e(TAG, "Not initialized yet!");
        return null;
    }

    /**
     * Called to tell that the surface size was changed.
     *
     * @param width Changed surface width.
     * @param height Changed surface height.
     */
    public void onSurfaceChanged(int width, int height) {
        glResize(width, height);
        AdsLogUtil.i(TAG, "Window Size Change, widthPixels: " + width + ", heightPixels: " + height);
    }

    /**
     * Request to draw the next frame.
     */
    public void requestRender() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    /**
     * Called to destroy rendering thread.
     */
    public void onDestroy() {
        // Clear the flag before notifying, so the woken loop sees false and leaves; join then
        // waits for EGL and native cleanup to finish.
        mNeedRendering = false;
        requestRender();
        if (mTrajectoryRenderingThread != null) {
            try {
                mTrajectoryRenderingThread.join();
                AdsLogUtil.d(TAG, "Trajectory rendering thread joined successfully");
            } catch (InterruptedException e) {
                AdsLogUtil.e(TAG, "Interrupted while waiting for trajectory rendering thread to finish!");
            }
        }
    }

    /**
     * Set native so file log dir.
     *
     * @param logFileDir Native so file log dir.
     */
    public void setLogFileDir(String logFileDir) {
        AdsLogUtil.initLog(mContext);
        // Null or empty input keeps the current directory, but logging is still reinitialized and
        // pointed at it.
        if (logFileDir != null && !logFileDir.equals("")) {
            this.logFileDir = logFileDir;
        }
        AdsLogUtil.setFilePath(this.logFileDir);
        AdsLogUtil.i(TAG, AdsLogUtil.getFilePath());
    }

    /**
     * Update parking data.
     *
     * @param egoPos Current ego vehicle position.
     * @param quaternion Ego orientation quaternion.
     * @param parkingTrajectoryPoints Trajectory points from vehicle to park slot.
     * @param gear Current gear state.
     */
    public void updateParkingData(Vector3D egoPos, float[] quaternion, List<Vector3D> parkingTrajectoryPoints,
            char gear) {
        // Fields are replaced together under LOCK, with the point list copied; the rendering
        // thread reads them under LOCK at its next glDraw.
        synchronized (LOCK) {
            this.egoPos = egoPos;
            this.egoQuaternion = quaternion;
            this.parkPoints = parkingTrajectoryPoints == null ? null : new ArrayList<>(parkingTrajectoryPoints);
            this.gear = gear;
        }
        requestRender();
        AdsLogUtil.d(TAG, "Parking data update completed");
    }

    /**
     * Set vehicle parameters passed to the native renderer on initialization.
     *
     * @param vehicleParam Vehicle parameters.
     */
    public void setVehicleData(float[] vehicleParam) {
        vehicleData = vehicleParam;
    }
}
