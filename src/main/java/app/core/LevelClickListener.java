package app.core;

/**
 * Told the level picked on a level button (air condition on/off, seat massage, heat, vent).
 */
public interface LevelClickListener {
    void onClick(int level);
}
