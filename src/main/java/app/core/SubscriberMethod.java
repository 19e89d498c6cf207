/*
 * Describes one event subscriber method: the reflected method, its event type, thread mode,
 * priority and sticky flag. Equality rests on a lazily built text id made of the declaring class,
 * method name and event type, while hashing uses the Method.
 */
package app.core;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    /**
     * Stays null until ensureMethodId runs, so read it only after calling that method.
     */
    public String methodId;
    public final Method method;
    public final ThreadMode threadMode;
    public final Class eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class cls, ThreadMode threadMode, int i, boolean z) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = cls;
        this.priority = i;
        this.sticky = z;
    }

    /**
     * Synchronized so that concurrent first calls build the id once. Example: method onEvent in
     * class a.B taking c.D gives "a.B#onEvent(c.D".
     */
    public final synchronized void ensureMethodId() {
        if (this.methodId == null) {
            StringBuilder sb = new StringBuilder(64);
            Method method = this.method;
            sb.append(method.getDeclaringClass().getName());
            sb.append('#');
            sb.append(method.getName());
            sb.append('(');
            sb.append(this.eventType.getName());
            this.methodId = sb.toString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriberMethod)) {
            return false;
        }
        ensureMethodId();
        SubscriberMethod subscriberMethod = (SubscriberMethod) obj;
        subscriberMethod.ensureMethodId();
        // Both ids were built just above, so neither is null here. Two entries for the same method
        // and event type match even if their priority or sticky flag differ.
        return this.methodId.equals(subscriberMethod.methodId);
    }

    @Override
    public final int hashCode() {
        // Method.hashCode depends on the declaring class and method name, both part of the id, so
        // equal objects hash alike.
        return this.method.hashCode();
    }
}
