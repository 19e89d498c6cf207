/*
 * Click handler for a menu item row. It opens the current user's detail page, or the login page
 * when no one is signed in. As a Kotlin one-argument function, the generic invoke casts its
 * argument to a View, runs the typed invoke and returns Unit. The holder supplies the Context for
 * either navigation.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.base.Router;
import kotlin.Unit;

public final class AccountClickAction2 extends Lambda implements Function1 {
    final  BaseViewHolder<MenuItem2> holder;
    public AccountClickAction2(BaseViewHolder<MenuItem2> holder) {

        super(1);
        this.holder = holder;
    }

    public final void invoke(View view) {

        Intrinsics.checkNotNullParameter(view, "it");
        // Without a login there is no account to show, so it routes to login and stops here.
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.holder.getItemContext());
            return;
        }

        Context context = this.holder.getItemContext();
        AccountApi accountApi = AccountApi.INSTANCE;
        String str;
        AccountInfo accountInfo = accountApi.getAccountInfo();
        // Missing account info is not an error: a null id is passed to the detail page instead.
        if (accountInfo != null) {
            str = accountInfo.getAccountId();
        } else {
            str = null;
        }
        Router.INSTANCE.startUserDetail(context, str, false, null, null, 1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
