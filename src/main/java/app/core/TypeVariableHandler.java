package app.core;

import com.google.common.collect.ImmutableList;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Answers the calls on a TypeVariable proxy from the MultiTypeHolder (type 0) that holds the
 * variable: its declaration (first), name (second) and bounds (third).
 */
public final class TypeVariableHandler implements InvocationHandler {
    public final MultiTypeHolder holder;

    public TypeVariableHandler(MultiTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "getGenericDeclaration":
                return this.holder.first;
            case "getName":
            case "getTypeName":
                return this.holder.second;
            case "getBounds":
                return ((ImmutableList<?>) this.holder.third).toArray(new Type[0]);
            case "getAnnotatedBounds":
                return new AnnotatedType[0];
            case "getAnnotation":
                return null;
            case "getAnnotations":
            case "getDeclaredAnnotations":
                return new Annotation[0];
            default:
                // equals, hashCode and toString are the holder's.
                return method.invoke(this.holder, args);
        }
    }
}
