/*
 * Click listener shared by two controls of a ValidateDeviceActivity. Kind 0 forwards the click to
 * the activity's primary handler and any other kind to the secondary handler, passing the clicked
 * view along.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.login.activity.ValidateDeviceActivity;

public final class ValidateDeviceClickListener2 implements View.OnClickListener {
   public final int kind;
   public final ValidateDeviceActivity activity;

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      ValidateDeviceActivity activity = this.activity;
      switch(kind) {
      case 0:
         ValidateDeviceActivity.onPrimaryClick(activity, view);
         return;
      default:
         ValidateDeviceActivity.onSecondaryClick(activity, view);
         return;
      }

   }

   public ValidateDeviceClickListener2(ValidateDeviceActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
