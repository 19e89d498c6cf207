/*
 * Invocation handler for a dynamic service proxy. Object methods run on the handler itself, and
 * methods the shared SafeCodeHelper intercepts go to it. Every other call is looked up as a
 * ServiceMethodAdapter and adapted into a ServiceCall.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** @noinspection ALL*/
public final class ServiceProxyHandler implements InvocationHandler {
    public final MethodLookup lookup;
    public final Class serviceType;
    public final Object[] noArgs;

    public ServiceProxyHandler(MethodLookup lookup, Class serviceType) {
        this.lookup = lookup;
        this.serviceType = serviceType;
        this.noArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Null args, as for a no-argument method, become a shared empty array so later steps never
        // receive null.
        Object[] callArgs = args == null ? this.noArgs : args;
        SafeCodeHelper safeCodeHelper = SafeCodeHolder.INSTANCE;
        if (safeCodeHelper.shouldIntercept(method)) {
            return safeCodeHelper.invoke(proxy, this.serviceType, method, callArgs);
        }
        // The lookup is keyed by method and service type, and its result is cast, so it must
        // return a ServiceMethodAdapter.
        ServiceMethodAdapter adapter = (ServiceMethodAdapter) this.lookup.find(method, this.serviceType);
        return adapter.adapt(new ServiceCall(adapter.methodInfo, proxy, callArgs, adapter.callAdapter, adapter.converter), callArgs);
    }
}
