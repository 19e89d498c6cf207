package app.core;

/**
 * Told the level a gear (temperature, brightness) was moved to.
 */
public interface LevelChangeListener extends MarkerInterface5 {
    void onLevel(float level);
}
