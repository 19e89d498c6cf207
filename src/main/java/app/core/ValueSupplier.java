/*
 * Supplies an Object on demand through one no-argument get method.
 */
package app.core;

public interface ValueSupplier {

  Object get();
}
