package app.core;

import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Whether type variables made outside the platform are compared as proxies: true when the
 * platform's own TypeVariable does not equal one of another implementation with the same
 * declaration and name (so equality stays symmetric only among proxies).
 */
public final class TypeVariables {
    public static final boolean usesProxy = !Probe.class.getTypeParameters()[0].equals(
            Proxy.newProxyInstance(TypeVariables.class.getClassLoader(), new Class[]{TypeVariable.class},
                    new TypeVariableHandler(new MultiTypeHolder(Probe.class, "X", new Type[0]))));

    private TypeVariables() {
    }

    private static final class Probe<X> {
    }
}
