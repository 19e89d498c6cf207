/*
 * Rewrites a reflective Type so that wildcards without lower bounds become fresh, numbered type
 * variables, walking arrays, parameterized types and owner types recursively. Every resolver and
 * TypeVariableMapper it creates shares one AtomicInteger, so capture numbers keep rising across
 * the whole walk; INSTANCE starts with its own counter.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import io.opentelemetry.api.trace.SpanContextKey;

public class TypeResolver {
    public static final TypeResolver INSTANCE = new TypeResolver(new AtomicInteger());
    public final AtomicInteger captureCounter;

    public TypeResolver(AtomicInteger atomicInteger) {
        this.captureCounter = atomicInteger;
    }

    public final Type resolve(Type type) {
        // Calling getClass fails fast with NullPointerException on a null type.
        type.getClass();
        if (type instanceof Class) {
            return type;
        }
        if (type instanceof TypeVariable) {
            return type;
        }
        if (type instanceof GenericArrayType) {
            // The component is resolved by a fresh resolver sharing the counter, and the result
            // goes to i.d.
            return com.google.common.reflect.i.d(new TypeResolver(this.captureCounter).resolve(((GenericArrayType) type).getGenericComponentType()));
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Class<?> rawClass = (Class) parameterizedType.getRawType();
            TypeVariable[] typeParameters = rawClass.getTypeParameters();
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            for (int i = 0; i < actualTypeArguments.length; i++) {
                // Each argument is resolved by a TypeVariableMapper given the raw class's type
                // parameter at the same position, and written back into the argument array.
                actualTypeArguments[i] = new TypeVariableMapper(this.captureCounter, typeParameters[i]).resolve(actualTypeArguments[i]);
            }
            TypeResolver typeResolver = new TypeResolver(this.captureCounter);
            Type ownerType = parameterizedType.getOwnerType();
            // Without an owner type, null is passed on; otherwise the owner is resolved too.
            return com.google.common.reflect.i.f(ownerType == null ? null : typeResolver.resolve(ownerType), rawClass, actualTypeArguments);
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            // Only wildcards with upper bounds alone, including a plain ?, are captured; one with
            // a lower bound, like ? super T, is returned unchanged.
            return wildcardType.getLowerBounds().length == 0 ? captureWildcard(wildcardType.getUpperBounds()) : type;
        }
        // Reached for any Type implementation other than Class and the four standard reflective
        // interfaces.
        throw new AssertionError("must have been one of the known types");
    }

    // Replaces a wildcard by a fresh, numbered type variable bounded by the given types.
    public TypeVariable captureWildcard(Type[] typeArr) {
        // Example: if the counter is at 2, the name begins "capture#3-of ? extends " followed by
        // the bounds text.
        int incrementAndGet = this.captureCounter.incrementAndGet();
        // The bounds text is built by a SpanContextKey made with "&".
        SpanContextKey spanContextKey = new SpanContextKey("&");
        Iterator it = Arrays.asList(typeArr).iterator();
        StringBuilder sb = new StringBuilder();
        spanContextKey.appendTo(sb, it);
        String bounds = sb.toString();
        StringBuilder name = new StringBuilder(ListUtils.capacity(bounds, 33));
        name.append("capture#");
        name.append(incrementAndGet);
        name.append("-of ? extends ");
        name.append(bounds);
        return com.google.common.reflect.i.e(TypeResolver.class, name.toString(), typeArr);
    }
}
