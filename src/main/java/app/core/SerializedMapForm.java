package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class SerializedMapForm implements Serializable {
    private static final boolean USE_LEGACY_SERIALIZATION = true;
    /**
     * A fixed UID keeps streams written by this class readable after it is recompiled.
     */
    private static final long serialVersionUID = 0;
    private final Object keys;
    private final Object values;

    public SerializedMapForm(ImmutableMap valueMap) {
        // Example: a map {a=1, b=2} gives keys [a, b] and values [1, 2], with matching indices.
        Object[] objArr = new Object[valueMap.size()];
        Object[] objArr2 = new Object[valueMap.size()];
        int i10 = 0;
        for (Map.Entry entry : (Iterable<Map.Entry>) valueMap.entrySet()) {
            objArr[i10] = entry.getKey();
            objArr2[i10] = entry.getValue();
            i10++;
        }
        this.keys = objArr;
        this.values = objArr2;
    }

    public final Object legacyReadResolve() {
        Object[] objArr = (Object[]) this.keys;
        Object[] objArr2 = (Object[]) this.values;
        ImmutableMap.Builder makeBuilder = makeBuilder(objArr.length);
        for (int i10 = 0; i10 < objArr.length; i10++) {
            makeBuilder.put(objArr[i10], objArr2[i10]);
        }
        // buildOrThrow throws IllegalArgumentException if the stream holds duplicate keys.
        return makeBuilder.buildOrThrow();
    }

    /**
     * The builder is presized to the entry count, to avoid resizing while the map is rebuilt.
     */
    public ImmutableMap.Builder makeBuilder(int i10) {
        return ImmutableMap.builderWithExpectedSize(i10);
    }

    public final Object readResolve() {
        Object obj = this.keys;
        // Streams whose keys are not an ImmutableSet use the array form; otherwise keys and values are
        // walked side by side.
        if (!(obj instanceof ImmutableSet)) {
            return legacyReadResolve();
        }
        ImmutableSet keySet = (ImmutableSet) obj;
        ImmutableCollection valueCollection = (ImmutableCollection) this.values;
        ImmutableMap.Builder makeBuilder = makeBuilder(keySet.size());
        Iterator it = keySet.iterator();
        Iterator it2 = valueCollection.iterator();
        while (it.hasNext()) {
            // The two iterators advance in lockstep, so values must contain at least as many
            // elements as keys.
            makeBuilder.put(it.next(), it2.next());
        }
        return makeBuilder.buildOrThrow();
    }
}
