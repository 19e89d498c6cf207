/*
 * Callback that only logs fixed success and failure messages under the push service's log tag. The
 * status object and the failure details are never logged.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.message.HPushService;
import com.elvatra.qiankun.model.base.Callback;

public final class RefreshCallback2 implements Callback {
    public RefreshCallback2(HPushService pushService) {
        super();
        this.pushService = pushService;
    }

    @Override
    public void onSuccess(Object status) {
        Logger2.INSTANCE.log(this.pushService.getLogTag(), "NC前台角标刷新成功");
    }

    @Override
    public void onSuccess(Object list, boolean isEnd) {
        // The list and hash-code overloads defer to the interface's default implementations.
        Callback.DefaultImpls.onSuccess((Callback)this, list, isEnd);
    }

    @Override
    public void onSuccessWithHashCode(Object d, String s) {
        Callback.DefaultImpls.onSuccessWithHashCode((Callback)this, d, s);
    }

    @Override
    public void onFailure(String resultCode, String resultMessage) {
        // A null resultCode throws here before anything is logged; resultMessage is not checked.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Logger2.INSTANCE.log(this.pushService.getLogTag(), "NC前台角标刷新失败");
    }

    final HPushService pushService;
}
