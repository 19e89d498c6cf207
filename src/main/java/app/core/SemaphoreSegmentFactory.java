/*
 * Shared Function2 reference to createSegment. It builds a new SemaphoreSegment from a segment id
 * and its previous segment, passing 0 as the third argument.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.SemaphoreSegment;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory();

    public SemaphoreSegmentFactory() {
        super(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public final SemaphoreSegment invoke(long id, SemaphoreSegment prev) {
        int segmentCapacity = SemaphoreSegmentKt.segmentCapacity;
        return new SemaphoreSegment(id, prev, 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Erased form: the id arrives boxed as a Number and is unboxed to long, and wrong argument
        // types fail the casts.
        return invoke(((Number) o).longValue(), (SemaphoreSegment) o1);
    }
}
