/*
 * Glide missing-component error raised when no image header parser is found.
 */
package app.core;

public final class ImageHeaderNotFoundException extends com.bumptech.glide.Registry.MissingComponentException {
    public ImageHeaderNotFoundException() {
        super("Failed to find image header parser.");
    }
}
