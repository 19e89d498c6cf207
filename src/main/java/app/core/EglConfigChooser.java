/*
 * Chooses an EGL frame-buffer config for the given renderer. It first asks EGL only for the number
 * of configs that match a fixed attribute list, then fetches that many and walks them in order. It
 * returns the first config whose depth reaches depthSize and whose red, green and blue sizes equal
 * the stored sizes, with alpha 0. An EGL call failure, an empty match or no acceptable candidate
 * each end in IllegalArgumentException. getConfigAttrib reads each attribute through a one-element
 * scratch array.
 */
package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public abstract class EglConfigChooser implements EglConfigChooserBase {
    /**
     * Scratch output slot that every getConfigAttrib call reuses instead of allocating a new array
     * per read.
     */
    public final int[] valueBuffer = new int[1];

    public final com.amap.api.col._3sl.aa owner;

    public final int[] configAttribs;

    public final com.amap.api.col._3sl.aa renderer;

    public final int redSize;

    public final int greenSize;

    public final int blueSize;

    public final int depthSize;

    public EglConfigChooser(com.amap.api.col._3sl.aa owner) {
        this.renderer = owner;
        this.owner = owner;
        GlCapabilityState state = com.amap.api.col._3sl.aa.i;
        owner.getClass();
        // Attribute list passed to eglChooseConfig as key and value pairs, ended by a lone
        // trailing key.
        this.configAttribs = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 0, 12325, 16, 12326, 0, 12344};
        this.redSize = 8;
        this.greenSize = 8;
        this.blueSize = 8;
        this.depthSize = 16;
    }

    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        // Yields 0 when EGL cannot read the attribute, which fails any colour check except alpha,
        // where 0 is the required value.
        if (egl.eglGetConfigAttrib(display, config, attribute, valueBuffer)) {
            return valueBuffer[0];
        }
        return 0;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        Object chosen = null;
        int[] num = new int[1];
        // The first call passes a null array and size 0 only to learn the match count in num[0].
        if (!egl.eglChooseConfig(display, configAttribs, null, 0, num)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        } else {
            int numConfigs = num[0];
            if (numConfigs <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            } else {

                EGLConfig[] configs = new EGLConfig[numConfigs];
                // The second call fills an array sized from that count; num is overwritten, but
                // numConfigs keeps the first count.
                if (!egl.eglChooseConfig(display, configAttribs, configs, numConfigs, num)) {
                    throw new IllegalArgumentException("eglChooseConfig#2 failed");
                } else {
                    EGLConfig config;
                    for (int i = 0; i < numConfigs; i++) {
                        config = configs[i];

                        int depth = this.getConfigAttrib(egl, display, config, 12325);
                        int stencil = this.getConfigAttrib(egl, display, config, 12326);
                        // Depth only has to reach 16, so a 24-bit depth passes, while the colour
                        // sizes must match exactly; for example, a config with 8 bits per colour
                        // and alpha 8 is skipped.
                        if (depth >= this.depthSize && stencil >= 0) {
                            int red = this.getConfigAttrib(egl, display, config, 12324);
                            int green = this.getConfigAttrib(egl, display, config, 12323);
                            int blue = this.getConfigAttrib(egl, display, config, 12322);
                            int alpha = this.getConfigAttrib(egl, display, config, 12321);
                            if (red == this.redSize && green == this.greenSize && blue == this.blueSize && alpha == 0) {
                                chosen = config;
                                // Stops at the first acceptable config, so EGL's ordering decides
                                // between several matches.
                                break;
                            }
                        }
                    }
                    config = (EGLConfig) chosen;
                    if (config != null) {
                        chosen = config;
                        return (EGLConfig) chosen;
                    } else {
                        throw new IllegalArgumentException("No config chosen");
                    }
                }
            }
        }
    }
}
