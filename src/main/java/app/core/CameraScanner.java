/*
 * Holds the state of a camera used for scanning: the chosen back camera id, a fixed 1920x1080
 * preview size, background handlers, and the open device, image reader, capture session and
 * request builder. findBackCameraId picks the camera id before it is opened, and closeCamera tears
 * the objects down and clears the opened flag. The state callback and image listener each receive
 * this instance, so they share these fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

//扫描相机
public final class CameraScanner {
    /**
     * Stays "0" when no camera reports a back-facing lens or when listing the cameras fails.
     */
    public String backCameraId = "0";//后置摄像头id
    public final Size previewSize = new Size(1920, 1080);
    public HandlerThread handlerThread;
    public Handler backgroundHandler;
    public Handler callbackHandler;

    public CameraDevice cameraDevice;
    public ImageReader imageReader;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder requestBuilder;
    public Surface surface;
    /**
     * Guards imageReader, which closeCamera releases while holding this lock.
     */
    public final Object cameraLock = new Object();
    public boolean opened;

    public final CameraStateCallback stateCallback = new CameraStateCallback(this);


    public final CameraScanImageListener captureCallback = new CameraScanImageListener(this);

    //释放图像读取器、会话和相机设备
    public final void closeCamera() {
        Logger2.INSTANCE.info("CameraScanOperation", "closeCamera");
        synchronized (cameraLock) {
            if (imageReader != null)
                imageReader.close();
            imageReader = null;
        }
        if (captureSession != null)
            captureSession.close();
        captureSession = null;
        if (cameraDevice != null)
            cameraDevice.close();
        cameraDevice = null;
        opened = false;
    }

    /**
     * Checks camera ids in the order the manager lists them and keeps the first whose LENS_FACING
     * is 1, the CameraCharacteristics value for a back-facing lens; if none matches, the previous
     * id stays.
     */
    public final void findBackCameraId(CameraManager cameraManager) {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(cameraIdList, "cameraManager.cameraIdList");
            for (String id : cameraIdList) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "cameraManager.getCameraCharacteristics(id)");
                Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing.intValue() == 1) {
                    this.backCameraId = id;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            // An access error is only logged and leaves backCameraId unchanged.
            Logger2.INSTANCE.error("CameraScanOperation", "getBackCameraId().Camera Access Exception");
        }
    }

}
