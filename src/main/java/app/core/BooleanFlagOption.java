/*
 * The self-check result is just the mutable flag, which defaults to false.
 */
package app.core;

public final class BooleanFlagOption extends CapacityChain {
    public boolean flag;

    @Override
    public final boolean checkSelf() {
        return this.flag;
    }
}
