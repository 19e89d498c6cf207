/*
 * An empty constant holder whose constructor always throws.
 */
package zalvelin;

public final class R$animator {
    public R$animator() { throw new RuntimeException("Stub!"); }
}
