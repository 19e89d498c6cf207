package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Extra statistics records (QueueTask) that CoroutineIntrinsics.collectLists runs along with the
 * caller's list; getExtraList takes out the ones waiting.
 */
public final class ExtraListProvider {
    public static final Vector pendingRecords = new Vector();

    private ExtraListProvider() {
    }

    public static List getExtraList() {
        synchronized (pendingRecords) {
            ArrayList list = new ArrayList(pendingRecords);
            pendingRecords.clear();
            return list;
        }
    }
}
