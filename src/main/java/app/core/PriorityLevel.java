/*
 * Supplies two shared constant instances, Primary and Secondary, and adds no fields.
 */
package app.core;

public final class PriorityLevel extends PriorityLevelBase {
    public static final PriorityLevel Primary = new PriorityLevel();
    public static final PriorityLevel Secondary = new PriorityLevel();
}
