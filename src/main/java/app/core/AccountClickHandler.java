/*
 * Handles a click on a menu item. A signed-out user is sent to the login screen; a signed-in user
 * gets the user detail page for their own account, opened with the view holder's context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.base.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountClickHandler extends Lambda implements Function1 {
    final BaseViewHolder<MenuItem2> holder;

    public AccountClickHandler(BaseViewHolder<MenuItem2> baseViewHolder) {
        super(1);
        this.holder = baseViewHolder;
    }

    /**
     * Entry point used through Function1: the argument is cast to View, so anything else throws
     * ClassCastException, and the result is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AccountApi accountApi = AccountApi.INSTANCE;
        if (!accountApi.havaLogin()) {
            Router.INSTANCE.startLogin(this.holder.getItemContext());
            return;
        }
        Context context = this.holder.getItemContext();
        AccountInfo accountInfo = accountApi.getAccountInfo();
        // If no account info is cached, a null account id is passed on; the remaining arguments
        // are fixed values.
        Router.INSTANCE.startUserDetail(context, accountInfo != null ? accountInfo.getAccountId() : null, false, null, null, 0);
    }
}
