/*
 * Declares an uninstantiable class in package zalvelin that holds no constants.
 */
package zalvelin;

public final class R$raw {
    public R$raw() {
        throw new RuntimeException("Stub!");
    }
}
