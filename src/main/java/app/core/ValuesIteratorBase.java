/*
 * Base cursor over a MapBuilder's slots. index walks the backing arrays and skips slots whose
 * presence value is negative. lastReturned remembers the slot last handed out so that remove can
 * delete it. The constructor places the cursor on the first present slot. After any move of index,
 * advanceToPresent must run again for hasNext to stay accurate.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public abstract class ValuesIteratorBase {
    public int index;

    public final MapBuilder map;

    /**
     * The index of the last visited entry. Used for removing.
     */
    public int lastReturned;

    public ValuesIteratorBase(MapBuilder map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.lastReturned = -1;
        advanceToPresent();
    }

    public final void advanceToPresent() {
        while (true) {
            int i = this.index;
            MapBuilder abstractMap = this.map;
            if (i < abstractMap.length) {
                int[] presence = abstractMap.presenceArray;
                int i2 = this.index;
                // Negative entries are skipped, and the scan stops at the first entry of 0 or more
                // or at length. For example, presence [-1, -1, 4] with length 3 leaves index at 2.
                if (presence[i2] < 0) {
                    this.index = i2 + 1;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public final boolean hasNext() {
        // Only compares index with length, so it is accurate only while index sits on a present
        // slot or at length.
        return this.index < this.map.length;
    }

    public final void remove() {
        int i = this.lastReturned;
        // -1 means nothing has been returned since the last removal, so two removes in a row throw
        // IllegalStateException.
        if (i == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        }
        // The mutability check runs before the removal. If it throws, the map and lastReturned are
        // left unchanged.
        this.map.checkIsMutable$kotlin_stdlib();
        this.map.removeKeyAt(this.lastReturned);
        this.lastReturned = -1;
    }
}
