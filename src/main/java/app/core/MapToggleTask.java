/*
 * Runnable that applies one display toggle to a map engine, for the given engine id, when it runs.
 * action 0 toggles buildings, and 1 toggles all content and then turns simple 3D off. Any other
 * value toggles building textures. Each branch reads the engine from the owning MapController when
 * it runs, not when the task is built.
 */
package app.core;

import com.autonavi.base.ae.gmap.GLMapEngine;

public final class MapToggleTask implements Runnable {
    public final MapController owner;

    public final int action;
    public final boolean enabled;
    public final int targetId;

    public MapToggleTask(MapController owner, boolean enabled, int targetId, int action) {
        this.action = action;
        this.owner = owner;
        this.enabled = enabled;
        this.targetId = targetId;
    }

    /**
     * Shorter form that always uses action 0, the building toggle. Its argument order differs from
     * the four-argument constructor.
     */
    public MapToggleTask(int targetId, MapController owner, boolean enabled) {
        this.action = 0;
        this.owner = owner;
        this.targetId = targetId;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean enabled = this.enabled;
        MapController mapController = this.owner;
        int mapEngineId = this.targetId;
        switch (this.action) {
            case 0:
                // Any Throwable, including a NullPointerException from an unset engine, is printed
                // and then swallowed.
                try {
                    mapController.engine.setBuildingEnable(mapEngineId, enabled);
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 1:
                GLMapEngine gLMapEngine = mapController.engine;
                // Only this branch checks for a null engine, and when there is none it does
                // nothing.
                if (gLMapEngine != null) {
                    if (enabled) {
                        gLMapEngine.setAllContentEnable(mapEngineId, true);
                    } else {
                        gLMapEngine.setAllContentEnable(mapEngineId, false);
                    }
                    // Runs after either content setting, so simple 3D ends up disabled whether
                    // content was turned on or off.
                    mapController.engine.setSimple3DEnable(mapEngineId, false);
                    return;
                }
                return;
            default:
                try {
                    if (enabled) {
                        mapController.engine.setBuildingTextureEnable(mapEngineId, true);
                        return;
                    } else {
                        mapController.engine.setBuildingTextureEnable(mapEngineId, false);
                        return;
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
        }
    }
}
