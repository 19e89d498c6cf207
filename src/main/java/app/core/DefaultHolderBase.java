/*
 * Empty final subclass of StoredObject that adds no members of its own.
 */
package app.core;

public final class DefaultHolderBase extends StoredObject
{
}
