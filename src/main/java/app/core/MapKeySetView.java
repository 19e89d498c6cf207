/*
 * Key-set view over a multimap: iteration uses the multimap's entryIterator, and map() returns
 * that same multimap, so no entries are copied.
 */
package app.core;
import com.google.common.collect.AbstractMultimap;

public final class MapKeySetView extends KeySetBase {
    final AbstractMultimap this$0;

    public MapKeySetView(AbstractMultimap abstractMultimap) {
        super();
        this.this$0 = abstractMultimap;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return this.this$0.entryIterator();
    }

    @Override
    public ValueMap map() {
        return this.this$0;
    }
}
