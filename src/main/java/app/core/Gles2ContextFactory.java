/*
 * Creates and destroys EGL contexts through the EGL10 interface: createContext builds one from a
 * fixed attribute list, printing and swallowing any Throwable so the caller gets null, and
 * destroyContext releases the given context.
 */
package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class Gles2ContextFactory extends GlContextFactoryBase {
    /**
     * Creates an OpenGL ES 2 context; returns null if creation throws.
     */
    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        try {
            int[] attribs = {12440, 2, 12344};
            // EGL_NO_CONTEXT makes the new context share objects with no other context.
            return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attribs);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
