/*
 * Click handler for an account menu entry. If AccountApi reports no login, it opens the login
 * screen; otherwise it opens the user detail screen for the current account. Both paths use the
 * holder's item context. The typed invoke does the work, and the Object overload adapts it to
 * Function1.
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

public final class AccountEntryClick extends Lambda implements Function1 {
    final BaseViewHolder<MenuItem2> holder;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The login state is read on every click, so the screen opened follows the state at click
        // time, not at construction.
        if (!AccountApi.INSTANCE.havaLogin()) {
            Router.INSTANCE.startLogin(this.holder.getItemContext());
        } else {
            Context context = this.holder.getItemContext();
            AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
            // A missing AccountInfo passes a null account id instead of failing. The other
            // arguments are fixed values handed straight to Router.
            Router.INSTANCE.startUserDetail(context, accountInfo != null ? accountInfo.getAccountId() : null, true, null, null, 1);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public AccountEntryClick(BaseViewHolder<MenuItem2> holder) {
        super(1);
        this.holder = holder;
    }
}
