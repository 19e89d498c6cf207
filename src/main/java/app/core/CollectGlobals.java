package app.core;

/**
 * The scratch builder CollectHelper's device-info and batch payloads share.
 */
public final class CollectGlobals {
    public static final ScratchBuilder scratch = new ScratchBuilder(2048);

    private CollectGlobals() {
    }
}
