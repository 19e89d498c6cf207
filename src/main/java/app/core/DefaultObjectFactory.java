/*
 * Acts as a Supplier whose kind, fixed at construction, selects what get() returns. Most kinds
 * build a fresh object on each call (maps, lists, buffers, accumulators), while 1, 10, 11 and 13
 * return existing instances. Kind 14 and any unlisted value fall to the default, a NodeIterator
 * over an empty TextNode.
 */
package app.core;

import io.opentelemetry.api.GlobalOpenTelemetry;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.NodeIterator;
import org.jsoup.nodes.TextNode;

public final class DefaultObjectFactory implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                // The map from Collections.emptyMap is immutable and shared, so callers must not
                // add to it.
                return Collections.emptyMap();
            case 2:
                // GlobalOpenTelemetry.get() double-checks its lock, so two threads never both load
                // the global instance, and installs the no-op one when loading finds none; the
                // supplier hands on its meter provider.
                return GlobalOpenTelemetry.getMeterProvider();
            case 3:
                return new IdentityHashMap();
            case 4:
                return new ArrayList();
            case 5: {
                return new SerializingConsumer();
            }
            case 6: {
                return new SerializingConsumer();
            }
            case 7: {
                return new EntrySizeAccumulator();
            }
            case 8: {
                return new EntrySizeAccumulator();
            }
            case 9: {
                return new EntrySizeAccumulator();
            }
            case 10:
                // ThreadLocalRandom.current() belongs to the calling thread, so the result should
                // not be handed to other threads.
                return ThreadLocalRandom.current();
            case 11:
                return LogAttributeLimits.DEFAULT;
            case 12:
                return new CoolHeatBoxHelper();
            case 13:
                return Holder.INSTANCE;
            case 15:
                // The deque sits behind a SoftReference, so the garbage collector may clear it
                // under memory pressure, and get() on the reference can then return null.
                return new SoftReference(new ArrayDeque());
            case 16: {
                // Kinds 16 to 19 supply work buffers sized up front: a builder with 1024
                // characters of capacity, and arrays of 2, 512 and 2048 entries.
                return new StringBuilder(1024);
            }
            case 17: {
                return new char[2];
            }
            case 18: {
                return new String[512];
            }
            case 19: {
                return new char[2048];
            }
            case 20:
                return new IdentityHashMap();
            default: {
                return new NodeIterator<>(new TextNode(""), Node.class);
            }
        }
    }

    public DefaultObjectFactory(int i) {
        this.kind = i;
    }
}
