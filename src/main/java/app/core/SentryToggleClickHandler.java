/*
 * Click handler that toggles sentry mode. It first asks PermissionChecker whether remote control
 * is allowed and shows an exclusion toast if it is not. Otherwise it reads the current vehicle
 * status. When sentry mode is on, it turns it off. When sentry mode is off or unknown, it either
 * enables it at once or first shows a notice dialog, depending on a per-account preference.
 */
package app.core;

import kotlin.LazyKt;
import android.content.SharedPreferences;
import android.view.View;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class SentryToggleClickHandler extends Lambda implements Function1 {
   final SentryActivity sentryActivity;

   public SentryToggleClickHandler(SentryActivity activity) {
      super(1);
      this.sentryActivity = activity;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (!PermissionChecker.isRemoteCtrlEnable()) {
         this.sentryActivity.toast(R.string.vehicle_ctrl_exclusion, 0);
      } else {
         VehicleInfo.VehicleStatus status;
         // When the screen was opened from main control, the status comes from the main vehicle
         // status view model; from anywhere else, the default view model is used.
         if (Intrinsics.areEqual(this.sentryActivity.fromSource, "from_main_control")) {
            status = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleStatusLiveData().getValue();
         } else {
            status = VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel().getVehicleStatusLiveData().getValue();
         }

         // A null status, before any value has arrived, falls through to the enabling branch
         // instead of turning sentry mode off.
         if (status != null && status.getSentryModeStatus() == 1) {
            this.sentryActivity.setSentryMode(false);
         } else {
            SentryActivity context = this.sentryActivity;
            Intrinsics.checkNotNullParameter(context, "context");
            // The preferences are wrapped lazily from SharedPrefsInit with the activity and
            // "sp_file_name", and their value is read once below.
            Lazy prefs = LazyKt.lazy(new SharedPrefsInit(context, "sp_file_name"));
            AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
            String accountId;
            // Without account info or an account id the prefix is empty, so the key becomes "_"
            // followed by anyMoreKey and is shared by every case that has no account id.
            if (accountInfo == null || (accountId = accountInfo.getAccountId()) == null) {
               accountId = "";
            }

            String key = accountId + "_" + this.sentryActivity.anyMoreKey;
            Intrinsics.checkNotNullParameter(key, "key");
            // the notice dialog is shown until the user ticks "don't remind again" for this account
            if (!((SharedPreferences) prefs.getValue()).getBoolean(key, false)) {
               this.sentryActivity.getClass();
               // The dialog shows the no-remind checkbox row. Button -2 is wired to
               // DialogClickListener3, and button -1 to DeleteClickListener, which also receives
               // the dialog and the activity.
               AlertDialogBuilder dialog = new AlertDialogBuilder(this.sentryActivity, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
               dialog.setTitle("\u6ce8\u610f\u4e8b\u9879");
               dialog.setMessage("1.\u5f00\u542f\u524d\u9700\u8981\u4fdd\u8bc1\u8f66\u8f86\u6709\u8db3\u591f\u7535\u91cf\u4e14\u5df2\u63d2\u5165\u5b58\u50a8\u8bbe\u5907\u3002\n2.\u8bf7\u786e\u4fdd\u5df2\u5f00\u542f\u793a\u4f8bApp\u7684\u901a\u77e5\u6743\u9650\uff0c\u4ee5\u63a5\u6536\u901a\u77e5\u4fe1\u606f\u3002\n3.\u5f00\u542f\u54e8\u5175\u6a21\u5f0f\u4f1a\u6d88\u8017\u6574\u8f66\u7535\u91cf\uff0c\u5f53\u8f66\u8f86\u7535\u91cf\u4f4e\u4e8e15%\u5c06\u81ea\u52a8\u9000\u51fa\uff0c\u8bf7\u60a8\u6309\u9700\u4f7f\u7528\u3002", 8388611);
               CommonCheckBoxItemLayout itemAgree = dialog.getBinding().itemAgree;
               itemAgree.showNoRemindHint();
               itemAgree.setVisibility(0);
               dialog.setButton(-2, "\u53d6\u6d88", new DialogClickListener3(9));
               dialog.setButton(-1, "\u786e\u5b9a", new DeleteClickListener(13, dialog, this.sentryActivity));
               dialog.show();
            } else {
               this.sentryActivity.setSentryMode(true);
            }
         }
      }

   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }
}
