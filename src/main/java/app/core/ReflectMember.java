/*
 * Wraps a reflective member so it can serve both as an AnnotatedElement and as a Member.
 * Annotation queries go to the AccessibleObject, and member queries go to the same object viewed
 * as a Member. Subclasses supply a Guava TypeToken descriptor, which takes part in equality.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public abstract class ReflectMember implements AnnotatedElement, Member {

    public final Member member;
    public final AccessibleObject accessible;

    /**
     * Rejects null with NullPointerException. An AccessibleObject that is not also a Member fails
     * the cast with ClassCastException.
     */
    public ReflectMember(AccessibleObject accessible) {
        if (accessible == null) {
            throw new NullPointerException();
        }
        this.accessible = accessible;
        Member member = (Member) accessible;
        this.member = member;
    }

    public abstract com.google.common.reflect.TypeToken getDescriptor();

    /**
     * Two wrappers are equal only when both the descriptor and the wrapped member match, so the
     * same member seen through different type tokens stays distinct.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof ReflectMember)) {
            return false;
        }
        ReflectMember reflectMember = (ReflectMember) obj;
        if (getDescriptor().equals(reflectMember.getDescriptor()) && this.member.equals(reflectMember.member)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final <T extends Annotation> T getAnnotation(Class<T> cls) {
        return this.accessible.getAnnotation(cls);
    }

    @Override
    public final Annotation[] getAnnotations() {
        return this.accessible.getAnnotations();
    }

    @Override
    public final Annotation[] getDeclaredAnnotations() {
        return this.accessible.getDeclaredAnnotations();
    }

    @Override
    public final Class<?> getDeclaringClass() {
        return this.member.getDeclaringClass();
    }

    @Override
    public final int getModifiers() {
        return this.member.getModifiers();
    }

    @Override
    public final String getName() {
        return this.member.getName();
    }

    /**
     * Hashes the member alone. Equal wrappers share a member, so this agrees with equals.
     */
    @Override
    public final int hashCode() {
        return this.member.hashCode();
    }

    @Override
    public final boolean isAnnotationPresent(Class<? extends Annotation> cls) {
        return this.accessible.isAnnotationPresent(cls);
    }

    @Override
    public final boolean isSynthetic() {
        return this.member.isSynthetic();
    }
}
