package app.core;

/**
 * Fixed set of shared state instances, compared by reference.
 */
public final class ControlState extends ActionBase {
    public static final ControlState DEFAULT = new ControlState();
    public static final ControlState ACTIVE = new ControlState();
    public static final ControlState PENDING = new ControlState();
    public static final ControlState FAILED = new ControlState();
    public static final ControlState DONE = new ControlState();
}
