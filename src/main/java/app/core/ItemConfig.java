/*
 * Mutable settings of one item: title, priority, width bounds and listener.
 */
package app.core;

public final class ItemConfig {
    public String title;
    public int priority;
    public int minWidth;
    public int maxWidth;
    public ItemListener listener;
}
