/*
 * Reflective wrapper around a Method, tied to the TypeToken of the type it is viewed from.
 * getDescriptor returns that owner token. toString combines the owner's text with the member's
 * text so the method is printed with its owner.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodInvokable extends ReflectMember {

    public final com.google.common.reflect.TypeToken owner;

    public MethodInvokable(com.google.common.reflect.TypeToken owner, Method method) {
        super(method);
        this.owner = owner;
    }

    @Override
    public final com.google.common.reflect.TypeToken getDescriptor() {
        return this.owner;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.owner);
        String memberText = this.member.toString();
        return ListUtils.concat(ListUtils.padRight(memberText, valueOf.length() + 1), valueOf, ".", memberText);
    }
}
