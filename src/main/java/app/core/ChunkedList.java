/*
 * Stores objects in a linked chain of arrays and replays them in insertion order to a subscriber.
 * add writes into the tail chunk; when its four data slots are full, it allocates a new array,
 * stores that array in the spare last slot of the full one and moves tail to it. anyMatch follows
 * those links from head. count is the position inside the tail chunk, not the total number of
 * elements.
 */
package app.core;

import java.io.Serializable;

public final class ChunkedList {
    public final int chunkSize;
    public int count;
    public Serializable tail;
    /**
     * Holds chunkSize data slots plus one link slot, the same shape add gives every later chunk.
     */
    public final Object head = new Object[5];

    public ChunkedList() {
        this.chunkSize = 4;
        this.tail = (Serializable) this.head;
    }

    /**
     * Returns true as soon as acceptFull reports true for an element, which ends the replay early;
     * it returns false once the link after the last chunk is null.
     */
    public final boolean anyMatch(Subscriber2 subscriber2) {
        int cap = this.chunkSize;
        int i;
        Object tail = this.head;
        while (true) {
            Object[] terminated = (Object[]) tail;
            if (terminated == null) {
                return false;
            }
            i = 0;
            while (true) {
                if (i >= cap) {
                    break;
                }
                Object o = terminated[i];
                // A null slot marks the end of the filled part of a chunk, because add fills slots
                // strictly from index 0 upward.
                if (o == null) {
                    break;
                } else if (NotificationLite.acceptFull(o, subscriber2)) {
                    return true;
                } else {
                    i++;
                }
            }
            // The slot after the last element links to the next chunk.
            tail = terminated[cap];
        }
    }

    public final void add(Object obj) {
        int i = this.count;
        int cap = this.chunkSize;
        // For example, on the fifth add, count 4 equals cap, so a 5-slot chunk is linked in, the
        // element goes to its slot 0 and count becomes 1.
        if (i == cap) {
            Object[] objArr = new Object[cap + 1];
            ((Object[]) this.tail)[cap] = objArr;
            this.tail = objArr;
            i = 0;
        }
        ((Object[]) this.tail)[i] = obj;
        this.count = i + 1;
    }
}
