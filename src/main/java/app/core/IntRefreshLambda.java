package app.core;

/**
 * Unboxes any Number to an int and forwards it to refreshItem.
 */
public final class IntRefreshLambda extends LambdaBase implements SingleArgFunction {
    final SingleArgFunction refreshItem;

    @Override
    public Object invoke(Object obj) {
        // Non-integral Numbers are truncated by intValue.
        invoke(((Number) obj).intValue());
        return UnitResult.INSTANCE;
    }

    public final void invoke(int i) {
        this.refreshItem.invoke(i);
    }

    public IntRefreshLambda(SingleArgFunction refreshItem) {
        super(1);
        this.refreshItem = refreshItem;
    }
}
