/*
 * Plain holder of an ArraySet of items, a HashMap cache and an enabled flag that starts false; it
 * has no behaviour of its own.
 */
package app.core;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ItemStore {

    public final ArraySet items;

    public final HashMap cache;

    public boolean enabled;

    public ItemStore() {
        this.enabled = false;
        this.items = new ArraySet();
        this.cache = new HashMap();
    }
}
