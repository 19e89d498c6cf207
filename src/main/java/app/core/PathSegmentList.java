/*
 * One list-backed class that serves several unrelated roles, with each method reading the items as
 * a different element type. The roles are: key/value attribute pairs built into a sorted map,
 * Lottie keyframes turned into an animation, transcoder and encoder entries searched by class, and
 * trim-path contents applied to a Path. Each method casts the items to its own type, so a caller
 * must only use the methods that match what it put into the list.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import com.airbnb.lottie.animation.content.TrimPathContent;

public final class PathSegmentList implements SpanSource, AttributesAware {

    /**
     * Shared store for every role. In the attribute role it holds alternating key and value
     * entries.
     */
    public final List items;

    /**
     * Every mode creates the same empty ArrayList; the number does not change the resulting state.
     */
    public PathSegmentList(int i) {
        switch (i) {
            case 2:
                this.items = new ArrayList();
                return;
            case 3:
                this.items = new ArrayList();
                return;
            case 4:
                this.items = new ArrayList();
                return;
            case 5:
                this.items = new ArrayList();
                return;
            case 6:
                this.items = new ArrayList();
                return;
            case 7:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Wraps the given list itself rather than a copy, so later changes through either reference
     * are seen by the other.
     */
    public PathSegmentList(ArrayList arrayList) {
        this.items = arrayList;
    }

    /**
     * Turns the key/value pairs into SortedAttributes. Pairs are sorted by key, pairs whose key
     * has an empty name are dropped, pairs with a null value are dropped, and when a key repeats
     * the later value wins.
     */
    public final SortedAttributes buildMap() {
        Object[] data;
        List list = this.items;
        // A single pair with a non-null key needs no sorting or compaction, so it is passed
        // through as it is.
        if (list.size() == 2 && list.get(0) != null) {
            Object keyComparator = SortedAttributes.KEY_COMPARATOR;
            data = list.toArray();
        } else {
            Object[] array = list.toArray();
            Comparator comparator = SortedAttributes.KEY_COMPARATOR;
            // Sets keys with an empty name to null so that the compaction pass below skips their
            // pairs.
            for (int i = 0; i < array.length; i += 2) {
                TelemetryAttributeKey marker3 = (TelemetryAttributeKey) array[i];
                if (marker3 != null && ((TypedAttributeKey) marker3).key.isEmpty()) {
                    array[i] = null;
                }
            }
            // An odd count would mean a key with no value. The even-count condition and its
            // message are passed to ArgumentChecks.check.
            ArgumentChecks.check("You must provide an even number of key/value pair arguments.", array.length % 2 == 0);
            if (array.length == 0) {
                data = array;
            } else {
                // Sorts the pairs by key with KEY_COMPARATOR, using the copy as a second buffer of
                // the same length. The pass below reads the sorted pairs from array.
                Object[] sortBuffer = new Object[array.length];
                System.arraycopy(array, 0, sortBuffer, 0, array.length);
                int length = array.length;
                Comparator sortComparator = SortedAttributes.KEY_COMPARATOR;
                ArraySorter.mergeSort(sortBuffer, 0, length, array, sortComparator);
                Object previousKey = null;
                int size = 0;
                // Compacts the pairs in place. Size is the write position and always stays at or
                // behind index, so a write never overwrites an unread pair. For example, sorted
                // [a,1, a,2, b,null, c,3] becomes [a,2, c,3].
                for (int index = 0; index < array.length; index += 2) {
                    Object key = array[index];
                    Object value = array[index + 1];
                    if (key != null) {
                        // a repeated key overwrites the previous pair
                        if (previousKey != null && sortComparator.compare(key, previousKey) == 0) {
                            size -= 2;
                        }
                        // A null value writes nothing, and after the size -= 2 above it also
                        // erases an earlier pair with the same key. Clearing previousKey stops a
                        // third equal key from removing yet another pair.
                        if (value == null) {
                            previousKey = null;
                        } else {
                            int valueIndex = size + 1;
                            array[size] = key;
                            size += 2;
                            array[valueIndex] = value;
                            previousKey = key;
                        }
                    }
                }
                // Trims the array to the compacted length so no stale trailing slots remain.
                if (array.length != size) {
                    Object[] trimmed = new Object[size];
                    System.arraycopy(array, 0, trimmed, 0, size);
                    array = trimmed;
                }
                data = array;
            }
        }
        return new SortedAttributes(data);
    }

    @Override
    public final KeyframeAnimation getResource() {
        List<Keyframe> items = this.items;
        if (items.get(0).isStatic()) {
            return new KeyframeValueInterpolator(items, 1);
        }
        return new PathKeyframeEvaluator(items);
    }

    @Override
    public final List getSpans() {
        return this.items;
    }

    /**
     * If cls is already assignable to targetClass, returns targetClass alone. Otherwise it returns
     * every distinct toClass, in list order, from entries that accept cls and produce a subtype of
     * targetClass. This method shares the object's lock with findFactory.
     */
    public final synchronized ArrayList findCompatibleTypes(Class cls, Class targetClass) {
        ArrayList result = new ArrayList();
        if (targetClass.isAssignableFrom(cls)) {
            result.add(targetClass);
            return result;
        }
        List<TranscoderEntry> entries = this.items;
        for (TranscoderEntry entry : entries) {
            if (entry.fromClass.isAssignableFrom(cls) && targetClass.isAssignableFrom(entry.toClass) && !result.contains(entry.toClass)) {
                result.add(entry.toClass);
            }
        }
        return result;
    }

    /**
     * Returns the encoder of the first entry whose dataClass is cls or a supertype of it, or null
     * if none matches. When several entries match, list order decides which one wins.
     */
    public final synchronized EncodeStrategyProvider findFactory(Class cls) {
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) list.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    @Override
    public final boolean isRecording() {
        // True only when the list holds exactly one keyframe and that keyframe is static.
        List list = this.items;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    /**
     * Appends the pair only when the key is non-null with a non-empty name and the value is
     * non-null; otherwise it silently does nothing. Returns this so calls can be chained.
     */
    public final PathSegmentList put(TelemetryAttributeKey marker3, Object obj) {
        if (marker3 != null && !((TypedAttributeKey) marker3).key.isEmpty() && obj != null) {
            List list = this.items;
            list.add(marker3);
            list.add(obj);
        }
        return this;
    }

    /**
     * A null source is ignored. Otherwise each of its entries goes to ArgsConsumer in mode 3.
     */
    public final PathSegmentList putAll(KeyValueSource source) {
        if (source == null) {
            return this;
        }
        source.forEach(new ArgsConsumer(this, 3));
        return this;
    }

    /**
     * Applies the trim paths in reverse list order, from the last item to the first.
     */
    public final void appendToPath(Path path) {
        List list = this.items;
        for (int size = list.size() - 1; size >= 0; size--) {
            TrimPathContent trimPathContent = (TrimPathContent) list.get(size);
            // lottie's own trim (it skips a hidden trim path and scales the values as above).
            com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, trimPathContent);
        }
    }
}
