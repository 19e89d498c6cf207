/*
 * Walks an AttributeMap's parallel key and value arrays by index, wrapping each entry in an
 * Attribute linked back to the map. The map's size at creation serves as the expected modification
 * count, so any size change not made through remove() makes hasNext or next throw
 * ConcurrentModificationException. Internal keys are stepped over only inside hasNext, so callers
 * need to call hasNext before each next.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AttributeIterator implements Iterator {
    public final AttributeMap attributes;
    public int expectedModCount;
    public int cursor;

    public AttributeIterator(AttributeMap attributeMap) {
        this.attributes = attributeMap;
        this.expectedModCount = attributeMap.size;
        this.cursor = 0;
    }

    @Override
    public final boolean hasNext() {
        AttributeMap attributeMap = this.attributes;
        if (attributeMap.size != this.expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        // Skip over internal keys
        while (true) {
            int i = this.cursor;
            if (i >= attributeMap.size || !AttributeMap.isInternalKey(attributeMap.keys[i])) {
                return this.cursor < attributeMap.size;
            }
            this.cursor++;
        }
    }

    @Override
    public final Object next() {
        AttributeMap attributeMap = this.attributes;
        if (attributeMap.size != this.expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        int i = this.cursor;
        if (i >= attributeMap.size) {
            throw new NoSuchElementException();
        }
        String[] strArr = attributeMap.keys;
        String str = strArr[i];
        Attribute attribute = new Attribute(str, (String) attributeMap.values[this.cursor], attributeMap);
        this.cursor++;
        return attribute;
    }

    @Override
    public final void remove() {
        // After next() has returned slot 2 the cursor is 3; this sets it back to 2 and removes
        // that slot, then lowers expectedModCount by one so it matches the map's smaller size.
        int i = this.cursor - 1;
        this.cursor = i;
        this.attributes.removeAt(i);
        this.expectedModCount--;
    }
}
