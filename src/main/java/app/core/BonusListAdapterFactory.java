package app.core;

import com.elvatra.qiankun.mine.bonus.BonusListAdapter;

public final class BonusListAdapterFactory extends LambdaBase implements ValueSupplier3 {
    public static final BonusListAdapterFactory INSTANCE = new BonusListAdapterFactory();

    public BonusListAdapterFactory() {
        super(0);
    }

    @Override
    public final BonusListAdapter invoke() {
        // Each call builds a fresh adapter; INSTANCE itself holds no state.
        return new BonusListAdapter();
    }
}
