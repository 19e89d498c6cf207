package app.core;

/**
 * Shared stateless supplier that builds a new ProgressRingDrawer on each call.
 */
public final class ViewModelProviderLambda
        extends LambdaBase
        implements NoArgFunction {

    public static final ViewModelProviderLambda INSTANCE = new ViewModelProviderLambda();

    @Override
    public final ProgressRingDrawer invoke() {
        return new ProgressRingDrawer();
    }

    public ViewModelProviderLambda() {
        super(0);
    }
}
