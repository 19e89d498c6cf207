/*
 * A fixed list view over a ListItem array that marks itself RandomAccess, since get is a direct
 * array read and size is the array length.
 */
package app.core;

import java.util.RandomAccess;

public final class RandomAccessItemList extends BaseItemList implements RandomAccess {
    public final ListItem[] items;
    public final int[] indices;

    public RandomAccessItemList(ListItem[] items, int[] indices) {
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not a ListItem, including null, are answered here without calling the
        // base class: false here, or -1 for the index lookups.
        return !(obj instanceof ListItem) ? false : super.contains((ListItem) obj);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof ListItem) ? -1 : super.indexOf((ListItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof ListItem) ? -1 : super.lastIndexOf((ListItem) obj);
    }
}
