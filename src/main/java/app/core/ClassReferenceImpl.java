/*
 * Wraps a Java Class as a ClassHolder whose identity is the wrapped class. Two wrappers are equal,
 * and hash alike, exactly when their classes are equal, and a null class is rejected at
 * construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements ClassHolder {
    public final Class jClass;

    public ClassReferenceImpl(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class getTargetClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return ((other instanceof ClassReferenceImpl)
                && Intrinsics.areEqual(this.jClass,
                ((ClassReferenceImpl) other).jClass));
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
