/*
 * Mutable per-entry record of a count, a dirty flag and a last-access time.
 */
package app.core;

public final class EntryMeta {
    public int count;
    public boolean dirty;
    public long lastAccess;

    public EntryMeta() {
    }
}
