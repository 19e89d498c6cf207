/*
 * Combines two values in a way picked by the kind fixed at construction. Kind 0 joins two lists
 * into a new list. Kind 1 and any unlisted kind merge an AccumulatorItem into an Accumulator and
 * return what the merge returns.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public final class BiFunctionDispatcher implements BiFunction {
    public final int kind;

    public BiFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                // The first list is copied before the second is appended, so neither input list is
                // modified. For example, [a] and [b, c] give a new list [a, b, c].
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            case 1:
                return ((Accumulator) obj).merge((AccumulatorItem) obj2);
            case 2:
                Accumulator accumulator = (Accumulator) obj;
                AccumulatorItem item = (AccumulatorItem) obj2;
                synchronized (accumulator) {
                    accumulator.getClass();
                }
                return null;
            default:
                return ((Accumulator) obj).merge((AccumulatorItem) obj2);
        }
    }
}
