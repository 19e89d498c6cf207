package app.core;

/**
 * Told the level a gear (temperature, brightness) was moved to.
 */
public interface LevelChangeListener extends GearListener {
    void onLevel(float level);
}
