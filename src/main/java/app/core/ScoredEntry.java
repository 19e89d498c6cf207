package app.core;

/**
 * An entry ranked by its score; CityComparator orders entries from the highest score down.
 */
public class ScoredEntry {
    public int score;
}
