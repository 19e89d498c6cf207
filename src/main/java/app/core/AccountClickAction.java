/*
 * Handles a click on an account menu item. When no user is logged in it opens the login screen;
 * otherwise it opens the user detail screen for the current account. Both paths use the view
 * holder's item context. The Object overload of invoke lets the class serve as a one-argument
 * Kotlin function, and it returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.base.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickAction extends Lambda implements Function1 {
    final BaseViewHolder<MenuItem2> holder;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The early return keeps a logged-out user from reaching the detail screen.
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.holder.getItemContext());
            return;
        }
        Context itemContext = this.holder.getItemContext();
        AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
        // The account id may be null when no account info is cached; Router then opens nothing.
        Router.INSTANCE.startUserDetail(itemContext, accountInfo == null ? null : accountInfo.getAccountId(), false, null, null, 0);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View) object);
        return Unit.INSTANCE;
    }

    public AccountClickAction(BaseViewHolder<MenuItem2> baseViewHolder) {
        // Arity 1 matches the single View argument that invoke takes.
        super(1);
        this.holder = baseViewHolder;
    }
}
