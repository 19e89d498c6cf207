package app.core;

import java.util.ArrayList;

/**
 * The records CollectHelper last sent (previousRecords, with the location they were sent at) and
 * the ones picked to send now (recentRecords).
 */
public final class RecordBuffer {
    public Object previousLocation;
    public Object previousRecords;
    public Object recentRecords;

    public RecordBuffer(int capacity) {
        previousRecords = new ArrayList<CollectRecord>(capacity);
        recentRecords = new ArrayList<CollectRecord>(capacity);
    }
}
