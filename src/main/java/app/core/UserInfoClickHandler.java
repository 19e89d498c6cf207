/*
 * Click callback for a View: it rejects a null view, then calls the static
 * UserInfoActivity.loadAccountBaseInfo with a NicknameEditAction bound to the held activity.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.community.user.UserInfoActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UserInfoClickHandler extends Lambda implements Function1 {
    final UserInfoActivity userInfoActivity;

    public UserInfoClickHandler(UserInfoActivity activity) {
        super(1);
        userInfoActivity = activity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserInfoActivity userInfoActivity = this.userInfoActivity;
        UserInfoActivity.loadAccountBaseInfo(new NicknameEditAction(userInfoActivity));
    }

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails this cast with ClassCastException; the result is always Unit.
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
