// Stand-in for com.huawei.hms.network.embedded.f3, an (obfuscated) reflection helper of the HMS network kit (not served by any registry),
// run as privileged actions: a opens a method for reflective calls, b closes it again; both give the method.
package com.huawei.hms.network.embedded;

import java.lang.reflect.Method;

public final class f3 {
    private f3() {
    }

    public static Method a(Method method) {
        method.setAccessible(true);
        return method;
    }

    public static Method b(Method method) {
        method.setAccessible(false);
        return method;
    }
}
