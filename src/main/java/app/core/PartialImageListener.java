/*
 * Answers false to every partial-image decode error, so ImageDecoder throws the error instead of
 * returning partial data.
 */
package app.core;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
