/*
 * A PrivilegedAction that applies one of three static helpers to the stored Method, chosen by
 * kind. Kind 0 calls Utils.accessMethod, kind 1 calls f3.a, and any other value calls f3.b.
 * Passing it to AccessController.doPrivileged runs the helper with this code's privileges.
 */
package app.core;

import com.huawei.core.base.utils.Utils;
import com.huawei.hms.network.embedded.f3;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class MethodInvokeAction implements PrivilegedAction {
    public final int kind;
    public final Method method;

    public MethodInvokeAction(Method method, int kind) {
        this.kind = kind;
        this.method = method;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        // Only 0 and 1 are named cases; every other kind falls to the default branch.
        int i = this.kind;
        Method method = this.method;
        switch (i) {
            case 0:
                return Utils.accessMethod(method);
            case 1:
                return f3.a(method);
            default:
                return f3.b(method);
        }
    }
}
