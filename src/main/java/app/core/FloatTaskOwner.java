package app.core;

/**
 * Owns the target that FloatSetterTask delivers its float to.
 */
public class FloatTaskOwner {
    public FloatTarget target;
}
