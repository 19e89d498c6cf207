/*
 * Functional callback that accepts an argument path and a component string.
 */
package app.core;

public interface StringPairConsumer {
  void accept(String argPath, String component);
}
