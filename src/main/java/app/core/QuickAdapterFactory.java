package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mall.QuickAdapter;

import kotlin.jvm.functions.Function0;

/** Makes the mall recommend page's quick-entry adapter the first time the page asks for it. */
public final class QuickAdapterFactory extends Lambda<QuickAdapter> implements Function0<QuickAdapter> {
    public static final QuickAdapterFactory INSTANCE = new QuickAdapterFactory();

    public QuickAdapterFactory() {
        super(0);
    }

    @Override
    public final QuickAdapter invoke() {
        return new QuickAdapter();
    }
}
