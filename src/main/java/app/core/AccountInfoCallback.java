/*
 * Adapts a Kotlin one-argument function to the Callback interface for account base info. A success
 * hands the body to the function and a failure hands it null. The two other success overloads
 * defer to the interface's default implementations.
 */
package app.core;

import com.elvatra.qiankun.model.account.AccountBaseInfo;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountInfoCallback implements Callback<AccountBaseInfo> {

    /**
     * May be null, and then every handler below does nothing.
     */
    public final Function1<? super AccountBaseInfo, Unit> callback;

    @Override
    public void onSuccess(AccountBaseInfo accountBaseInfo, boolean z) {
        Callback.DefaultImpls.onSuccess(this, accountBaseInfo, z);
    }

    @Override
    public void onSuccessWithHashCode(AccountBaseInfo accountBaseInfo, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, accountBaseInfo, hashCode);
    }

    public AccountInfoCallback(Function1<? super AccountBaseInfo, Unit> function1) {
        this.callback = function1;
    }

    /**
     * The message is dropped and the function gets null, the same value a null success body would
     * give.
     */
    @Override
    public void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Function1<? super AccountBaseInfo, Unit> function1 = this.callback;
        if (function1 == null) {
            return;
        }
        function1.invoke(null);
    }

    @Override
    public void onSuccess(AccountBaseInfo body) {
        Function1<? super AccountBaseInfo, Unit> function1 = this.callback;
        if (function1 == null) {
            return;
        }
        function1.invoke(body);
    }
}
