/*
 * Listener that takes the granted flag of a permission request and forwards it, together with the
 * activity and the retry and tip flags captured at construction, to
 * DdiPermissionUtils.onAudioPermissionResult.
 */
package app.core;

import android.app.Activity;

import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;
import com.huawei.ads.embed.RequestListener2;

public final class PermissionRequestCallback implements RequestListener2 {
   public final boolean allowRetry;
   public final Activity activity;
   public final boolean showTip;

   public PermissionRequestCallback(Activity activity, boolean allowRetry, boolean showTip) {
      this.allowRetry = allowRetry;
      this.activity = activity;
      this.showTip = showTip;
   }

   @Override
   public final void onRequest(boolean granted) {
      DdiPermissionUtils.onAudioPermissionResult(this.allowRetry, this.activity, this.showTip, granted);
   }
}
