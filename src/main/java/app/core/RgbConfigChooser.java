/*
 * Picks an EGL config with the requested red, green and blue sizes, no alpha, and at least 16
 * depth and 8 stencil bits. chooseConfig gets a match count from buildConfigSpec, first with
 * sample buffers and then without. It fetches that many configs and scans them with
 * findMatchingConfig for an exact colour match. If none matches, it retries once at 8 bits per
 * channel. attribValue must hold at least one element before any scan.
 */
package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class RgbConfigChooser
        extends GlConfigChooser {
    public int[] attribValue;
    public int redSize;
    public int greenSize;
    public int blueSize;


    public final ObjectHolder buildConfigSpec(
            EGL10 egl, EGLDisplay eglDisplay) {
        // The holder is used as a pair: store keeps the attribute list that was queried, and
        // delegate is read as the int array whose first element EGL fills with the match count.
        ObjectHolder objectHolder = new ObjectHolder(1);

        egl.eglChooseConfig(eglDisplay, (int[])(objectHolder.store = buildAttribs(true)), null, 0, (int[])objectHolder.delegate);
        // A count of 0 or less means nothing fits. The second query drops the sample-buffer
        // request before giving up with null.
        if (((int[])objectHolder.delegate)[0] <= 0) {
            egl.eglChooseConfig(eglDisplay, (int[])(objectHolder.store = buildAttribs(false)), null, 0, (int[])objectHolder.delegate);
            if (((int[])objectHolder.delegate)[0] <= 0) {
                return null;
            }
        }
        return objectHolder;
    }


    // attribute list: red, green, blue, alpha 0, depth 16, stencil 8, sample buffers, renderable type ES2, terminator
    public final int[] buildAttribs(boolean sampleBuffers) {
        return new int[]{12324, redSize, 12323, greenSize, 12322, blueSize, 12321, 0, 12325, 16, 12326, 8, 12338, sampleBuffers ? 1 : 0, 12352, 4, 12344};
    }


    public final int getConfigAttrib(
            EGL10 egl, EGLDisplay eglDisplay, EGLConfig eglConfig, int name) {
        int[] values = attribValue;
        // A failed query yields 0, so the config is rejected unless the wanted size is itself 0.
        boolean matched = egl.eglGetConfigAttrib(eglDisplay, eglConfig, name, values);
        if (matched) {
            return values[0];
        } else {
            return 0;
        }
    }


    @Override
    public final EGLConfig chooseConfig(
            EGL10 egl, EGLDisplay eglDisplay) {
        ObjectHolder objectHolder = this.buildConfigSpec(egl, eglDisplay);
        if (objectHolder != null) {
            int[] attribs = (int[])objectHolder.store;
            if (attribs != null) {
                int[] count = (int[])objectHolder.delegate;
                // The array is sized from the earlier count. This call rewrites count with the
                // number actually returned.
                EGLConfig[] configs = new EGLConfig[count[0]];
                egl.eglChooseConfig(eglDisplay, attribs, configs, count[0], count);
                EGLConfig config = this.findMatchingConfig(egl, eglDisplay, configs);
                if (config == null) {
                    // These writes persist, so any later call on this chooser also asks for 8 bits
                    // per channel.
                    this.redSize = 8;
                    this.greenSize = 8;
                    this.blueSize = 8;
                    ObjectHolder retryHolder = this.buildConfigSpec(egl, eglDisplay);
                    if (retryHolder != null) {
                        int[] retryAttribs = (int[])retryHolder.store;
                        if (retryAttribs != null) {
                            int[] retryCount = (int[])retryHolder.delegate;
                            EGLConfig[] retryConfigs = new EGLConfig[retryCount[0]];
                            egl.eglChooseConfig(eglDisplay, retryAttribs, retryConfigs, retryCount[0], retryCount);
                            config = this.findMatchingConfig(egl, eglDisplay, retryConfigs);
                        }
                    }
                }
                return config;
            }
        }
        return null;
    }


    public final EGLConfig findMatchingConfig(
            EGL10 egl, EGLDisplay eglDisplay, EGLConfig[] eglConfigs) {
        for (EGLConfig config : eglConfigs) {
            int depth = this.getConfigAttrib(egl, eglDisplay, config, 12325);
            int stencil = this.getConfigAttrib(egl, eglDisplay, config, 12326);
            // Depth and stencil are minimums, but colour sizes must match exactly and alpha must
            // be 0. For example, a 5-6-5 config is skipped when 8-8-8 is wanted.
            if (depth >= 16 && stencil >= 8) {
                int red = this.getConfigAttrib(egl, eglDisplay, config, 12324);
                int green = this.getConfigAttrib(egl, eglDisplay, config, 12323);
                int blue = this.getConfigAttrib(egl, eglDisplay, config, 12322);
                int alpha = this.getConfigAttrib(egl, eglDisplay, config, 12321);
                if (red == this.redSize && green == this.greenSize && blue == this.blueSize && alpha == 0) {
                    return config;
                }
            }
        }
        return null;
    }
}
