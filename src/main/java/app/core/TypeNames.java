/*
 * Holds a SparseArray with one entry, mapping key 0 to the name _all, filled once when the class
 * is initialized.
 */
package app.core;

import android.util.SparseArray;

public abstract class TypeNames {
    public static final SparseArray typeNames = new SparseArray(1);

    static {
        typeNames.put(0, "_all");
    }
}
