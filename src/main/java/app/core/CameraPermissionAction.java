/*
 * Handles a photo request from the album screen. If camera permission is granted, it starts a
 * capture through AlbumHelper and forwards the image to the stored result callback; otherwise it
 * shows the activity's permission-denied dialog. The string argument is not used.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.AlbumActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionAction extends Lambda implements Function1 {
    final AlbumActivity albumActivity;
    final ActivityResultCallback<Image> takeCallback;

    public CameraPermissionAction(AlbumActivity albumActivity, ActivityResultCallback<Image> activityResultCallback) {
        super(1);
        this.albumActivity = albumActivity;
        this.takeCallback = activityResultCallback;
    }

    public final void invoke(String str) {
        // The helper takes an array and checks every permission in it; here the array holds only
        // the camera permission.
        if (SafeCodeHelper.hasAllPermissions(this.albumActivity.getBind(), new String[]{"android.permission.CAMERA"})) {
            AlbumHelper.INSTANCE.takePicture(this.albumActivity.getBind(), image -> {
                this.takeCallback.onActivityResult(image);
                return Unit.INSTANCE;
            });
        } else {
            this.albumActivity.showPermissionDeniedDialog("相机权限");
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
