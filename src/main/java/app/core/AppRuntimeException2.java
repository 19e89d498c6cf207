/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException,
 * adding no state or behaviour.
 */
package app.core;

public final class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2() {
    }

    public AppRuntimeException2(String str) {
        super(str);
    }

    public AppRuntimeException2(String str, Throwable th) {
        super(str, th);
    }

    public AppRuntimeException2(Throwable th) {
        super(th);
    }
}
