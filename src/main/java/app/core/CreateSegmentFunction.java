/*
 * Wraps channel segment creation as a two-argument function object, taking an id and the previous
 * segment. The boxed invoke unpacks the id as a long and delegates; the typed invoke builds a new
 * segment linked to the previous one and sharing its state, which must not be null.
 */
package app.core;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelSegment;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements TwoArgFunction {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction();

    public final ChannelSegment invoke(long id, ChannelSegment prev) {
        ChannelSegment emptySegment = NoValue.EMPTY;
        SelectState selectState = prev.state;
        Intrinsics.checkNotNull(selectState);
        return new ChannelSegment(id, prev, selectState, 0);
    }

    @Override
    public Object invoke(Object id, Object prev) {
        return invoke(((Number) id).longValue(), (ChannelSegment) prev);
    }

    public CreateSegmentFunction() {
        super(2, NoValue.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }
}
