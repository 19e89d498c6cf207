/*
 * Single-method interface that turns FactoryArgs into a FactoryResult.
 */
package app.core;

public interface Factory {
   FactoryResult create(FactoryArgs params);
}
