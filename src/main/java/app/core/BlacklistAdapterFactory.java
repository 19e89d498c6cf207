package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.blacklist.BlacklistAdapter;

import kotlin.jvm.functions.Function0;

/** Makes the blacklist page's adapter the first time the page asks for it. */
public final class BlacklistAdapterFactory extends Lambda<BlacklistAdapter> implements Function0<BlacklistAdapter> {
    public static final BlacklistAdapterFactory INSTANCE = new BlacklistAdapterFactory();

    public BlacklistAdapterFactory() {
        super(0);
    }

    @Override
    public final BlacklistAdapter invoke() {
        return new BlacklistAdapter();
    }
}
