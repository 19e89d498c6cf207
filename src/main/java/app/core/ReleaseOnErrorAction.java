/*
 * One-argument callback that releases its owner whenever it is invoked. The throwable passed in is
 * ignored, so any cause, even null, leads to the same release.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseOnErrorAction extends Lambda implements Function1 {
    final Releasable owner;

    public ReleaseOnErrorAction(Releasable releasable) {
        super(1);
        this.owner = releasable;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        this.owner.release();
    }
}
