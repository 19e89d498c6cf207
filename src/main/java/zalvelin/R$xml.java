/*
 * Holds one compile-time int constant; constructing an instance always throws.
 */
package zalvelin;

public final class R$xml {

    public static final int hwcert_pubk = 34340866;

    public R$xml() {
        throw new RuntimeException("Stub!");
    }
}
