/*
 * Abstract base joining GLSurfaceView's EGL context factory interface with EglContextFactory,
 * implementing neither.
 */
package app.core;

import android.opengl.GLSurfaceView;

public abstract class GlContextFactoryBase implements GLSurfaceView.EGLContextFactory, EglContextFactory {
}
