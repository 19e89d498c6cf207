/*
 * Extends SimpleQueue with requestFusion, which takes an int mode and returns an int.
 */
package app.core;

public interface FusionCapable extends SimpleQueue {

    int requestFusion(int mode);
}
