/*
 * Handles a request to edit the user's signature on the user-info screen. When invoked with the
 * account's base info, it does nothing if the activity's view binding is null. It refuses with a
 * short toast when the account is muted or when a signature change already sits in the activity's
 * cachedItems. Otherwise it opens EditTextActivity through the activity's launcher. The Object
 * overload unwraps the argument and returns Unit, so the handler fits a one-argument Kotlin
 * function slot.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.elvatra.qiankun.community.databinding.CommunityUserInfoActivityBinding;
import com.elvatra.qiankun.community.user.EditTextActivity;
import com.elvatra.qiankun.community.user.UserInfoActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountBaseInfo;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.account.AccountInfoType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountInfoResultHandler extends Lambda implements Function1 {
    final UserInfoActivity userInfoActivity;

    @Override
    public Object invoke(Object object) {
        this.invoke((AccountBaseInfo)object);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountBaseInfo accountBaseInfo) {
        CommunityUserInfoActivityBinding binding = this.userInfoActivity.getViewBinding();
        if (binding == null) {
            return;
        }
        UserInfoActivity activity = this.userInfoActivity;
        if (accountBaseInfo != null) {
            Integer n = accountBaseInfo.getMute();
            // Only the exact value 1 blocks editing. A null mute value or a null accountBaseInfo
            // lets the flow go on to the signature check.
            if (n != null && n == 1) {
                activity.toast("\u5f53\u524d\u72b6\u6001\u4e0d\u53ef\u4fee\u6539", 0);
                return;
            }
        }
        // A signature entry already in cachedItems also stops the edit with a toast, so the editor
        // is never opened while that entry is present.
        if (activity.cachedItems.contains(AccountInfoType.signature)) {
            activity.toast("\u4e2a\u6027\u7b7e\u540d\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7f16\u8f91", 0);
            return;
        }
        Intent intent = new Intent(activity.getBindContext(), EditTextActivity.class);
        // The editor receives the enum ordinal, not the enum itself, so reordering AccountInfoType
        // would change the value sent here.
        intent.putExtra("type", AccountInfoType.signature.ordinal());
        AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
        // When AccountApi has no account info, the "data" extra is put as null instead of failing.
        intent.putExtra("data", accountInfo == null ? null : accountInfo.getSignature());
        activity.launcher(intent, null);
    }

    public AccountInfoResultHandler(UserInfoActivity userInfoActivity) {
        super(1);
        this.userInfoActivity = userInfoActivity;
    }
}
