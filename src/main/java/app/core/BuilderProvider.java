/*
 * Supplies an ObjectBuilder; get() builds an object and discards it.
 */
package app.core;

public interface BuilderProvider {
    ObjectBuilder builder();

    default void get() {
        this.builder().buildObject();
    }
}
