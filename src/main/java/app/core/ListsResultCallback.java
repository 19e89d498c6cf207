package app.core;

import java.util.ArrayList;

/**
 * Gets two lists and a flag together in one call.
 */
public interface ListsResultCallback {
    void onResult2(ArrayList firstList, ArrayList secondList, boolean flag);
}
