package app.core;

/**
 * Holds one FragranceHolder reference.
 *
 * Also the settings of one cached log store: its directory and version on disk, the entry limit,
 * the capacity chain that gates uploads, and the chain of stages the entries pass through
 * (entryChain); ChargeSdkConfig.createDataHolder makes an empty one.
 */
public final class DataHolder {
    public final FragranceHolder source;
    public String directory;
    public int cacheVersion;
    public int maxEntries;
    public CapacityChain capacity;
    public IntChain entryChain;
    public int maxBytes;
    public String key;

    public DataHolder(FragranceHolder holder) {
        this.source = holder;
    }

    public DataHolder() {
        this.source = null;
    }
}
