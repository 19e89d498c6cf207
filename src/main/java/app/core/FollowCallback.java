/*
 * Result callback for a follow or unfollow request made from UserDetailsActivity. On success it
 * runs the supplied action first, then shows a success toast chosen by isUnfollow. On failure it
 * shows a network-error toast when no network is available and a generic failure toast otherwise.
 * The two-argument success and hash-code success variants fall back to the Callback interface
 * defaults.
 */
package app.core;

import kotlin.Lazy;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class FollowCallback implements Callback {

   public final ValueSupplier3 onSuccessAction;

   public final boolean isUnfollow;

   public final UserDetailsActivity activity;

   public void onSuccess(Object t, boolean z) {
      Callback.DefaultImpls.onSuccess(this, t, z);
   }

   public FollowCallback(ValueSupplier3 onSuccessAction, boolean isUnfollow, UserDetailsActivity activity) {
      this.onSuccessAction = onSuccessAction;
      this.isUnfollow = isUnfollow;
      this.activity = activity;
   }

   public void onFailure(String resultCode, String msg) {
      // resultCode must be non-null, but neither it nor msg affects which message is shown.
      Intrinsics.checkNotNullParameter(resultCode, "resultCode");
      Lazy connectivityManager = NetworkUtils2.connectivityManager;
      UserDetailsActivity activity = this.activity;
      if (!NetworkUtils2.isNetworkAvailable(activity.getBindContext())) {
         activity.toast(R.string.network_error, 0);
      } else {
         activity.toast("操作失败", 0);
      }
   }

   public void onSuccess(Object t) {
      // Runs before the toast, so a throwing action prevents the success message.
      this.onSuccessAction.invoke();
      if (this.isUnfollow) {
         this.activity.toast("取消关注成功", 0);
      } else {
         this.activity.toast("关注成功", 0);
      }
   }

   public void onSuccessWithHashCode(Object t, String hashCode) {
      Callback.DefaultImpls.onSuccessWithHashCode(this, t, hashCode);
   }
}
