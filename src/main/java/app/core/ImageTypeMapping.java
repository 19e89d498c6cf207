package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

/* Ordinal lookup table for switches over Glide image types. */
public abstract class ImageTypeMapping {
    /**
     * Maps each image type ordinal to a stable case number; 0 means the type has no case.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

    static {
        // Each entry is wrapped in its own try, so one missing constant leaves the others filled
        // in.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present in this Glide version
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present in this Glide version
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant not present in this Glide version
        }
    }
}
