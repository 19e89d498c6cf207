/*
 * Contract pairing the creation of an EGL10 context from a display and config with the destruction
 * of such a context on a display.
 */
package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public interface EglContextFactory {
   EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig);

   void destroyContext(EGL10 eGL10, EGLDisplay eGLDisplay, EGLContext eGLContext);
}
