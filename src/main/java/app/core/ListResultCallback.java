package app.core;

import java.util.ArrayList;

/**
 * Receives the formatter together with the list of loaded results.
 */
public interface ListResultCallback {
    abstract void onLoaded(ObjectsFormatter objectsFormatter, ArrayList arrayList);
}
