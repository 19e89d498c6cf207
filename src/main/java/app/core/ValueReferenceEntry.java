/*
 * KeyedEntry that also exposes a ValueHolder through getValueReference.
 */
package app.core;

public interface ValueReferenceEntry extends KeyedEntry {
    ValueHolder getValueReference();
}
