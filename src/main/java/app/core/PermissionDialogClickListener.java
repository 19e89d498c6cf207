/*
 * Dialog button listener for AMapPermissionActivity. Action 0 finishes the activity and any other
 * action calls its static a method. Any Throwable from either call is printed and swallowed, so a
 * click never propagates an error.
 */
package app.core;

import android.content.DialogInterface;

import com.amap.api.offlineservice.AMapPermissionActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

   public final int action;
   public final AMapPermissionActivity activity;

   public PermissionDialogClickListener(AMapPermissionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      AMapPermissionActivity activity = this.activity;
      switch(action) {
      case 0:
         try {
            activity.finish();
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      default:
         try {
            AMapPermissionActivity.a(activity);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

   }
}
