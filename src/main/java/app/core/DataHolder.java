package app.core;

/**
 * Holds one FragranceHolder reference.
 */
public final class DataHolder {
    public final FragranceHolder source;

    public DataHolder(FragranceHolder holder) {
        this.source = holder;
    }
}
