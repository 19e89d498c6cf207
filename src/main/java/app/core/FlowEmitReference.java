/*
 * Kotlin function reference to FlowCollector.emit, shared through the single INSTANCE, so code
 * that takes a three-argument function can forward a value and continuation to a collector.
 */
package app.core;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitReference extends FunctionReferenceImpl implements Function3 {
    public static final FlowEmitReference INSTANCE = new FlowEmitReference();

    public FlowEmitReference() {
        // The arity 3 counts the receiver collector as well as the value and continuation; the
        // strings name the referenced emit method and its JVM signature.
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object invoke(FlowCollector flowCollector, Object obj, Continuation<? super Unit> continuation) {
        return flowCollector.emit(obj, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((FlowCollector) obj, obj2, (Continuation) obj3);
    }
}
