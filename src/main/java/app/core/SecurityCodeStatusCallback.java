/*
 * Handles a safe-code query response by recording on the owning fragment whether a code is set,
 * refreshing the fragment and logging the flag. The generic invoke casts its argument, so any
 * other type throws ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.elvatra.qiankun.safecode.security.SecurityManagementFragment;
import kotlin.jvm.functions.Function1;

public final class SecurityCodeStatusCallback extends Lambda implements Function1 {
    final SecurityManagementFragment fragment;

    public SecurityCodeStatusCallback(SecurityManagementFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((QuerySafeCodeResponse) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(QuerySafeCodeResponse querySafeCodeResponse) {
        // setCodeType becomes 1 when a code is set and 0 otherwise. It is assigned before refresh
        // so that the refresh sees the new value.
        this.fragment.setCodeType = querySafeCodeResponse.hasSetSafeCode() ? 1 : 0;
        // The row's words and its action follow the answer together (a code set: reset).
        this.fragment.refresh();
        Logger2.INSTANCE.info(this.fragment.TAG,
                StringConcat.concat("hasSetSafeCode:", querySafeCodeResponse.hasSetSafeCode()));
    }
}
