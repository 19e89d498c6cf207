package app.core;

public final class NoOpBooleanConsumer extends LambdaBase implements UnaryFunction {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    public NoOpBooleanConsumer() {
        super(1);
    }

    /**
     * Ignores the value; exists only to satisfy the function interface.
     */
    public void invoke(Boolean value) {
    }


    @Override
    public Object invoke(Object value) {
        invoke((Boolean) value);
        return UnitResult.INSTANCE;
    }
}
