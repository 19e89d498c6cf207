/*
 * Three flags starting false; isAvailable needs visible plus loaded or enabled.
 */
package app.core;

public final class StateFlags {
    public boolean visible = false;
    public boolean enabled = false;
    public boolean loaded = false;

    public final boolean isAvailable() {
        return (loaded || enabled) && visible;
    }
}
