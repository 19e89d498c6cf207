/*
 * Filter that accepts Class objects denoting interfaces.
 */
package app.core;

public final class InterfacePredicate implements Filter {
    @Override
    public final boolean apply(Object obj) {
        return ((Class) obj).isInterface();
    }
}
