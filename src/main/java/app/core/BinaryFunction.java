/*
 * Takes two arguments of any type and returns a result of any type.
 */
package app.core;

public interface BinaryFunction {
    Object apply(Object first, Object second);
}
