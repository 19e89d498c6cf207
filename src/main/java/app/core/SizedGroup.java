/*
 * Group of SizedItem children whose size is the cached sum of the children's sizes. recompute must
 * run after the children change to update count, total size, the sorted copy and the flag. getSize
 * and isFlagged read only those cached values.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;

/** @noinspection ALL*/
public abstract class SizedGroup extends SizedItem {
    public boolean flagged;
    public int count = 0;
    public int totalSize = 0;
    public final ArrayList children = new ArrayList();
    public final ArrayList sortedChildren = new ArrayList();

    @Override
    public final int getSize() {
        return this.totalSize;
    }

    @Override
    public final void refresh() {
        ArrayList items = this.children;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ((SizedItem) items.get(i)).refresh();
        }
    }

    @Override
    public final boolean isFlagged() {
        return this.flagged;
    }

    public final void recompute() {
        ArrayList items = this.children;
        this.count = items.size();
        this.totalSize = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            this.totalSize = ((SizedItem) items.get(i)).getSize() + this.totalSize;
        }
        ArrayList sorted = this.sortedChildren;
        sorted.clear();
        sorted.addAll(items);
        // Sorting uses an int key from SortKeyFunction(1) on the separate list, leaving children
        // in insertion order.
        sorted.sort(Comparator.comparingInt(new SortKeyFunction(1)));
        int itemCount = items.size();
        // The flag is set once any child is flagged, and recompute never clears it, so the group
        // stays flagged after that child is removed.
        for (int j = 0; j < itemCount; j++) {
            if (((SizedItem) items.get(j)).isFlagged()) {
                this.flagged = true;
                return;
            }
        }
    }
}
