package app.core;

/**
 * A value stored in SparseSlots; its callers use no members of it.
 */
public interface SlotEntry {
}
