package app.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

/**
 * Decodes, on its own thread, the camera frames that CameraScanner hands on (message 0: width in
 * arg1, height in arg2, NV21 bytes as obj). Codes found go to the result callback on the main
 * thread; a frame without a code asks the scanner for the next one.
 */
public final class DecodeHandler extends Handler {
    public final CameraScanner cameraScanner;
    public final OnResultCallback resultCallback;
    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DecodeHandler(CameraScanner cameraScanner, OnResultCallback resultCallback, Context context) {
        super(startDecodeThread());
        this.cameraScanner = cameraScanner;
        this.resultCallback = resultCallback;
        this.context = context;
    }

    private static Looper startDecodeThread() {
        HandlerThread thread = new HandlerThread("CodeScanDecode");
        thread.start();
        return thread.getLooper();
    }

    /** Ends the decode thread once the frames queued so far are handled. */
    public void quit() {
        getLooper().quitSafely();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || !(msg.obj instanceof byte[])) {
            return;
        }
        YuvImage yuvImage = new YuvImage((byte[]) msg.obj, ImageFormat.NV21, msg.arg1, msg.arg2, null);
        HmsScanFrameOptions options = new HmsScanFrameOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setMultiMode(false).setParseResult(true).create();
        HmsScanResult result = ScanUtil.decode(context, new HmsScanFrame(yuvImage), options);
        final HmsScan[] scans = result == null ? null : result.getHmsScans();
        if (scans != null && scans.length > 0 && !TextUtils.isEmpty(scans[0].getOriginalValue())) {
            mainHandler.post(() -> resultCallback.onResult(scans));
            return;
        }
        continueScan();
    }

    /** Hands this handler back to the scanner, so the next camera frame comes here for decoding. */
    public void continueScan() {
        synchronized (cameraScanner.cameraLock) {
            cameraScanner.callbackHandler = this;
        }
    }
}
