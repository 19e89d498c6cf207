/*
 * Stores the component type of whichever kind of Type the TypeVisitor dispatches to it into a
 * caller-supplied AtomicReference, which the caller reads after the visit.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentTypeCapture extends TypeVisitor {
    public final AtomicReference result;

    public ComponentTypeCapture(AtomicReference atomicReference) {
        super(4);
        this.result = atomicReference;
    }

    /**
     * For a plain Class this is null unless it is an array class.
     */
    @Override
    public final void visitClass(Class cls) {
        this.result.set(cls.getComponentType());
    }

    @Override
    public final void visitGenericArray(GenericArrayType genericArrayType) {
        this.result.set(genericArrayType.getGenericComponentType());
    }

    /**
     * For type variables and wildcards the upper bounds go to com.google.common.reflect.i.a, and
     * its result is stored.
     */
    @Override
    public final void visitTypeVariable(TypeVariable typeVariable) {
        this.result.set(com.google.common.reflect.i.a(typeVariable.getBounds()));
    }

    @Override
    public final void visitWildcard(WildcardType wildcardType) {
        this.result.set(com.google.common.reflect.i.a(wildcardType.getUpperBounds()));
    }
}
