/*
 * Handles a nickname edit once account info arrives. It does nothing while the activity has no
 * view binding. It refuses with a short toast when the account's mute value is 1 or a nickname
 * entry is already in the activity's cachedItems. Otherwise it opens EditTextActivity with the
 * nickname type and the current nickname.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.widget.Toast;

import com.elvatra.qiankun.community.user.EditTextActivity;
import com.elvatra.qiankun.community.user.UserInfoActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountBaseInfo;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.account.AccountInfoType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection all*/
public final class NicknameEditAction extends Lambda implements Function1 {
   final UserInfoActivity userInfoActivity;

   @Override
   public Object invoke(Object p1) {
      this.invoke((AccountBaseInfo)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(AccountBaseInfo accountBaseInfo) {
      if (this.userInfoActivity.getViewBinding() != null) {
         Integer mute;
         UserInfoActivity activity = this.userInfoActivity;
         // A null accountBaseInfo skips the mute check. The mute test comes first, so a muted
         // account gets that toast even when a nickname change is pending.
         if (accountBaseInfo != null) {
            mute = accountBaseInfo.getMute();
            if (mute != null && mute == 1) {
               activity.toast("当前状态不可修改", Toast.LENGTH_SHORT);
               return;
            }
         }

         if (activity.cachedItems.contains(AccountInfoType.nickname)) {
            activity.toast("昵称审核中，不可编辑", Toast.LENGTH_SHORT);
         } else {
            Intent intent = new Intent(activity.getBind_2(), EditTextActivity.class);
            AccountInfoType nickname = AccountInfoType.nickname;
            // The type travels as the enum ordinal, so the receiving screen depends on
            // AccountInfoType keeping its declaration order.
            intent.putExtra("type", nickname.ordinal());
            AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
            String data = accountInfo != null ? accountInfo.getNickname() : null;
            intent.putExtra("data", data);
            activity.launcher(intent, null);
         }
      }
   }

   public NicknameEditAction(UserInfoActivity activity) {
      super(1);
      this.userInfoActivity = activity;
   }
}
