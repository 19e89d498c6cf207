/*
 * Receives camera frames from an ImageReader and hands at most one converted frame to each handler
 * set on the scanner. Under the scanner's camera lock it takes the next image and converts it from
 * YUV 420 to NV21 only while a callback handler is set. It posts the bytes with the preview width
 * and height, then clears the handler, so later frames are dropped until a new handler is set; a
 * failed conversion keeps the handler for the next frame.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Message;

public final class CameraScanImageListener implements ImageReader.OnImageAvailableListener {
    public final CameraScanner owner;

    public CameraScanImageListener(CameraScanner cameraScanner) {
        this.owner = cameraScanner;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CameraScanner cameraScanner = this.owner;
        Intrinsics.checkNotNullParameter(cameraScanner, "this$0");
        synchronized (this.owner.cameraLock) {
            Image image = imageReader.acquireNextImage();
            if (image != null) {
                if (this.owner.callbackHandler != null) {
                    byte[] bytes = CoreUtils.Companion.yuv420ToNv21(image);
                    if (bytes != null) {
                        Handler handler = this.owner.callbackHandler;
                        Message message = handler != null ? handler.obtainMessage(0, this.owner.previewSize.getWidth(), this.owner.previewSize.getHeight(), bytes) : null;
                        if (message != null) {
                            message.sendToTarget();
                        }
                        this.owner.callbackHandler = null;
                    } else {
                        Logger2.INSTANCE.log("CameraScanOperation", "data is null");
                    }
                }
                // Closed whether or not a frame was sent, so the reader's buffer is returned for
                // the next frame.
                image.close();
            }
        }
    }
}
