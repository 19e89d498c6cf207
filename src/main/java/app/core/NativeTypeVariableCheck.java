package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Whether the platform's TypeVariable.equals accepts only its own implementation. When it does,
 * a type variable whose bounds did not change is returned as the original rather than as an
 * artificial copy, which would never equal it.
 */
final class NativeTypeVariableCheck<X> {
    static final boolean NATIVE_ONLY = check();

    private NativeTypeVariableCheck() {
    }

    private static boolean check() {
        TypeVariable<?> real = NativeTypeVariableCheck.class.getTypeParameters()[0];
        TypeVariable<?> artificial = TypeSubstitution.newArtificialTypeVariable(
                NativeTypeVariableCheck.class, real.getName(), real.getBounds());
        return !real.equals(artificial);
    }
}
