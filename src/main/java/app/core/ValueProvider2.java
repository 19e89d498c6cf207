/*
 * Interface with one method, getMapper, that supplies a Chain.
 */
package app.core;

public interface ValueProvider2 {
   Chain getMapper();
}
