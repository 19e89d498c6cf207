/*
 * Abstract StateBase subtype that passes null to its superclass and exposes one shared
 * StreamHandle.
 */
package app.core;

public abstract class AbstractStateHolder extends StateBase {
    public static final StreamHandle DEFAULT = new StreamHandle();

    protected AbstractStateHolder() {
        super(null);
    }
}
