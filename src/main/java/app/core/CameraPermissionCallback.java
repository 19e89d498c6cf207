/*
 * Kotlin one-argument callback that asks the album screen to show its permission-denied dialog
 * labelled for the camera permission.
 */
package app.core;

import com.elvatra.qiankun.media.AlbumActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionCallback extends Lambda implements Function1 {
   final AlbumActivity activity;

   public final void invoke(String permission) {
      // The permission string is only null-checked; the label shown is fixed whatever it contains.
      Intrinsics.checkNotNullParameter(permission, "it");
      activity.showPermissionDeniedDialog("相机权限");
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((String)p1);
      return Unit.INSTANCE;
   }

   public CameraPermissionCallback(AlbumActivity activity) {
      super(1);
      this.activity = activity;
   }
}
