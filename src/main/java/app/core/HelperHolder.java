/*
 * Holds one ThreadLocalHolder2, shared process-wide and created at class load.
 */
package app.core;

public abstract class HelperHolder {
    public static final ThreadLocalHolder2 helper = new ThreadLocalHolder2();
}
