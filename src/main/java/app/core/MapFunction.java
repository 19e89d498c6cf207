/*
 * Function that picks one of two mappings by kind. Kind 0 builds a task event from an EventInfo;
 * any other kind applies a code folder to a WmManifestInfo. Both use the stored string argument.
 */
package app.core;

import com.huawei.business.basebiz.bean.EventInfo;
import com.huawei.business.basebiz.impl.CommonApiImpl;
import com.huawei.it.wmcore.beans.manifest.WmManifestInfo;
import com.huawei.it.wmcore.manager.WmManifestInfoFactory;

import java.util.function.Function;

public final class MapFunction implements Function {

    @Override
    public final Object apply(Object t) {
        int currentKind = this.kind;
        String argument = this.argument;
        // The input is cast inside each branch, so its type must match the kind or the cast
        // throws.
        switch (currentKind) {
            case 0:
                return CommonApiImpl.buildTaskEvent(argument, (EventInfo) t);
            default:
                return WmManifestInfoFactory.applyCodeFolder(argument, (WmManifestInfo) t);
        }
    }

    public MapFunction(String argument, int mkind) {
        this.kind = mkind;
        this.argument = argument;
    }

    public final int kind;
    public final String argument;
}
