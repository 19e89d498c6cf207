/*
 * Adapts one two-argument callback shape to several actions, picking the action from an integer
 * tag fixed at construction. Each accept call casts the captured target and both arguments to the
 * types that tag expects and forwards them. A mismatched type therefore shows up only as a
 * ClassCastException when accept runs, not when the callback is built.
 */
package app.core;

import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.it.wmcore.beans.WmGlobalError;
import com.huawei.it.wmcore.callback.IWmErrorCallback;
import com.huawei.it.wmcore.manager.WmErrorManager;
import com.huawei.mag.romapi.exporter.RomaHttpSender;

import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ArgsConsumer
        implements BiConsumer {
    /**
     * Selects the action in accept: 0 to 8 each have their own case, and any other value, negative
     * ones included, falls to the default joiner case.
     */
    public final int kind;
    /**
     * Receiver captured at construction; its expected type depends on kind, for example a
     * StringBuilder for 5 or a Function for the default case.
     */
    public final Object target;

    @Override
    public final void accept(Object first, Object second) {
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 0:
                RemoteProtectManager.revokeAllCerts((RemoteCertificateManager) object, (String) first, (List) second);
                return;
            case 1:
                WmErrorManager.dispatchError((WmGlobalError) object, (Integer) first, (IWmErrorCallback) second);
                return;
            case 2:
                RomaHttpSender.addHeaderValues((Request.Builder) object, (String) first, (List) second);
                return;
            case 3:
                ((PathSegmentList) object).put((TelemetryAttributeKey) first, second);
                return;
            case 4:
                ((ResolvedType) object).setAttribute((TelemetryAttributeKey) first, second);
                return;
            case 5: {
                StringBuilder builder = (StringBuilder) object;
                String key = (String) first;
                String value = (String) second;
                // entries are written as key=value, separated by commas
                if (builder.length() != 0) {
                    builder.append(',');
                }
                // Example: an empty builder given ("a","1") becomes a=1, and a following ("b","2")
                // turns it into a=1,b=2.
                builder.append(key).append('=').append(value);
                return;
            }
            case 6: {
                HttpSpanExporterBuilder builder = (HttpSpanExporterBuilder) object;
                String key = (String) first;
                String value = (String) second;
                builder.headers.put(key, value);
                return;
            }
            case 7: {
                PathSegmentList builder = (PathSegmentList) object;
                TelemetryAttributeKey key = (TelemetryAttributeKey) first;
                builder.put(key, second);
                return;
            }
            case 8: {
                AttributeHolder holder = (AttributeHolder) object;
                TelemetryAttributeKey key = (TelemetryAttributeKey) first;
                AttributeMap attributes = holder.attributes;
                // the attribute map is created on first use
                if (attributes == null) {
                    // The caps come from the holder's limits field, so the map's attribute count
                    // and value length are fixed when the first attribute arrives, and later calls
                    // reuse that same map.
                    LogAttributeLimits limits = (LogAttributeLimits) holder.limits;
                    attributes = AttributeMap.create(limits.maxAttributes, limits.maxAttributeValueLength);
                    holder.attributes = attributes;
                }
                attributes.put(key, second);
                return;
            }
            default: {
                Function function = (Function) object;
                StringJoiner joiner = (StringJoiner) first;
                // The joiner arrives as the first argument, not as the target, so one callback can
                // feed any joiner it is handed.
                joiner.add((CharSequence) function.apply(second));
                return;
            }
        }
    }

    /**
     * Argument order is target first, then the tag.
     */
    public ArgsConsumer(Object target, int i2) {
        this.kind = i2;
        this.target = target;
    }
}
