/*
 * Maps data-binding variable ids 0 through 10 to their names in one shared SparseArray that is
 * filled once when the class loads. Id 0 is "_all", and lookups use the id as the key.
 */
package app.core;

import android.util.SparseArray;

public abstract class BindingVariables {
    public static final SparseArray INSTANCE = new SparseArray(11);

    static {
        INSTANCE.put(0, "_all");
        INSTANCE.put(1, "appVm");
        INSTANCE.put(2, "entity");
        INSTANCE.put(3, "errorMsg");
        INSTANCE.put(4, "isNetAvailable");
        INSTANCE.put(5, "layerVisible");
        INSTANCE.put(6, "message");
        INSTANCE.put(7, "pickFile");
        INSTANCE.put(8, "title");
        INSTANCE.put(9, "v");
        INSTANCE.put(10, "vm");
    }
}
