package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the EGL config a GL view renders with, for views other than GLSurfaceView as well.
 */
public interface EglConfigChooserBase {
    EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
