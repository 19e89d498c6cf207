/*
 * Fold step that checks an emitting coroutine's context against the context recorded in the
 * SafeCollector and counts the elements that match. Each element is compared with the element
 * under the same key in collectContext. For the Job key it walks up through scoped parents
 * instead, so emissions from the collector's own job or from its scoped children pass. Any other
 * job throws.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.CoroutineContext;

public final class FlowContextChecker extends Lambda implements TwoArgFunction {
    final SafeCollector flowContext;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke(((Number) obj).intValue(), (KeyHolder) obj2);
    }

    public final Integer invoke(int i, KeyHolder keyHolder) {
        CoroutineContext.Key key = keyHolder.getKey();
        CoroutineContext.Element keyHolder2 = this.flowContext.collectContext.get(key);
        if (key != Job.Key) {
            // A differing element gives MIN_VALUE to mark the mismatch; a matching one adds one to
            // the count, so 2 becomes 3.
            return Integer.valueOf(keyHolder != keyHolder2 ? Integer.MIN_VALUE : i + 1);
        }
        Job job = (Job) keyHolder2;
        Job job2 = (Job) keyHolder;
        // Walk up from the emitting job until the collector's job or a non-scoped job is reached
        while (true) {
            if (job2 == null) {
                job2 = null;
                break;
            } else if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                break;
            } else {
                job2 = job2.getParent();
            }
        }
        // When the walk reaches the collector's job, one is counted if there is a job and none is
        // counted when both are null.
        if (job2 == job) {
            return Integer.valueOf(job != null ? i + 1 : i);
        }
        // Reaching any other ancestor means the emission came from a different coroutine.
        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
    }

    public FlowContextChecker(SafeCollector flowCollectorContext) {
        super(2);
        this.flowContext = flowCollectorContext;
    }
}
