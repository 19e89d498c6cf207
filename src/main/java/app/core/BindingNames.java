/*
 * Maps binding ids 0 through 4 to their property names, in a sparse array filled once when the
 * class loads.
 */
package app.core;

import android.util.SparseArray;

public abstract class BindingNames {
    public static final SparseArray names;

    static {
        names = new SparseArray(5);
        names.put(0, "_all");
        names.put(1, "entity");
        names.put(2, "layerVisible");
        names.put(3, "message");
        names.put(4, "pickFile");
    }
}
