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

public final class LoginOrProfileClickListener extends Lambda implements Function1 {
    final BaseViewHolder<MenuItem2> holder;

    /**
     * Signed-out users are only sent to login. Signed-in users open their user detail page, and
     * missing account info passes a null id, which the router ignores.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AccountApi accountApi = AccountApi.INSTANCE;
        if (!accountApi.havaLogin()) {
            Router.INSTANCE.startLogin(this.holder.getItemContext());
            return;
        }
        Context itemContext = this.holder.getItemContext();
        AccountInfo accountInfo = accountApi.getAccountInfo();
        Router.INSTANCE.startUserDetail(itemContext, accountInfo != null ? accountInfo.getAccountId() : null, true, null, null, 0);
    }

    /**
     * Returns Unit so the listener fits the one-argument function type.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public LoginOrProfileClickListener(BaseViewHolder<MenuItem2> baseViewHolder) {
        super(1);
        this.holder = baseViewHolder;
    }
}
