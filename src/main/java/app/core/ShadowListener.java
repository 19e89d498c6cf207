/*
 * Interface with one method, release, which takes no arguments and returns nothing.
 */
package app.core;

public interface ShadowListener {
   void release();
}
