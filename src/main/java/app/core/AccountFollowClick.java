/*
 * Turns a tap on the account header's follow count into navigation, choosing between the login
 * screen and the user's own detail page by whether anyone is signed in.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.base.Router;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the follow count on the account header: opens the friends list on its follow
 * tab; signed-out users are sent to login instead.
 */
public final class AccountFollowClick extends Lambda<Unit> implements Function1<View, Unit> {
    final BaseViewHolder<MenuItem2> holder;

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Sign-in is checked first, so account info is only read for a signed-in user.
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.holder.getItemContext());
        } else {
            Context context = this.holder.getItemContext();
            AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
            // Passes true and 0 where the collection count's handler passes false and 1; missing
            // account info sends a null id rather than failing.
            Router.INSTANCE.startUserDetail(context, accountInfo != null ? accountInfo.getAccountId() : null, true, null, null, 0);
        }
        return Unit.INSTANCE;
    }

    public AccountFollowClick(BaseViewHolder<MenuItem2> holder) {
        // Arity 1 matches Function1's single View argument.
        super(1);
        this.holder = holder;
    }
}
