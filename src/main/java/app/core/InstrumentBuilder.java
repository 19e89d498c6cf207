/*
 * Builds an OpenTelemetry metric instrument and its storages from an InstrumentSpec, with the type
 * chosen in the constructor. The description and unit setters fill in the spec and return this
 * builder for chaining. build asks every registered reader which views apply, creates storage for
 * each view whose aggregation is not DEFAULT, and wraps the result in a LongCounterInstrument.
 * ofDoubles hands the spec's current fields to a DoubleInstrumentBuilder, so setters called later
 * do not carry over.
 */
package app.core;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.opentelemetry.sdk.metrics.internal.state.MetricStorage;

public final class InstrumentBuilder implements Reader2, RequestBuilder {
    public final int kind;
    /**
     * Shared mutable spec: the setters write into it, and build, ofDoubles and toString read it.
     */
    public final InstrumentSpec instrumentDescriptor;

    public InstrumentBuilder(MeterContext meterContext, HttpSender httpSender, String str, int i) {
        this.kind = i;
        // Only kind 1 gets a long counter; 0, 2 or any other value gets a double gauge.
        if (i != 1) {
            this.instrumentDescriptor = new InstrumentSpec(str, InstrumentType.GAUGE, InstrumentValueType.DOUBLE, meterContext, httpSender);
        } else {
            this.instrumentDescriptor = new InstrumentSpec(str, InstrumentType.COUNTER, InstrumentValueType.LONG, meterContext, httpSender);
        }
    }

    @Override
    public final RequestBuilder applyDescription() {
        this.instrumentDescriptor.description = "The number of spans processed by the BatchSpanProcessor. [dropped=true if they were dropped due to high throughput]";
        return this;
    }

    @Override
    public final RequestBuilder applyUnit() {
        this.instrumentDescriptor.unit = "1";
        return this;
    }

    @Override
    public final RequestResult build() {
        InstrumentSpec spec = this.instrumentDescriptor;
        InstrumentInfo info = spec.toInfo();
        HttpSender httpSender = spec.httpSender;
        httpSender.getClass();
        ArrayList arrayList = new ArrayList();
        // The sender's paramsSupplier is read as a map from each registered reader to its
        // settings, and its requestConfig is used as the scope when selecting views.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) httpSender.paramsSupplier).entrySet()) {
            RegisteredReader registeredReader = (RegisteredReader) entry.getKey();
            ReaderSettings settings = (ReaderSettings) entry.getValue();
            for (ViewEntry viewEntry : (List<ViewEntry>) registeredReader.reader.select(info, (ScopeInfo) httpSender.requestConfig)) {
                AggregationKind aggregation = AggregationKind.DEFAULT;
                ResultEntry resultEntry = viewEntry.entry;
                // Views with the DEFAULT aggregation are passed over; every other view gets its storage.
                if (aggregation != resultEntry.kind) {
                    ExemplarSettings exemplarSettings = spec.meterContext.exemplarSettings;
                    arrayList.add(StorageFactory.create(resultEntry, viewEntry.config, info));
                    AggregatorBase target = (AggregatorBase) resultEntry.kind;
                }
            }
        }
        // A single storage is used directly, while zero or several are wrapped in a ListenerGroup.
        // For example, two readers that each have one non-DEFAULT view give two storages, and so a
        // group.
        return new LongCounterInstrument(info, arrayList.size() == 1 ? (MetricStorage) arrayList.get(0) : new ListenerGroup(arrayList));
    }

    @Override
    public final Chain ofDoubles() {
        InstrumentSpec spec = this.instrumentDescriptor;
        String str = spec.description;
        String str2 = spec.unit;
        ObjectHolder objectHolder = spec.holder;
        HttpSender httpSender = spec.httpSender;
        String str3 = spec.name;
        MeterContext meterContext = spec.meterContext;
        return new DoubleInstrumentBuilder(meterContext, httpSender, str3, str, str2, objectHolder);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        InstrumentSpec spec = this.instrumentDescriptor;
        // Both branches describe the spec under this class's simple name, so the kind never
        // changes the text.
        switch (i) {
            case 0:
                return spec.describe(InstrumentBuilder.class.getSimpleName());
            default:
                return spec.describe(InstrumentBuilder.class.getSimpleName());
        }
    }
}
