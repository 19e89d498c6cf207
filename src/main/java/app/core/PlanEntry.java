package app.core;

/**
 * A plan item as TimedValueCache keeps it: keyed by its two key parts packed into one long
 * (CommonUtils3.packLongs), with the value recorded for it as the count that marks a change.
 */
public final class PlanEntry implements TimeSource {
    public final int primaryKey;
    public final int secondaryKey;
    public final int value;

    public PlanEntry(int primaryKey, int secondaryKey, int value) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.value = value;
    }

    @Override
    public long getTimestamp() {
        return CommonUtils3.packLongs(this.primaryKey, this.secondaryKey);
    }

    @Override
    public int getCount() {
        return this.value;
    }
}
