/*
 * Connects a TextureView's surface to the code-scan activity's CameraScanner. When the texture
 * becomes available, the listener records the view size and sizes the texture buffer from the
 * scanner's own previewSize. It then gives the scanner a new Surface, builds a DecodeHandler only
 * if the activity has none, and starts scanning. On a frame update it creates a Surface only when
 * the scanner lacks one, and size changes do nothing beyond the null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.scancode.CodeScanActivity;
import com.huawei.hms.hmsscankit.OnResultCallback;

public final class CodeScanSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CodeScanActivity activity;

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // A frame applies the preview size and creates a Surface over the texture only when the
        // scanner has none yet.
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // getClass() on the next line only forces a NullPointerException if cameraOperation is
        // null.
        CameraScanner cameraScanner = this.activity.cameraOperation;
        cameraScanner.getClass();
        if (cameraScanner.surface == null) {
            Size size = cameraScanner.previewSize;
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            cameraScanner.surface = new Surface(surfaceTexture);
        }
    }

    public CodeScanSurfaceListener(CodeScanActivity codeScanActivity) {
        this.activity = codeScanActivity;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        Logger2.INSTANCE.log("CodeScanActivity", MessageFormatting.formatPair("surfaceTexture.width = ", i, ", height = ", i2));
        // The activity's previewSize takes the view dimensions, but the buffer below is sized from
        // the scanner's separate previewSize field.
        this.activity.previewSize = new Size(i, i2);
        CameraScanner cameraScanner = this.activity.cameraOperation;
        cameraScanner.getClass();
        Size size = cameraScanner.previewSize;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        cameraScanner.surface = new Surface(surfaceTexture);
        // The handler is created once, so a later availability event reuses it with its original
        // scanner and callback.
        if (this.activity.decodeHandler == null) {
            Logger2.INSTANCE.log("CodeScanActivity", "getOnResultCallback");
            OnResultCallback onResultCallback = new DispatchCallbacks(this.activity, 20);
            BaseSupportActivity bind_2 = this.activity.getBind_2();
            this.activity.decodeHandler = new DecodeHandler(cameraScanner, onResultCallback, bind_2);
        }
        this.activity.startScan();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }
}
