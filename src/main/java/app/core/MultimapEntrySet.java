/*
 * Entry-set view over a multimap. Iteration, size and membership checks all go to the backing
 * multimap at call time.
 */
package app.core;

import com.google.j2objc.annotations.Weak;

import java.util.Map;

import javax.annotation.CheckForNull;

public final  class MultimapEntrySet extends SetLike {
    @Weak
    private final transient MultimapBase multimap;

    public MultimapEntrySet( MultimapBase multimap) {
        this.multimap = multimap;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return this.multimap.entryIterator();
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        // Objects that are not map entries are never members. An entry is a member when the
        // multimap holds that exact key and value pair.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            return this.multimap.containsEntry(entry.getKey(), entry.getValue());
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
