/*
 * One-argument callback that shows the album permission-denied dialog on its activity. The string
 * it receives is only checked for null and is not otherwise read.
 */
package app.core;

import com.elvatra.qiankun.media.AlbumActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AlbumPermissionCallback extends Lambda implements Function1 {
   final AlbumActivity activity;

   public final void invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The dialog label is fixed here, so the same text appears whatever string arrived.
      this.activity.showPermissionDeniedDialog("相册权限");
   }

   @Override
   public Object invoke(Object o) {
      invoke((String) o);
      return Unit.INSTANCE;
   }

   public AlbumPermissionCallback(AlbumActivity activity) {
      super(1);
      this.activity = activity;
   }
}
