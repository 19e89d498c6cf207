/*
 * Handles clicks in UserInfoActivity. For any non-null view it asks for the account's base
 * information and hands the outcome to an AccountInfoResultHandler bound to the same activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.user.UserInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInfoClickListener extends Lambda implements Function1 {
    final UserInfoActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        UserInfoActivity userInfoActivity = this.activity;
        // loadAccountBaseInfo is static, so the activity is reached only through the handler it
        // receives.
        UserInfoActivity.loadAccountBaseInfo(new AccountInfoResultHandler(userInfoActivity));
    }

    public UserInfoClickListener(UserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
