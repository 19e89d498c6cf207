/*
 * Empty abstract subclass of PhoneUtil that adds no members.
 */
package app.core;

public abstract class SuspendContinuationBase extends PhoneUtil {
    public SuspendContinuationBase() {
    }
}
