/*
 * Overrides SafeCodeHelper's proxy hooks. shouldIntercept selects interface default methods,
 * invoke routes those calls to AppContext2.invokeDefaultMethod, and parameterName labels a
 * parameter. Both branches of invoke and shouldIntercept behave the same, so only parameterName
 * depends on the variant.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectiveInvocationHandler extends SafeCodeHelper {
    public final int variant;

    public ReflectiveInvocationHandler(int i) {
        this.variant = i;
    }

    @Override // app.core.SafeCodeHelper
    public final Object invoke(Object proxy, Class callingClass, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (this.variant) {
            case 0:
                return AppContext2.invokeDefaultMethod(proxy, callingClass, method, args);
            default:
                return AppContext2.invokeDefaultMethod(proxy, callingClass, method, args);
        }
    }

    @Override // app.core.SafeCodeHelper
    public final boolean shouldIntercept(Method method) {
        switch (this.variant) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    @Override // app.core.SafeCodeHelper
    public final String parameterName(Method method, int index) {
        switch (this.variant) {
            case 1:
                // The index must be below the method's parameter count, otherwise the array access
                // throws.
                Parameter parameter = method.getParameters()[index];
                // Names are present only when the class file carries parameter names; otherwise
                // the superclass label is used. For example, with variant 1 and a parameter named
                // id, the result is parameter 'id'.
                return parameter.isNamePresent() ? "parameter '" + parameter.getName() + '\'' : super.parameterName(method, index);
            default:
                return super.parameterName(method, index);
        }
    }
}
