/*
 * Click action that closes the user info activity; the generic invoke casts its argument to View,
 * calls finish, and returns Unit as a Kotlin Function1 must.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.community.user.UserInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInfoFinishClick extends Lambda implements Function1 {
    final UserInfoActivity activity;

    public UserInfoFinishClick(UserInfoActivity userInfoActivity) {
        super(1);
        this.activity = userInfoActivity;
    }

    public final void invoke(View view) {
        // A null view fails here before finish is reached.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.finish();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
