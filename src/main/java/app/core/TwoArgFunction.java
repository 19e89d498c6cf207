/*
 * A function of two objects that returns an object.
 */
package app.core;

public interface TwoArgFunction extends Marker11 {
    Object invoke(Object obj, Object obj2);
}
