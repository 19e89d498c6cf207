/*
 * Contract for a loadable value: state checks, peek and get access, a weight and a trigger to
 * load.
 */
package app.core;

public interface Loadable {

    boolean isActive();

    boolean isLoading();

    Object peek();

    Object get();

    int getWeight();

    void load();
}
