/*
 * Shared ThreadLocal with no initial value, so get returns null until set.
 */
package app.core;

public abstract class ThreadLocalHolder {
   public static final ThreadLocal local = new ThreadLocal();
}
