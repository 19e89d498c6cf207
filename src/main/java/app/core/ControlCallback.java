/*
 * Marker type joining FusionCapable and Disposable, adding no methods.
 */
package app.core;

public interface ControlCallback
    extends FusionCapable, Disposable {}
