/*
 * Runs one of three ElevatorLayer dispatch steps, chosen by the kind fixed at construction, so a
 * single Runnable type can carry an update, a destroy or a marker clear.
 */
package core;

import com.huawei.ads.embed.ElevatorLayer;

/**
 * Draw-thread task of an elevator layer: 0 updates its markers, 1 destroys them, 2 clears them.
 */
public final class DispatchTask implements Runnable {
    private final ElevatorLayer layer;

    private final int kind;

    public DispatchTask(ElevatorLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ElevatorLayer.dispatchUpdate(layer);
                break;
            case 1:
                ElevatorLayer.dispatchDestroy(layer);
                break;
            // Any kind other than 0 or 1 clears the markers, not only 2.
            default:
                ElevatorLayer.dispatchClearMarkers(layer);
                break;
        }
    }
}
