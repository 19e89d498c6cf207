/*
 * One Function class carrying several mappings, selected by kind. Each case casts receiver and
 * argument to the types it expects and applies them to the incoming object. Kinds 0 to 2 call
 * WmPackageImpl helpers with a WmAppInfo, kind 3 registers a resource by name, and any other kind
 * evaluates a condition against an element node.
 */
package app.core;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmpackage.modules.WmPackageImpl;

import java.util.function.Function;

public final class WmFunction implements Function {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public WmFunction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // A kind whose case does not match the stored receiver and argument types fails with
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                return WmPackageImpl.lambda$registerWm$24((WmPackageImpl) receiver, (WmOptions) argument, (WmAppInfo) obj);
            case 1:
                return WmPackageImpl.lambda$updateWmPackage$19((WmPackageImpl) receiver, (String) argument, (WmAppInfo) obj);
            case 2:
                return WmPackageImpl.lambda$registerWm$23((WmPackageImpl) receiver, (WmAppDescInfo) argument, (WmAppInfo) obj);
            case 3: {
                ResourceRegistry registry = (ResourceRegistry) receiver;
                ResourceType type = (ResourceType) argument;
                String name = (String) obj;
                int flags = ResourceDescriptor.FLAGS;
                // A null type falls back to ResourceTypes.DEFAULT. The name comes from the applied
                // object, and the descriptor's two other fields are left null.
                return registry.register(ResourceDescriptor.create(type == null ? ResourceTypes.DEFAULT : type, name, null, null));
            }
            default: {
                SelectorHolder holder = (SelectorHolder) receiver;
                Conditional conditional = (Conditional) argument;
                ElementNode node = (ElementNode) obj;
                return holder.query.evaluate(conditional, node);
            }
        }
    }
}
