/*
 * Contract that turns a class name given as a string into a Jackson ResolvedType.
 */
package app.core;
import com.fasterxml.jackson.core.type.ResolvedType;

public interface NamedResolver {
    ResolvedType resolve(String className);
}
