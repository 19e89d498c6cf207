/*
 * Receives camera device state changes for a CameraScanner and drives its preview setup. Each
 * callback first stores the reported device on the scanner. Disconnect and error then close the
 * camera, and error also shows a toast. Open builds a preview capture request that targets both
 * the scanner's surface and its ImageReader surface, then starts a capture session over those two
 * outputs. The scanner's imageReader and surface must be set before the device opens, and the
 * session outcome goes to a CaptureSessionCallback that holds the request builder.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.ImageReader;
import android.os.Build;
import android.view.Surface;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraScanner operation;

    public CameraStateCallback(CameraScanner cameraScanner) {
        this.operation = cameraScanner;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        CameraScanner cameraScanner = this.operation;
        cameraScanner.getClass();
        Logger2 logger2 = Logger2.instance;
        logger2.info("CameraScanOperation", "onDisconnected:" + cameraDevice);
        // The device is stored on the scanner before closeCamera is called, so the scanner's field
        // names the device that reported the disconnect.
        cameraScanner.cameraDevice = cameraDevice;
        cameraScanner.closeCamera();
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        CameraScanner cameraScanner = this.operation;
        cameraScanner.getClass();
        Logger2.instance.error("CameraScanOperation", "onError,cameraDevice:" + cameraDevice + "， error:" + i);
        cameraScanner.cameraDevice = cameraDevice;
        cameraScanner.closeCamera();
        // The toast is shown only after the camera has been closed.
        ToastHelper.show(null, "摄像头连接错误，请稍后再试", 0, 5);
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        CameraScanner cameraScanner = this.operation;
        cameraScanner.getClass();
        Logger2.instance.info("CameraScanOperation", "onOpened:" + cameraDevice);
        cameraScanner.cameraDevice = cameraDevice;
        Logger2 logger2 = Logger2.instance;
        ImageReader imageReader = cameraScanner.imageReader;
        // Without the reader, the method logs and returns, so the device stays open but no capture
        // session is created.
        if (imageReader == null) {
            logger2.error("CameraScanOperation", "initPreviewRequest().mCameraImageReader is null");
            return;
        }
        Surface surface2 = imageReader.getSurface();
        if (surface2 == null) {
            logger2.error("CameraScanOperation", "initPreviewRequest().mCameraImageReader.getSurface() is null");
            return;
        }
        try {
            // Template value 1 is CameraDevice.TEMPLATE_PREVIEW. The scanner's device field was
            // assigned just above, so the request is built from this device.
            cameraScanner.requestBuilder = cameraScanner.cameraDevice == null ? null : cameraDevice.createCaptureRequest(1);
            if (cameraScanner.requestBuilder != null) {
                Surface surface3 = cameraScanner.surface;
                // checkNotNull throws a NullPointerException if the scanner has no preview
                // surface; that exception is not caught below, so it leaves onOpened.
                Intrinsics.checkNotNull(surface3);
                CaptureRequest.Builder builder = cameraScanner.requestBuilder;
                Intrinsics.checkNotNull(builder);
                builder.addTarget(surface3);
            }
            if (cameraScanner.requestBuilder != null) {
                CaptureRequest.Builder builder2 = cameraScanner.requestBuilder;
                Intrinsics.checkNotNull(builder2);
                // With both targets on one request, each preview frame goes to the display surface
                // and to the ImageReader.
                builder2.addTarget(surface2);
            }
            // The outputs are listed in the same order as the request targets: preview surface
            // first, then reader surface.
            ArrayList arrayList = new ArrayList();
            Surface surface4 = cameraScanner.surface;
            Intrinsics.checkNotNull(surface4);
            arrayList.add(new OutputConfiguration(surface4));
            arrayList.add(new OutputConfiguration(surface2));
            // API 28+ builds a session configuration, older versions pass the surfaces directly
            if (Build.VERSION.SDK_INT >= 28) {
                if (cameraScanner.cameraDevice != null) {
                    ApiCompat.noOp();
                    // The last CaptureSessionCallback argument is 0 on this path and 1 on the
                    // older one.
                    cameraDevice.createCaptureSession(ApiCompat.createSessionConfig(arrayList, new DirectExecutor(6), new CaptureSessionCallback(cameraScanner, cameraScanner.requestBuilder, 0)));
                }
            } else if (cameraScanner.cameraDevice != null) {
                Surface surface5 = cameraScanner.surface;
                Intrinsics.checkNotNull(surface5);
                // On older versions, session callbacks are posted on the scanner's background
                // handler instead of an executor.
                cameraDevice.createCaptureSession(CollectionsKt.listOf(new Surface[]{surface5, surface2}), new CaptureSessionCallback(cameraScanner, cameraScanner.requestBuilder, 1), cameraScanner.backgroundHandler);
            }
        } catch (CameraAccessException e) {
            // Both caught exceptions are only logged; the camera is not closed here.
            Logger2.instance.error("CameraScanOperation", "initPreviewRequest().Camera Access Exception");
        } catch (IllegalArgumentException e2) {
            Logger2.instance.error("CameraScanOperation", StringFormatter.concat("initPreviewRequest(): ", e2.getMessage()));
        }
    }
}
