/*
 * Represents a coroutine job state that has no listener list, only a flag telling whether it is
 * already active. getList returns null whatever the flag holds, and toString labels the state
 * Active or New from the same flag.
 */
package app.core;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        return StringConcat.appendAndClose(sb, this.active ? "Active" : "New", '}');
    }
}
