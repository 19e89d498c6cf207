/*
 * Growable list of primitive longs stored in a long array plus a count of used slots; the List
 * methods box and unbox at the boundary, while getLong, setLong and appendLong work on primitives
 * directly. Slots from count to the array's end are spare capacity and never read. Each mutator
 * here calls ensureIsMutable first, and EMPTY, a shared zero-length instance, has isMutable
 * cleared.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends MutableListBase implements MapEventListener, RandomAccess, PlaceholderMarker {
    public static final LongArrayList EMPTY;
    public int count;
    public long[] values;

    static {
        LongArrayList list;
        list = new LongArrayList(new long[0], 0);
        EMPTY = list;
        // Shared by every user of EMPTY, so it is marked not mutable right after construction.
        list.isMutable = false;
    }

    @Override
    public void add(int i, Object obj) {
        long value = ((Long) obj).longValue();
        ensureIsMutable();
        // The index may equal count, which appends; anything outside 0..count throws with index
        // and size in the message.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(StringConcat.concat("Index:", i, ", Size:").append(this.count).toString());
        }
        int i2 = this.count;
        long[] array = this.values;
        // Spare room: shift the tail right by one in place, e.g. count 3 and length 5, inserting
        // at 1 moves slots 1..2 to 2..3.
        if (i2 < array.length) {
            System.arraycopy(array, i, array, i + 1, i2 - i);
        } else {
            // Full array: allocate a new one sized by scaledDivide from the count, then copy the
            // head and the tail separately around the gap at i.
            long[] grown = new long[StringFormatter.scaledDivide(i2, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, i + 1, this.count - i);
            this.values = grown;
        }
        this.values[i] = value;
        this.count++;
        this.modCount++;
    }

    @Override
    public boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.count; i++) {
            // Compares with a boxed Long, so only a Long argument can match: an Integer 5 never
            // removes 5L. Only the first match is removed.
            if (obj.equals(Long.valueOf(this.values[i]))) {
                long[] array = this.values;
                System.arraycopy(array, i + 1, array, i, (this.count - i) - 1);
                this.count--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.values;
        long removed = array[i];
        int i2 = this.count;
        // Removing the last element needs no shift; only the count shrinks.
        if (i < i2 - 1) {
            System.arraycopy(array, i + 1, array, i, (i2 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public boolean add(Object obj) {
        appendLong(((Long) obj).longValue());
        return true;
    }

    public LongArrayList(long[] array, int i) {
        this.values = array;
        this.count = i;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = Util.UTF_8;
        // getClass doubles as a null check: a null collection throws NullPointerException here.
        collection.getClass();
        // Only another LongArrayList takes the bulk array-copy path; other collections go through
        // the superclass.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.count;
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Rejects totals past Integer.MAX_VALUE before adding, since the two counts summed would
        // wrap negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] array = this.values;
        if (i3 > array.length) {
            // Grows to exactly the needed length, with no extra headroom.
            this.values = Arrays.copyOf(array, i3);
        }
        System.arraycopy(longArrayList.values, 0, this.values, this.count, longArrayList.count);
        this.count = i3;
        this.modCount++;
        return true;
    }

    public void appendLong(long value) {
        ensureIsMutable();
        int i = this.count;
        long[] array = this.values;
        // Grows only when every slot is in use.
        if (i == array.length) {
            long[] grown = new long[StringFormatter.scaledDivide(i, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            this.values = grown;
        }
        long[] target = this.values;
        int i2 = this.count;
        this.count = i2 + 1;
        target[i2] = value;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(StringConcat.concat("Index:", i, ", Size:").append(this.count).toString());
        }
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold the current elements; Arrays.copyOf zero-fills the
        // extra slots.
        if (i >= this.count) {
            return new LongArrayList(Arrays.copyOf(this.values, i), this.count);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList other = (LongArrayList) obj;
        // Different counts differ at once; spare capacity past count never affects equality.
        if (this.count != other.count) {
            return false;
        }
        long[] otherValues = other.values;
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    public long getLong(int i) {
        checkIndex(i);
        return this.values[i];
    }

    public long setLong(int i, long value) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.values;
        long previous = array[i];
        array[i] = value;
        return previous;
    }

    @Override
    public Object get(int i) {
        return Long.valueOf(getLong(i));
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Same 31-multiplier scheme as List.hashCode, with Util.longHashCode per element; an empty
        // list hashes to 1.
        for (int i = 0; i < this.count; i++) {
            hash = (hash * 31) + Util.longHashCode(this.values[i]);
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Long arguments, Integer included, are never found.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long value = ((Long) obj).longValue();
        int length = size();
        for (int i = 0; i < length; i++) {
            if (this.values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void removeRange(int i, int i2) {
        ensureIsMutable();
        // The range is half-open: removeRange(1, 3) on five elements moves elements 3 and 4 down
        // to slots 1 and 2, leaving count 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.values;
        System.arraycopy(array, i2, array, i, this.count - i2);
        this.count -= i2 - i;
        this.modCount++;
    }

    @Override
    public Object set(int i, Object obj) {
        return Long.valueOf(setLong(i, ((Long) obj).longValue()));
    }

    @Override
    public int size() {
        return this.count;
    }
}
