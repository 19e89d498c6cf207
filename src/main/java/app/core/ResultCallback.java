/*
 * Callback interface that receives one untyped result object.
 */
package app.core;

public interface ResultCallback {
   void onResult(Object result);
}
