/*
 * A single Function whose behaviour is chosen by an integer id fixed at construction. captured
 * supplies each case's context object, and apply's argument supplies its input. Each case casts
 * both to the types it expects, then forwards them to a helper or method, or builds a result
 * object. Any id outside 0 to 13 reaches the default, which casts the argument to the Class held
 * in captured. Objects of the wrong type for the id fail with ClassCastException.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.huawei.ads.sdk.mobile.net.proto.AdsVersion;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.utils.WmUemTrackUtil;
import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;
import com.huawei.it.wmpackage.modules.WmPackageImpl;
import com.huawei.mag.romapi.exporter.RomaHttpSender;
import com.huawei.mag.romapi.exporter.SpanRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.logging.Logger;

public final class SwitchFunction implements Function {

    /**
     * Ids 0 to 13 have their own branches; every other value uses the default cast.
     */
    public final int id;

    /**
     * What this holds depends on id: a palette, an Hct, a cache, a processor, a list, a holder or
     * a Class.
     */
    public final Object captured;

    public SwitchFunction(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object obj) {
        // The id is read on every call, so one instance always takes the same branch.
        int i = this.id;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                // Cases 0 to 8 only forward both values and return whatever the called method
                // returns.
                return DynamicColor.b((TonalPalette) obj2, (DynamicScheme) obj);
            case 1:
                return DynamicColor.a((Hct) obj2, (DynamicScheme) obj);
            case 2:
                return TemperatureCache.a((TemperatureCache) obj2, (Hct) obj);
            case 3:
                // Case 3 calls a method on the captured object itself instead of a static helper.
                return ((com.huawei.ads.embed.jl) obj2).convertVersion((AdsVersion.Version) obj);
            case 4:
                return WmUemTrackUtil.a((WmAppDescInfo) obj2, (WmAppDescInfo) obj);
            case 5:
                return WmPkgDbManager.a((WmPkgDbManager) obj2, (WmCommonJsInfo) obj);
            case 6:
                return WmPackageImpl.A((WmCheckResult) obj2, (Throwable) obj);
            case 7:
                return WmPackageImpl.g((IWmLoadCallback) obj2, (Throwable) obj);
            case 8:
                return RomaHttpSender.a((RomaHttpSender) obj2, (SpanRecord) obj);
            case 9: {
                RecordProcessor recordProcessor = (RecordProcessor) obj2;
                RecordInput input = (RecordInput) obj;
                Logger logger = RecordProcessor.logger;
                // The processor's mapper is applied to the input; the value returned is then a new
                // RecordResult built with no arguments.
                RecordOutput output = (RecordOutput) recordProcessor.mapper.apply(input);
                return new RecordResult();
            }
            case 10: {
                List list = (List) obj2;
                Map.Entry entry = (Map.Entry) obj;
                Logger logger = MetadataResolver.logger;
                // Requires a non-null key and value; a null throws NullPointerException before any
                // reader is built.
                java.util.Objects.requireNonNull(entry.getKey());
                java.util.Objects.requireNonNull(entry.getKey());
                java.util.Objects.requireNonNull(entry.getValue());
                Object defaultHolder = ListHolder.DEFAULT;
                // Copying the list gives the reader a snapshot, so later changes to the captured
                // list do not reach it.
                ArrayList copy = new ArrayList<>(list);
                ListHolder holder = new ListHolder(copy);
                return new RegisteredReader(holder);
            }
            case 11: {
                MetadataResolver metadataResolver = (MetadataResolver) obj2;
                RecordInput input = (RecordInput) obj;
                Logger logger = MetadataResolver.logger;
                Object defaultEntry = MetadataEntry.DEFAULT;
                MeterConfig meterConfig = (MeterConfig) metadataResolver.configMapper.apply(input);
                // A null result from the mapper falls back to MeterConfig.INSTANCE.
                MeterConfig config = meterConfig == null ? MeterConfig.INSTANCE : meterConfig;
                ResolverState state = metadataResolver.state;
                List readers = metadataResolver.readers;
                return new MetadataEntry(state, input, readers, config);
            }
            case 12: {
                PassThroughHolder holder = (PassThroughHolder) obj2;
                ConfigInput input = (ConfigInput) obj;
                int flag = PassThroughConfig.flag;
                // Case 12 returns the captured holder unchanged, whatever the input.
                return holder;
            }
            case 13: {
                TracerProcessor tracerProcessor = (TracerProcessor) obj2;
                RecordInput input = (RecordInput) obj;
                Logger logger = TracerProcessor.logger;
                TracerConfigEnabled enabledConfig = (TracerConfigEnabled) tracerProcessor.configMapper.apply(input);
                // A null mapped config falls back to TracerConfigEnabled.INSTANCE.
                TracerConfigEnabled config = enabledConfig == null ? TracerConfigEnabled.INSTANCE : enabledConfig;
                io.opentelemetry.sdk.trace.c sharedState = tracerProcessor.sharedState;
                return new TracerResult(sharedState, input, config);
            }
            default:
                // Class.cast lets null through and throws ClassCastException for an object that is
                // not an instance.
                return ((Class) obj2).cast((JsoupNode) obj);
        }
    }
}
