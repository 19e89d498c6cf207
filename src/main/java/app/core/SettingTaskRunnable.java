/*
 * Runnable that performs one of three actions for a DigitalKeySettingsViewModel, chosen by caseId.
 * Case 0 shows a full-screen confirmation dialog whose two buttons use AutoStartDialogListener.
 * Case 1 reloads the settings. Any other value opens the system request to exempt this app from
 * battery optimisation.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.elvatra.qiankun.base.R;
import kotlin.jvm.internal.Intrinsics;

public final class SettingTaskRunnable implements Runnable {
   public final int caseId;
   public final DigitalKeySettingsViewModel owner;

   public SettingTaskRunnable(DigitalKeySettingsViewModel owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.caseId) {
         case 0:
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this.owner.activity, R.style.AlertDialog_Fullscreen_a50);
            String string = this.owner.activity.getString(R.string.digitalkey_setting_ready_or_not);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026key_setting_ready_or_not)");
            alertBuilder.setMessage((string), Gravity.CENTER);
            // -2 and -1 are Android's negative and positive dialog button ids. The two listeners
            // are told apart by 0 and 1.
            alertBuilder.setButton(-2, this.owner.activity.getString(R.string.digitalkey_no_completed), new AutoStartDialogListener(this.owner, 0));
            alertBuilder.setButton(-1, this.owner.activity.getString(R.string.digitalkey_completed), new AutoStartDialogListener(this.owner, 1));
            alertBuilder.show();
            return;
         case 1:
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            this.owner.loadSettings();
            return;
         default:
            Intrinsics.checkNotNullParameter(this.owner, "this$0");

            try {
               Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
               // The package: URI names this app, so the settings screen targets it.
               intent.setData(Uri.parse("package:" + this.owner.activity.getPackageName()));
               this.owner.activity.startActivity(intent);
            } catch (Exception e) {
               String[] messages = new String[1];
               LogUtil logger = LogUtil.INSTANCE;
               messages[0] = StringHelper.concat("battery startActivity error:", e);
               logger.log("SettingViewModel", messages);
            }
      }
   }
}
