package app.core;

/**
 * One slot of a SlotBuffer; its callers use no members of it.
 */
public final class BufferSlot {
}
