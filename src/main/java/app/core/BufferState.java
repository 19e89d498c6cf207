/*
 * Groups mutable public fields with no behavior of their own; pending is a final list created with
 * each instance.
 */
package app.core;

import java.util.ArrayList;

public final class BufferState {
    public Encoder encoder;
    public int[] table = null;
    public int count, head = 0, tail = 0;
    public final ArrayList pending = new ArrayList();
    public int written, limit, capacity, threshold;
    public boolean flushing;
}
