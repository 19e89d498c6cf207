/*
 * Builds a readable signature for a constructor, written relative to the type token that owns it.
 * The owner token is fixed at construction and is what getDescriptor returns. toString resolves
 * each generic parameter type through the owner's invariant type resolver, so type variables of
 * the owner appear as its actual type arguments. It then prints the owner followed by the
 * parameter types in parentheses.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import io.opentelemetry.api.trace.SpanContextKey;

public final class ConstructorDescriptor extends ReflectMember {
    public final Constructor constructor;
    public final com.google.common.reflect.TypeToken typeToken;

    public ConstructorDescriptor(com.google.common.reflect.TypeToken owner, Constructor constructor) {
        super(constructor);
        this.typeToken = owner;
        this.constructor = constructor;
    }

    @Override
    public final com.google.common.reflect.TypeToken getDescriptor() {
        return this.typeToken;
    }

    @Override
    public final String toString() {
        com.google.common.reflect.TypeToken owner = this.typeToken;
        String valueOf = String.valueOf(owner);
        InvariantTypeResolver invariantTypeResolver = owner.getInvariantTypeResolver();
        Constructor constructor = this.constructor;
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        // Drop the hidden outer-instance parameter of inner-class constructors
        if (genericParameterTypes.length > 0 && ((constructor.getDeclaringClass().getEnclosingConstructor() != null || (constructor.getDeclaringClass().getEnclosingMethod() != null ? !Modifier.isStatic(constructor.getDeclaringClass().getEnclosingMethod().getModifiers()) : !(constructor.getDeclaringClass().getEnclosingClass() == null || Modifier.isStatic(constructor.getDeclaringClass().getModifiers())))) && constructor.getParameterTypes().length == genericParameterTypes.length && constructor.getParameterTypes()[0] == this.member.getDeclaringClass().getEnclosingClass())) {
            // The first parameter is dropped only when the raw and generic parameter counts agree
            // and the first raw parameter is the enclosing class. A generic list that already
            // leaves out the outer instance therefore keeps its first real parameter. Example: a
            // non-static Outer.Inner whose generic types are [Outer, String] prints only String.
            genericParameterTypes = Arrays.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
        }
        for (int i = 0; i < genericParameterTypes.length; i++) {
            // The array is overwritten in place, one slot per parameter. Example: a parameter of
            // type T on an owner token for Box<String> prints as String.
            genericParameterTypes[i] = invariantTypeResolver.resolveType(genericParameterTypes[i]);
        }
        Iterable asList = Arrays.asList(genericParameterTypes);
        StringBuilder sb = new StringBuilder();
        new SpanContextKey(", ").appendTo(sb, asList.iterator());
        String sb2 = sb.toString();
        // The extra 2 reserves room for the two parentheses appended below.
        int b = ListUtils.capacityFor(sb2, valueOf.length() + 2);
        StringBuilder sb3 = new StringBuilder(b);
        sb3.append(valueOf);
        sb3.append("(");
        sb3.append(sb2);
        sb3.append(")");
        return sb3.toString();
    }
}
