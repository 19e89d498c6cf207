package app.core;

import androidx.annotation.NonNull;

/**
 * Thrown when no source encoder is found for a data class.
 */
public final class MissingEncoderException extends com.bumptech.glide.Registry.MissingComponentException {
    /**
     * The message names the data class so the failing lookup can be identified from logs.
     */
    public MissingEncoderException(@NonNull Class<?> modelClass) {
        super("Failed to find source encoder for data class: " + modelClass);
    }
}
