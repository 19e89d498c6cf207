/*
 * Carries one boolean on top of BaseFlag, fixed at construction.
 */
package app.core;

public final class EnabledFlag extends BaseFlag {
    public final boolean enabled;

    public EnabledFlag(boolean z) {
        this.enabled = z;
    }
}
