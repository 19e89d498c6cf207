/*
 * Handles a tap on the user's portrait: when the activity's cached items include the avatar type,
 * it shows a short toast that the avatar is under review and stops; otherwise it opens the
 * portrait editing screen.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elvatra.qiankun.community.user.EditPortraitActivity;
import com.elvatra.qiankun.community.user.UserInfoActivity;
import com.elvatra.qiankun.model.account.AccountInfoType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the portrait on the user info screen: opens the portrait editor unless an
 * avatar change is under review.
 */
public final class UserPortraitClick extends Lambda implements Function1 {
    final UserInfoActivity activity;

    public UserPortraitClick(UserInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View view) {
        // Throws on a null view, as the non-null Kotlin parameter requires.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        if (activity.cachedItems.contains(AccountInfoType.avatar)) {
            activity.toast("头像审核中，不可编辑", Toast.LENGTH_SHORT);
            return;
        }
        activity.startActivity(new Intent(activity, EditPortraitActivity.class));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        // The Object overload adapts the call to the one-argument function type, which must return
        // Unit.
        return Unit.INSTANCE;
    }
}
