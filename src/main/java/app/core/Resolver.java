/*
 * Contract for looking up a ResolvedValue by a string key.
 */
package app.core;

public interface Resolver {
    ResolvedValue lookup(String str);
}
