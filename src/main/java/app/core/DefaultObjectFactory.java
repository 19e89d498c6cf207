package app.core;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;
import com.google.protobuf.StringValue;

public final class DefaultObjectFactory implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Utf8Old.a();
            case 1:
                return Collections.emptyMap();
            case 2:
                TelemetryProvider telemetryProvider = TelemetryHolder.provider;
                // Double-checked lock. The re-read inside the lock keeps two threads from both
                // loading the provider. A default is installed when loading finds none, so later
                // calls skip the load.
                if (telemetryProvider == null) {
                    Object obj = TelemetryHolder.lock;
                    synchronized (obj) {
                        telemetryProvider = TelemetryHolder.provider;
                        if (telemetryProvider == null) {
                            telemetryProvider = TelemetryHolder.loadProvider();
                            if (telemetryProvider == null) {
                                telemetryProvider = DefaultTelemetry.INSTANCE;
                                TelemetryHolder.setProvider(telemetryProvider);
                            }
                        }
                    }
                }
                return telemetryProvider.getTelemetry();
            case 3:
                return new IdentityHashMap();
            case 4:
                return new ArrayList();
            case 5: {
                // reading the shared recycler initializes its holder class first
                Recycler recycler = SerializingConsumerPool.RECYCLER;
                return new SerializingConsumer();
            }
            case 6: {
                // As in case 5, reading the static field forces its holder class to initialize
                // before the object is built.
                Recycler recycler = SerializingConsumerPool.RECYCLER;
                return new SerializingConsumer();
            }
            case 7: {
                Recycler recycler = RecyclingCollectionPool.RECYCLER;
                return new RecyclingList();
            }
            case 8: {
                Recycler recycler = RecyclingCollectionPool.RECYCLER;
                return new RecyclingList();
            }
            case 9: {
                Recycler recycler = RecyclingCollectionPool.RECYCLER;
                return new RecyclingMap();
            }
            case 10:
                return ThreadLocalRandom.current();
            case 11:
                return LogAttributeLimits.DEFAULT;
            case 12:
                return new CoolHeatBoxHelper();
            case 13:
                return Holder.INSTANCE;
            case 15:
                // A SoftReference lets the deque be dropped under memory pressure, so callers must
                // handle get() returning null.
                return new SoftReference(new ArrayDeque());
            case 16: {
                String[] padding = StringPadding.VALUES;
                return new StringBuilder(1024);
            }
            case 17: {
                char[] chars = org.jsoup.nodes.b.a_4;
                return new char[2];
            }
            case 18: {
                BufferCache cache = TextBufferPool.CACHE;
                return new String[512];
            }
            case 19: {
                BufferCache cache = TextBufferPool.CACHE;
                return new char[2048];
            }
            case 20:
                return new IdentityHashMap();
            // Also covers kind 14 and any other unlisted kind.
            default: {
                BufferCache cache = BoundValueFactory.CACHE;
                return new ClassBoundValue(new StringValue(""), BoundElement.class);
            }
        }
    }

    public DefaultObjectFactory(int i) {
        this.kind = i;
    }
}
