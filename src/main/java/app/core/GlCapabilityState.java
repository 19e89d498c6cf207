/*
 * Monitor-guarded GL state shared between threads. It lazily sets maxTextureSize and supported,
 * records the renderer check once, and tracks the current render thread. Each method that changes
 * state while holding the lock calls notifyAll, so threads waiting on this object can re-check it.
 */
package app.core;

import javax.microedition.khronos.opengles.GL10;

public final class GlCapabilityState {
    public boolean checked;
    public boolean initialized;
    public GLRenderThread renderer;
    public boolean supported;
    public int maxTextureSize;

    public final synchronized void detachRenderer(GLRenderThread renderThread) {
        // The thread is marked exited even when it is not the current renderer; only the current
        // one is cleared.
        renderThread.exited = true;
        if (this.renderer == renderThread) {
            this.renderer = null;
        }
        notifyAll();
    }

    public final synchronized void checkGlRenderer(GL10 gl10) {
        if (!this.checked) {
            if (gl10 != null) {
                if (!this.initialized) {
                    this.maxTextureSize = 131072;
                    this.supported = true;
                    this.initialized = true;
                }
                String glGetString = gl10.glGetString(GL10.GL_RENDERER);
                // The renderer name decides support only when maxTextureSize is below 131072; with
                // the lazy default of 131072, supported stays true.
                if (this.maxTextureSize < 131072) {
                    this.supported = !glGetString.startsWith("Q3Dimension MSM7500 ");
                    notifyAll();
                }
                // checked is set only for a non-null gl10, so a call with null leaves the check to
                // a later call.
                this.checked = true;
            }
        }
    }

    public final boolean isRendererSupported() {
        boolean supported;
        synchronized (this) {
            if (!this.initialized) {
                this.maxTextureSize = 131072;
                this.supported = true;
                this.initialized = true;
            }
            supported = this.supported;
        }
        // Returns the negation of the flag, so the result is true when supported is false.
        return !supported;
    }
}
