/*
 * Rebuilds a reflective Type with every TypeVariable replaced by what
 * TypeVariableResolver.resolveType returns. substitute recurses into the owner and type arguments
 * of a ParameterizedType, the component of a GenericArrayType and both bound lists of a
 * WildcardType, and rebuilds each one with the private Impl classes. Other types, for instance a
 * plain Class, come back unchanged. A generic array whose component resolves to a Class collapses
 * to the real array class. newArtificialTypeVariable separately builds a standalone TypeVariable
 * as a dynamic Proxy. The Impl classes compare by content against any implementation of the same
 * interface, so their equals accepts the platform's types of the same shape.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Replaces the type variables inside a type through a resolver, walking into parameterized,
 * array and wildcard types; class types stay as they are.
 */
public final class TypeSubstitution {
    private final TypeVariableResolver resolver;

    public TypeSubstitution(TypeVariableResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Fills a new array element by element and leaves the input array untouched; an empty array
     * gives an empty array.
     */
    public Type[] substituteAll(Type[] types) {
        Type[] result = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            result[i] = substitute(types[i]);
        }
        return result;
    }

    public Type substitute(Type type) {
        if (type instanceof TypeVariable) {
            // The resolver's answer is returned as it is, without substituting inside it again.
            return resolver.resolveType((TypeVariable) type);
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            // Reflection gives a null owner for a top-level class. A non-null owner is substituted
            // too, so for Outer<T>.Inner<U> both T and U are replaced.
            Type owner = parameterized.getOwnerType();
            // The raw type is a Class and is kept unchanged.
            return new ParameterizedTypeImpl(owner == null ? null : substitute(owner),
                    parameterized.getRawType(), substituteAll(parameterized.getActualTypeArguments()));
        } else if (type instanceof GenericArrayType) {
            Type component = substitute(((GenericArrayType) type).getGenericComponentType());
            // Example: T[] with T resolved to String.class gives String[].class, taken from a
            // zero-length array, because a Class component needs no generic array wrapper.
            if (component instanceof Class) {
                return java.lang.reflect.Array.newInstance((Class<?>) component, 0).getClass();
            }
            return new GenericArrayTypeImpl(component);
        } else if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            // Bounds are passed as (lower, upper) to match the constructor's parameter order.
            return new WildcardTypeImpl(substituteAll(wildcard.getLowerBounds()), substituteAll(wildcard.getUpperBounds()));
        }
        // Class and any other Type kind fall through unchanged.
        return type;
    }

    /**
     * A type variable named name of declaration with the given bounds (Object when none), made
     * outside the platform's own implementation.
     */
    public static <D extends GenericDeclaration> TypeVariable<D> newArtificialTypeVariable(
            D declaration, String name, Type... bounds) {
        // With no bounds the upper bound is Object. Given bounds are cloned, so later changes to
        // the caller's array have no effect.
        final Type[] upper = bounds.length == 0 ? new Type[]{Object.class} : bounds.clone();
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // The proxy answers by method name only, and any method not listed, such as
                // getAnnotation, returns null.
                switch (method.getName()) {
                    case "getBounds":
                        // A fresh copy on each call, so callers cannot alter the stored bounds.
                        return upper.clone();
                    case "getGenericDeclaration":
                        return declaration;
                    case "getName":
                    case "getTypeName":
                    case "toString":
                        return name;
                    case "hashCode":
                        // Matches equals: the same name and declaration give the same hash.
                        return declaration.hashCode() ^ name.hashCode();
                    case "equals":
                        Object other = args[0];
                        // Only another proxy TypeVariable can be equal here, so a platform
                        // TypeVariable with the same name and declaration compares unequal.
                        if (other == null || !Proxy.isProxyClass(other.getClass())
                                || !(other instanceof TypeVariable)) {
                            return false;
                        }
                        TypeVariable<?> that = (TypeVariable<?>) other;
                        return name.equals(that.getName()) && declaration.equals(that.getGenericDeclaration());
                    case "getAnnotatedBounds":
                        return new java.lang.reflect.AnnotatedType[0];
                    case "getAnnotations":
                    case "getDeclaredAnnotations":
                        return new java.lang.annotation.Annotation[0];
                    default:
                        return null;
                }
            }
        };
        // The proxy implements TypeVariable alone and is defined in this class's loader.
        @SuppressWarnings("unchecked")
        TypeVariable<D> variable = (TypeVariable<D>) Proxy.newProxyInstance(
                TypeSubstitution.class.getClassLoader(), new Class<?>[]{TypeVariable.class}, handler);
        return variable;
    }

    private static final class ParameterizedTypeImpl implements ParameterizedType {
        private final Type owner;
        private final Type raw;
        private final Type[] args;

        ParameterizedTypeImpl(Type owner, Type raw, Type[] args) {
            this.owner = owner;
            this.raw = raw;
            this.args = args;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // Cloned so callers cannot change the stored arguments; the wildcard bound getters
            // copy the same way.
            return args.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return owner;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType that = (ParameterizedType) o;
            // Compares by content with any ParameterizedType: the raw type, the owner (null-safe)
            // and the arguments element by element.
            return raw.equals(that.getRawType()) && Objects.equals(owner, that.getOwnerType())
                    && Arrays.equals(args, that.getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            // XOR of the three parts, with a null owner counting as 0.
            return Arrays.hashCode(args) ^ raw.hashCode() ^ Objects.hashCode(owner);
        }

        @Override
        public String toString() {
            // Example: raw Map with the arguments String and Integer prints
            // java.util.Map<java.lang.String, java.lang.Integer>. The owner is not printed.
            StringBuilder sb = new StringBuilder(raw.getTypeName()).append('<');
            for (int i = 0; i < args.length; i++) {
                sb.append(i == 0 ? "" : ", ").append(args[i].getTypeName());
            }
            return sb.append('>').toString();
        }
    }

    private static final class GenericArrayTypeImpl implements GenericArrayType {
        private final Type component;

        GenericArrayTypeImpl(Type component) {
            this.component = component;
        }

        @Override
        public Type getGenericComponentType() {
            return component;
        }

        @Override
        public boolean equals(Object o) {
            // Equal to any GenericArrayType whose component is equal.
            return o instanceof GenericArrayType && component.equals(((GenericArrayType) o).getGenericComponentType());
        }

        @Override
        public int hashCode() {
            return component.hashCode();
        }

        @Override
        public String toString() {
            // Example: a List<String> component prints java.util.List<java.lang.String>[].
            return component.getTypeName() + "[]";
        }
    }

    private static final class WildcardTypeImpl implements WildcardType {
        private final Type[] lower;
        private final Type[] upper;

        WildcardTypeImpl(Type[] lower, Type[] upper) {
            this.lower = lower;
            this.upper = upper;
        }

        @Override
        public Type[] getUpperBounds() {
            return upper.clone();
        }

        @Override
        public Type[] getLowerBounds() {
            return lower.clone();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof WildcardType)) {
                return false;
            }
            WildcardType that = (WildcardType) o;
            return Arrays.equals(lower, that.getLowerBounds()) && Arrays.equals(upper, that.getUpperBounds());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(lower) ^ Arrays.hashCode(upper);
        }

        @Override
        public String toString() {
            // Only the first bound is printed. A lower bound wins; otherwise an upper bound of
            // Object, or none, prints a bare ?, and Number prints ? extends java.lang.Number.
            if (lower.length > 0) {
                return "? super " + lower[0].getTypeName();
            }
            return upper.length == 0 || upper[0] == Object.class ? "?" : "? extends " + upper[0].getTypeName();
        }
    }
}
