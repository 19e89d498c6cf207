/*
 * Serves as an empty abstract base type whose constructor does nothing beyond calling Object's.
 */
package app.core;

public abstract class ContentBase {

    public ContentBase() {
        super();
    }
}
