/*
 * Looks up Throwable.addSuppressed by reflection once, in the class initializer, and keeps it in
 * addSuppressedMethod. The field is null when no public addSuppressed taking exactly one Throwable
 * exists.
 */
package app.core;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        Method found;
        int index = 0;
        int length = throwableMethods.length;

        while(true) {
            if (index >= length) {
                found = null;
                break;
            }

            Method it = throwableMethods[index];
            // A match needs this name and a single parameter of type Throwable; other overloads
            // are skipped.
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                Class[] parameterTypes = it.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                Object firstParameter = null;
                if (parameterTypes.length == 1) {
                    firstParameter = parameterTypes[0];
                }

                // areEqual also handles the null firstParameter that is left when the parameter
                // count is not one.
                if (Intrinsics.areEqual(firstParameter, Throwable.class)) {
                    found = it;
                    break;
                }
            }

            ++index;
        }

        addSuppressedMethod = found;
        Method getSuppressed = null;

        // This scan matches on the name only, with no parameter check.
        for(int i = 0; i < throwableMethods.length; ++i) {
            Method it = throwableMethods[i];
            if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                getSuppressed = it;
                break;
            }
        }

    }
}
