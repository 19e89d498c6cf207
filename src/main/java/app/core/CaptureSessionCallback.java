package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * State callback of the scanner's preview session: once configured, the session is kept on the
 * scanner and the preview request repeats on the scanner's background thread. Path 0 is the
 * session built from a session configuration (API 28+), 1 the one built from the surfaces.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraScanner scanner;
    public final CaptureRequest.Builder requestBuilder;
    public final int path;

    public CaptureSessionCallback(CameraScanner scanner, CaptureRequest.Builder requestBuilder, int path) {
        this.scanner = scanner;
        this.requestBuilder = requestBuilder;
        this.path = path;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The camera may have been closed while the session was being configured.
        if (scanner.cameraDevice == null) {
            return;
        }
        scanner.captureSession = session;
        try {
            session.setRepeatingRequest(requestBuilder.build(), null, scanner.backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Logger2.INSTANCE.error("CameraScanOperation", StringFormatter.concat("setRepeatingRequest() path " + path + ": ", e.getMessage()));
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Logger2.INSTANCE.error("CameraScanOperation", "onConfigureFailed() path " + path);
    }
}
