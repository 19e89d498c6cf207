/*
 * Read-only list view over an ArrayBackedSet's backing array: size, get and contains consult the
 * owner's live contents on each call, so later changes to the set show through.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class ContentsListView extends ImmutableListBase {
    final ArrayBackedSet owner;

    private ContentsListView(ArrayBackedSet set) {
        super();
        this.owner = set;
    }

    public ContentsListView(ArrayBackedSet set, AccessorTag tag) {
        this(set);
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return this.owner.contains(obj);
    }

    @Override
    public Object get(int i) {
        ArrayCollectionBase contents = this.owner.contents;
        // The index is checked against the live size, not the array length, so spare slots past
        // size stay unreachable.
        AmapJsonParser.checkElementIndex(i, contents.size);
        return contents.elements[i];
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.owner.contents.size;
    }
}
