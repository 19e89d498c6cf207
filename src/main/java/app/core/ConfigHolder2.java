/*
 * Holds one observable config source, fixed at construction, as a HolderMarker.
 */
package app.core;

public final class ConfigHolder2 implements HolderMarker {
    public final ObservableSource config;

    public ConfigHolder2(Observable2 observable2) {
        this.config = observable2;
    }
}
