/*
 * Abstract link in a chain of parent nodes, where capacity, flushing, limit setting and readiness
 * all defer to the parent first. Unless a subclass overrides them, getCapacity ends at
 * Integer.MAX_VALUE and flush and setLimit end with no effect at the root.
 */
package app.core;

public abstract class CapacityChain {
    public CapacityChain parent;

    public CapacityChain(CapacityChain parent) {
        this.parent = parent;
    }

    public int getCapacity() {
        CapacityChain parent = this.parent;
        return Math.min(Integer.MAX_VALUE, parent != null ? parent.getCapacity() : Integer.MAX_VALUE);
    }

    public void flush() {
        CapacityChain parent = this.parent;
        if (parent != null) {
            parent.flush();
        }
    }

    public abstract boolean checkSelf();

    public final boolean isChainReady() {
        CapacityChain parent = this.parent;
        // The recursion checks readiness from the root down, so checkSelf runs only once every
        // ancestor is ready.
        if (parent == null || parent.isChainReady()) {
            return checkSelf();
        }
        return false;
    }

    public void setLimit(int value) {
        CapacityChain parent = this.parent;
        if (parent != null) {
            parent.setLimit(value);
        }
    }

    public CapacityChain() {
    }
}
