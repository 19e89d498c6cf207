/*
 * Runs a dedicated GL thread that owns an EGL context and surface through EglHelper and drives a
 * renderer's onSurfaceCreated, onSurfaceChanged and onDrawFrame callbacks. The flags below are
 * read and changed under the monitor of the shared GlCapabilityState held in aa.i. Other threads
 * set flags such as pauseRequested, hasSurface, sizeChanged or shouldExit and call notifyAll.
 * renderLoop waits on that monitor, turns the flags into local work items, and then leaves the
 * lock to make the EGL and renderer calls. Queued Runnables run before any frame, and on exit or
 * failure the surface and context are released before run detaches the thread from the shared
 * state.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public final class GLRenderThread extends Thread {

    /**
     * renderLoop tests this before anything else on each pass of its wait loop, so exit wins over
     * queued events and pending frames.
     */
    public boolean shouldExit;
    /**
     * requestExitAndWait keeps its caller blocked until this becomes true.
     */
    public boolean exited;
    /**
     * pauseRequested is what callers ask for, and paused is copied from it under the lock, so a
     * change is acted on exactly once.
     */
    public boolean pauseRequested;
    public boolean paused;
    public boolean hasSurface;
    /**
     * Set when surface creation fails or a swap fails with an error other than context loss, which
     * keeps shouldRender false; cleared only when the surface goes away.
     */
    public boolean surfaceBad;
    public boolean waitingForSurface;
    public boolean eglContextCreated;
    public boolean surfaceCreated;
    /**
     * Set after each createSurface attempt, whether it succeeded or not, so waiters learn the
     * attempt finished.
     */
    public boolean surfaceReady;
    /**
     * Another GLRenderThread sets this on the current owner so that the owner drops its surface
     * and context on its next pass.
     */
    public boolean releaseRequested;
    public boolean renderComplete;
    public EglHelper eglHelper;
    /**
     * FIFO of Runnables: they are removed from index 0 under the lock and run outside it, one per
     * outer pass.
     */
    public final ArrayList eventQueue = new ArrayList<>();
    /**
     * Starts true so the first frame copies width and height and calls onSurfaceChanged before
     * drawing.
     */
    public boolean sizeChanged = true;
    public int width = 0;
    public int height = 0;
    /**
     * Starts true so that one frame is drawn even in mode 0; it is cleared each time a frame is
     * committed.
     */
    public boolean requestRender = true;
    /**
     * In mode 1 every eligible pass draws; in mode 0 a pass draws only when requestRender is set.
     */
    public int renderMode = 1;
    /**
     * Weak reference, so this thread does not keep the view reachable; each renderer call re-reads
     * it and skips the call if it has been cleared.
     */
    public final WeakReference surfaceView;

    public GLRenderThread(WeakReference surfaceView) {
        this.surfaceView = surfaceView;
    }

    /**
     * Only 0 and 1 are accepted; notifyAll wakes a waiting loop, so switching to mode 1 starts
     * drawing without another event.
     */
    public final void setRenderMode(int renderMode) {
        if (renderMode < 0 || renderMode > 1) {
            throw new IllegalArgumentException("renderMode");
        }
        GlCapabilityState state = com.amap.api.col._3sl.aa.i;
        synchronized (state) {
            this.renderMode = renderMode;
            state.notifyAll();
        }
    }

    /**
     * Blocks until exited is true; an interrupt re-sets the flag and the loop keeps waiting.
     * Calling this on this thread itself would wait forever, because renderLoop could not run.
     */
    public final void requestExitAndWait() {
        GlCapabilityState state = com.amap.api.col._3sl.aa.i;
        synchronized (state) {
            shouldExit = true;
            state.notifyAll();
            while (!exited) {
                try {
                    com.amap.api.col._3sl.aa.i.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Guarded by surfaceCreated, so when several release paths fire in one pass the EGL surface is
     * destroyed only once.
     */
    public final void destroySurface() {
        if (surfaceCreated) {
            surfaceCreated = false;
            eglHelper.destroySurface();
        }
    }

    /**
     * Clears the shared renderer slot only if this thread holds it, then notifies so that a thread
     * waiting for the slot can claim it; callers hold the shared monitor.
     */
    public final void releaseEglContext() {
        if (this.eglContextCreated) {
            eglHelper.finish();
            this.eglContextCreated = false;
            GlCapabilityState state = com.amap.api.col._3sl.aa.i;
            if (state.renderer == this) {
                state.renderer = null;
            }
            state.notifyAll();
        }
    }

    // ── State machine ─────────────────────────────────────────────────────────
    public final void renderLoop() throws InterruptedException {
        // The int locals act as booleans that carry work from the locked decision phase to the
        // unlocked EGL phase; the two notification flags delay renderComplete by one pass.
        try {
            this.eglHelper = new EglHelper(surfaceView);
            this.eglContextCreated = false;
            surfaceCreated = false;
            int lostEglContext = 0;
            int wantRenderNotification = 0;
            int askedToReleaseEglContext = 0;
            int createEglContext = 0;
            int createEglSurface = 0;
            int createGlInterface = 0;
            int sizeChangedNow = 0;
            int frameWidth = 0;
            int frameHeight = 0;
            int doRenderNotification = 0;
            GL10 gl = null;
            Runnable event = null;
            // Each outer pass either runs one queued event or draws one frame, then loops back to
            // decide again under the lock.
            outer: while (true) {
                Throwable failure;
                // Any Throwable from a step is collected into failure, so the surface and context
                // cleanup after this block runs before it is rethrown.
                failed: {
                    try {
                        synchronized (com.amap.api.col._3sl.aa.i) {
                            while (true) {
                                if (shouldExit) {
                                    break outer;
                                }
                                if (!eventQueue.isEmpty()) {
                                    event = (Runnable) eventQueue.remove(0);
                                    break;
                                }
                                // pausing is true only on the pass where pauseRequested differs
                                // from paused. For example, requested true with paused false gives
                                // pausing true once and false on later passes.
                                boolean wasPaused = this.paused;
                                boolean pausing = this.pauseRequested;
                                if (wasPaused != pausing) {
                                    this.paused = pausing;
                                    com.amap.api.col._3sl.aa.i.notifyAll();
                                } else {
                                    pausing = false;
                                }
                                // askedToReleaseEglContext makes the next rendering pass skip
                                // context creation once, so that another thread can take the
                                // context it asked for.
                                if (releaseRequested) {
                                    destroySurface();
                                    releaseEglContext();
                                    releaseRequested = false;
                                    askedToReleaseEglContext = 1;
                                }
                                // Set after a swap reported a lost context; dropping both surface
                                // and context lets the next rendering pass rebuild them.
                                if (lostEglContext != 0) {
                                    destroySurface();
                                    releaseEglContext();
                                    lostEglContext = 0;
                                }
                                if (pausing && surfaceCreated) {
                                    destroySurface();
                                }
                                if (pausing && this.eglContextCreated) {
                                    com.amap.api.col._3sl.aa view = (com.amap.api.col._3sl.aa) surfaceView.get();
                                    releaseEglContext();
                                }
                                // Pausing also finishes eglHelper when the shared state reports
                                // isRendererSupported, even if the context was already released
                                // above.
                                if (pausing && com.amap.api.col._3sl.aa.i.isRendererSupported()) {
                                    this.eglHelper.finish();
                                }
                                // When the surface disappears, the EGL surface is dropped and
                                // surfaceBad is cleared, so that a new surface gets a fresh
                                // creation attempt.
                                if (!hasSurface && !waitingForSurface) {
                                    if (surfaceCreated) {
                                        destroySurface();
                                    }
                                    waitingForSurface = true;
                                    surfaceBad = false;
                                    com.amap.api.col._3sl.aa.i.notifyAll();
                                }
                                if (hasSurface && waitingForSurface) {
                                    waitingForSurface = false;
                                    com.amap.api.col._3sl.aa.i.notifyAll();
                                }
                                // The previous pass drew a frame after a size change;
                                // renderComplete is published now, back under the lock.
                                if (wantRenderNotification != 0) {
                                    renderComplete = true;
                                    com.amap.api.col._3sl.aa.i.notifyAll();
                                    wantRenderNotification = 0;
                                    doRenderNotification = 0;
                                }
                                if (shouldRender()) {
                                    boolean hadContext = this.eglContextCreated;
                                    contextReady: {
                                        // Without a context, the thread either skips creation once
                                        // after a requested release, or tries to take the shared
                                        // renderer slot.
                                        if (!hadContext) {
                                            if (askedToReleaseEglContext != 0) {
                                                askedToReleaseEglContext = 0;
                                            } else {
                                                GlCapabilityState state = com.amap.api.col._3sl.aa.i;
                                                GLRenderThread owner = state.renderer;
                                                // When another thread owns the slot, creation still
                                                // goes ahead if state.supported is true. On the
                                                // first check, initialized is false, so supported is
                                                // forced to true and creation proceeds.
                                                if (owner != this && owner != null) {
                                                    if (!state.initialized) {
                                                        state.maxTextureSize = 131072;
                                                        state.supported = true;
                                                        state.initialized = true;
                                                    }
                                                    // Another thread holds the context: ask it to let go and wait
                                                    if (!state.supported) {
                                                        if (owner != null) {
                                                            owner.releaseRequested = true;
                                                            state.notifyAll();
                                                        }
                                                        // Leaving contextReady keeps eglContextCreated
                                                        // false, so nothing is drawn and the pass ends in
                                                        // wait.
                                                        break contextReady;
                                                    }
                                                } else {
                                                    state.renderer = this;
                                                    state.notifyAll();
                                                }
                                                try {
                                                    this.eglHelper.start();
                                                } catch (RuntimeException e) {
                                                    GlCapabilityState current = com.amap.api.col._3sl.aa.i;
                                                    if (current.renderer == this) {
                                                        current.renderer = null;
                                                    }
                                                    current.notifyAll();
                                                    throw e;
                                                }
                                                this.eglContextCreated = true;
                                                state.notifyAll();
                                                createEglContext = 1;
                                            }
                                        }
                                    }
                                    // A new context needs a new surface, a new GL handle and a
                                    // size callback in this same frame.
                                    if (this.eglContextCreated && !surfaceCreated) {
                                        surfaceCreated = true;
                                        createEglSurface = 1;
                                        createGlInterface = 1;
                                        sizeChangedNow = 1;
                                    }
                                    if (surfaceCreated) {
                                        // width and height are copied under the lock, so
                                        // onSurfaceChanged gets a consistent pair. For example,
                                        // 1080 by 720 stays 1080 by 720 even if a resize arrives
                                        // during drawing.
                                        if (this.sizeChanged) {
                                            frameWidth = width;
                                            frameHeight = height;
                                            this.sizeChanged = false;
                                            createEglSurface = 1;
                                            sizeChangedNow = 1;
                                            doRenderNotification = 1;
                                        }
                                        // Clearing requestRender means mode 0 draws only this
                                        // frame; break leaves the wait loop and releases the lock
                                        // for the EGL work.
                                        requestRender = false;
                                        com.amap.api.col._3sl.aa.i.notifyAll();
                                        break;
                                    }
                                }
                                // Nothing to do, so the thread sleeps; any notifyAll on the shared
                                // state re-runs all the checks above.
                                com.amap.api.col._3sl.aa.i.wait();
                            }
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    if (event == null) {
                        if (createEglSurface != 0) {
                            try {
                                // On failure surfaceBad stops rendering, and createEglSurface
                                // stays set, so creation is retried once a frame is allowed again.
                                if (!this.eglHelper.createSurface()) {
                                    GlCapabilityState state = com.amap.api.col._3sl.aa.i;
                                    synchronized (state) {
                                        surfaceReady = true;
                                        surfaceBad = true;
                                        state.notifyAll();
                                        continue;
                                    }
                                }
                                GlCapabilityState state = com.amap.api.col._3sl.aa.i;
                                synchronized (state) {
                                    surfaceReady = true;
                                    state.notifyAll();
                                    createEglSurface = 0;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        if (createGlInterface != 0) {
                            try {
                                EglHelper helper = this.eglHelper;
                                // The GL handle comes from the current EGL context and is passed
                                // to checkGlRenderer on the shared state before any renderer
                                // callback uses it.
                                javax.microedition.khronos.opengles.GL glInterface = ((EGLContext) helper.eglContext).getGL();
                                if ((com.amap.api.col._3sl.aa) ((WeakReference) helper.viewRef).get() != null) {
                                    GlCapabilityState state = com.amap.api.col._3sl.aa.i;
                                }
                                gl = (GL10) glInterface;
                                com.amap.api.col._3sl.aa.i.checkGlRenderer(gl);
                                createGlInterface = 0;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // The order is surface, GL handle, onSurfaceCreated, onSurfaceChanged,
                        // then draw, so the renderer always sees a created surface before a size
                        // or a frame.
                        if (createEglContext != 0) {
                            try {
                                com.amap.api.col._3sl.aa view = (com.amap.api.col._3sl.aa) surfaceView.get();
                                if (view != null) {
                                    view.d.onSurfaceCreated(gl, (EGLConfig) this.eglHelper.eglConfig);
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            createEglContext = 0;
                        }
                        if (sizeChangedNow != 0) {
                            try {
                                com.amap.api.col._3sl.aa view = (com.amap.api.col._3sl.aa) surfaceView.get();
                                if (view != null) {
                                    // frameWidth and frameHeight are the pair captured under the
                                    // lock, not the current fields.
                                    view.d.onSurfaceChanged(gl, frameWidth, frameHeight);
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            sizeChangedNow = 0;
                        }
                        try {
                            com.amap.api.col._3sl.aa view = (com.amap.api.col._3sl.aa) surfaceView.get();
                            if (view != null) {
                                view.d.onDrawFrame(gl);
                            }
                            EglHelper helper = this.eglHelper;
                            int swapError;
                            // eglGetError is read only when the swap fails; a successful swap is
                            // treated as EGL_SUCCESS.
                            if (!((EGL10) helper.egl).eglSwapBuffers((EGLDisplay) helper.eglDisplay, (EGLSurface) helper.eglSurface)) {
                                swapError = ((EGL10) helper.egl).eglGetError();
                            } else {
                                swapError = 12288;
                            }
                            // 12288 is EGL_SUCCESS, 12302 is EGL_CONTEXT_LOST
                            if (swapError != 12288) {
                                // Other errors are logged and mark the surface bad until it is
                                // replaced. A lost context instead sets lostEglContext, so the
                                // next pass drops and rebuilds both.
                                if (swapError != 12302) {
                                    EglHelper.logEglError("eglSwapBuffers", swapError);
                                    GlCapabilityState state = com.amap.api.col._3sl.aa.i;
                                    synchronized (state) {
                                        surfaceBad = true;
                                        state.notifyAll();
                                    }
                                } else {
                                    lostEglContext = 1;
                                }
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Only passes that handled a size change ask for the notification, which
                        // the next locked phase turns into renderComplete.
                        if (doRenderNotification != 0) {
                            wantRenderNotification = 1;
                        }
                        continue;
                    }
                    try {
                        // Events run without the lock; an event that throws ends the thread
                        // through the failure cleanup.
                        event.run();
                        event = null;
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // On the failure path, surface and context are released under the lock before the
                // original Throwable is rethrown.
                synchronized (com.amap.api.col._3sl.aa.i) {
                    destroySurface();
                    releaseEglContext();
                }
                throw failure;
            }
            // Normal exit after shouldExit: the EGL resources are released under the lock, and
            // then the method returns.
            synchronized (com.amap.api.col._3sl.aa.i) {
                destroySurface();
                releaseEglContext();
                return;
            }
        } catch (Throwable undeclared) {
            // Anything caught here leaves unchanged through sneakyThrow, so run sees the original
            // Throwable type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * For example, with paused false, a valid surface, surfaceBad false, a 1080 by 720 size,
     * renderMode 0 and requestRender false, this returns false; with renderMode 1 it returns true.
     */
    public final boolean shouldRender() {
        return !paused && hasSurface && !surfaceBad && width > 0 && height > 0 && (requestRender || renderMode == 1);
    }

    @Override
    public final void run() {
        // The name carries the thread id, so several GL threads can be told apart in logs.
        setName("GLThread " + getId());
        try {
            renderLoop();
        } catch (InterruptedException e) {
            GlCapabilityState state = com.amap.api.col._3sl.aa.i;
        } catch (Throwable e) {
            GlCapabilityState state = com.amap.api.col._3sl.aa.i;
            // Other failures still detach this thread from the shared state before propagating, so
            // no stale renderer stays registered.
            com.amap.api.col._3sl.aa.i.detachRenderer(this);
            throw e;
        }
        com.amap.api.col._3sl.aa.i.detachRenderer(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
