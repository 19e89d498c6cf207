/*
 * Joins GLSurfaceView's EGL config chooser with EglConfigChooserBase into one abstract type for
 * subclasses to implement.
 */
package app.core;

import android.opengl.GLSurfaceView;

public abstract class GlConfigChooser implements GLSurfaceView.EGLConfigChooser, EglConfigChooserBase { }
