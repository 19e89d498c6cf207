package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackLambda4
        extends Lambda
        implements Function1 {

    final BooleanCallback2 onActionCallback;

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Forwards the result wrapped in WindowVentilationAction, with the two leading flags fixed at false
     * and true.
     */
    public final void invoke(boolean success) {
        VehicleWindowHelper.handleWindowControlResult(false, true,
                this.onActionCallback, new WindowVentilationAction(success) ); }


    public ActionCallbackLambda4( BooleanCallback2 onActionCallback) {
        super(1);
        this.onActionCallback = onActionCallback;
    }
}
