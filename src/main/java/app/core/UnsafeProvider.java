/*
 * Gets the runtime's Unsafe instance by scanning Unsafe's declared fields for one whose static
 * value is an Unsafe. It also exposes the lookup as a privileged action that calls the same
 * method.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field declaredField : Unsafe.class.getDeclaredFields()) {
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        // Reached only when no field holds an Unsafe; it is thrown as an Error, not a checked
        // exception.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
