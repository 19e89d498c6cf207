/*
 * Declares no fields; its sole constructor always throws a RuntimeException.
 */
package zalvelin;

public final class R$transition {

    public R$transition() {
        throw new RuntimeException("Stub!");
    }
}
