/*
 * Presents an enum constant array as a read-only Kotlin list. Lookups use each constant's ordinal
 * as its index, so contains, indexOf and lastIndexOf cost one array read instead of a scan. Java
 * serialization writes an EnumEntriesSerializer in place of this list.
 */
package app.core;

import kotlin.collections.ArraysKt;
import java.io.Serializable;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntries extends AbstractList implements kotlin.enums.EnumEntries, Serializable {
    private final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    /**
     * Java serialization calls this hook and writes the returned serializer object in place of
     * this instance.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerializer(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Enum get(int i) {
        // checkElementIndex throws for any i outside 0 to length-1 before the array is read.
        AbstractList.Companion checker = AbstractList.Companion;
        int length = this.entries.length;
        checker.getClass();
        checker.checkElementIndex$kotlin_stdlib(i, length);
        return this.entries[i];
    }

    public final boolean contains(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // A constant counts only if the slot at its ordinal holds that same instance; for example,
        // ordinal 2 matches only when entries[2] is that constant. getOrNull returns null for an
        // ordinal past the end, so a constant of a larger enum gives false.
        return ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
    }

    public final int indexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        if (ArraysKt.getOrNull(enumArr, ordinal) != element) {
            return -1;
        }
        return ordinal;
    }

    /**
     * A match can only sit at the element's ordinal, so the first and last matching positions are
     * the same.
     */
    public final int lastIndexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }

    /**
     * Any non-enum argument, null included, fails instanceof and yields false, or -1 in the two
     * index methods below.
     */
    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        return contains((Enum) obj);
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOf((Enum) obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((Enum) obj);
    }
}
