/*
 * Keeps nodes in an array-backed binary min-heap ordered by HeapNode.compareTo, and each node
 * records its own array index so it can later be removed from the middle. insert appends a node
 * and sifts it up, and removeAt moves the last node into the gap and sifts it up or down. swap
 * keeps the stored indices in step with the array, and each inserted node points back at the heap
 * until it is removed.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public class PriorityHeap {
    /**
     * The size lives in the volatile _size field and is read and written through this updater.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size");
    private volatile int _size = 0;
    /**
     * Allocated on first insert; slots at or beyond the size are null.
     */
    public HeapNode[] heap;

    public final void insert(HeapNode heapNode) {
        // this is cast to DelayedTaskQueue, so an instance of any other type throws
        // ClassCastException here.
        heapNode.setHeap((DelayedTaskQueue) this);
        HeapNode[] heapNodeArr = this.heap;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        if (heapNodeArr == null) {
            // The first insert allocates four slots. After that, a full array is doubled: for
            // example, size 4 in an array of length 4 grows to length 8.
            heapNodeArr = new HeapNode[4];
            this.heap = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            Object[] copyOf = Arrays.copyOf((Object[]) heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            heapNodeArr = (HeapNode[]) copyOf;
            this.heap = heapNodeArr;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        heapNodeArr[i] = heapNode;
        // The node's index must match its slot, because removeAt and swap rely on it.
        heapNode.index = i;
        siftUp(i);
    }

    public final HeapNode removeAt(int i) {
        boolean compareTo;
        HeapNode[] heapNodeArr = this.heap;
        Intrinsics.checkNotNull(heapNodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // After the decrement, the size also indexes the last node. Removing that last node itself
        // skips all reordering.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        if (i < atomicIntegerFieldUpdater.get(this)) {
            // The last node fills slot i. It may be smaller than its new parent or larger than its
            // children, so one direction of sifting is needed.
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            compareTo = false;
            if (i > 0) {
                HeapNode heapNode5 = heapNodeArr[i];
                Intrinsics.checkNotNull(heapNode5);
                HeapNode heapNode6 = heapNodeArr[i2];
                Intrinsics.checkNotNull(heapNode6);
                compareTo = heapNode5.compareTo(heapNode6) < 0;
                if (compareTo) {
                    swap(i, i2);
                    siftUp(i2);
                }
            }
            // Sift down when the moved node did not move up
            if (!compareTo) {
                while (true) {
                    // Example: removing index 0 from three nodes leaves size 2. The old last node
                    // sits at 0, its only live child is at 1 because 2 is past the size, and they
                    // swap only if the node at 0 is greater.
                    int i3 = (i * 2) + 1;
                    if (i3 < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode[] heapNodeArr2 = this.heap;
                        Intrinsics.checkNotNull(heapNodeArr2);
                        int i4 = i3 + 1;
                        if (i4 < atomicIntegerFieldUpdater.get(this)) {
                            HeapNode heapNode = heapNodeArr2[i4];
                            Intrinsics.checkNotNull(heapNode);
                            HeapNode heapNode2 = heapNodeArr2[i3];
                            Intrinsics.checkNotNull(heapNode2);
                            // The smaller of the two children is chosen, so the parent ends up no
                            // greater than either child.
                            if (heapNode.compareTo(heapNode2) < 0) {
                                i3 = i4;
                            }
                        }
                        HeapNode heapNode3 = heapNodeArr2[i];
                        Intrinsics.checkNotNull(heapNode3);
                        HeapNode heapNode4 = heapNodeArr2[i3];
                        Intrinsics.checkNotNull(heapNode4);
                        if (heapNode3.compareTo(heapNode4) <= 0) {
                            break;
                        }
                        swap(i, i3);
                        i = i3;
                    } else {
                        break;
                    }
                }
            }
        }
        // The slot at the size now holds the removed node, either because it was the last one or
        // because it was swapped there. It is detached and the slot is cleared.
        HeapNode heapNode7 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(heapNode7);
        heapNode7.setHeap(null);
        heapNode7.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.heap;
            Intrinsics.checkNotNull(heapNodeArr);
            int i2 = (i - 1) / 2;
            HeapNode heapNode = heapNodeArr[i2];
            Intrinsics.checkNotNull(heapNode);
            HeapNode heapNode2 = heapNodeArr[i];
            Intrinsics.checkNotNull(heapNode2);
            // Stops once the parent is no greater than the child, so equal nodes stay where they
            // are.
            if (heapNode.compareTo(heapNode2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.heap;
        Intrinsics.checkNotNull(heapNodeArr);
        HeapNode heapNode = heapNodeArr[i2];
        Intrinsics.checkNotNull(heapNode);
        HeapNode heapNode2 = heapNodeArr[i];
        Intrinsics.checkNotNull(heapNode2);
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        // Stored indices are updated together with the array slots.
        heapNode.index = i;
        heapNode2.index = i2;
    }
}
