/*
 * A Supplier that defers one of two actions, chosen by kind. Kind 0 runs the package download
 * check with package, download info and load callback; any other kind builds a StringJoiner from
 * delimiter, prefix and suffix. The three arguments are stored untyped and cast only inside get,
 * so a wrong type throws ClassCastException at get time, not at construction.
 */
package app.core;

import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmpackage.model.beans.WmAppDownloadInfo;
import com.huawei.it.wmpackage.modules.WmPackageImpl;

import java.util.Set;
import java.util.StringJoiner;
import java.util.function.Supplier;

public final class DeferredSupplier
        implements Supplier {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int kind;


    /**
     * kind is the second parameter, between arg0 and arg1, so callers must keep that order.
     */
    public DeferredSupplier(Object arg0, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    @Override
    public final Object get() {
        int kind = this.kind;
        Object third = arg2;
        Object second = arg1;
        Object first = arg0;
        switch (kind) {
            case 0: {
                return WmPackageImpl.checkAndDownloadWm(
                        (WmPackageImpl)first, (WmAppDownloadInfo)second, (IWmLoadCallback)third);
            }
            default: {
                CharSequence delimiter = (CharSequence)first;
                CharSequence prefix = (CharSequence)second;
                CharSequence suffix = (CharSequence)third;
                Set defaultSet = java.util.Collections.EMPTY_SET;
                // Each call returns a new joiner. For example, delimiter ", ", prefix "[" and
                // suffix "]" joining a and b gives [a, b].
                StringJoiner stringJoiner = new StringJoiner(
                        delimiter, prefix,
                        suffix);
                return stringJoiner;
            }
        }
    }
}
