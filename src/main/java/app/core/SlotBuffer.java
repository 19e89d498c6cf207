/*
 * Abstract base holding an array of slots with head and tail indices.
 */
package app.core;

/**
 * 缓冲区
 */
public abstract class SlotBuffer {
    public BufferSlot[] slots;
    public int head;
    public int tail;
}
