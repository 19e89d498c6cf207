package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Holds one FragranceHolder reference.
 *
 * Also the settings of one cached log store: its directory and version on disk, the entry limit,
 * the capacity chain that gates uploads, and the chain of stages the entries pass through
 * (entryChain, the codec that data passes before it is cached), and the buffer that collects cached
 * entries for an upload; ChargeSdkConfig.createDataHolder makes an empty one.
 */
public final class DataHolder {
    public final FragranceHolder source;
    public String directory;
    public int cacheVersion;
    public int maxEntries;
    public CapacityChain capacity;
    public PayloadStage entryChain;
    public int maxBytes;
    public String key;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public DataHolder(FragranceHolder holder) {
        this.source = holder;
    }

    public DataHolder() {
        this.source = null;
    }
}
