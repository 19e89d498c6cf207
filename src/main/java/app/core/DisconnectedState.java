/*
 * Value type for a disconnected state that records whether the disconnect was manual. Two
 * instances are equal exactly when their flags match, and the hash is 1 for manual and 0
 * otherwise.
 */
package app.core;

public final class DisconnectedState extends ActionBase {
    public final boolean isManual;

    public DisconnectedState(boolean isManual) {
        this.isManual = isManual;
    }

    @Override
    public final String toString() {
        return "Disconnected(isManual=" + this.isManual + ')';
    }

    @Override
    public final int hashCode() {
        return this.isManual ? 1 : 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisconnectedState)) {
            return false;
        }
        DisconnectedState other = (DisconnectedState) o;
        return this.isManual == other.isManual;
    }
}
