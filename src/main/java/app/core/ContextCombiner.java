/*
 * Folding step for adding coroutine contexts. It puts the new element into the accumulated context
 * in place of any element with the same key, and keeps a continuation interceptor outermost.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CombinedContext;

public final class ContextCombiner extends Lambda implements TwoArgFunction {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    public final CoroutineContext invoke(CoroutineContext coroutineContext, KeyHolder element) {
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removes any old element with the same key, so the new element replaces it.
        CoroutineContext coroutineContext2 = coroutineContext.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (coroutineContext2 == emptyCoroutineContext) {
            return element;
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        ContinuationInterceptor continuationInterceptor = coroutineContext2.get(key);
        // With no interceptor present, the element is simply appended.
        if (continuationInterceptor == null) {
            return new CombinedContext(coroutineContext2, element);
        }
        // The interceptor is pulled out and added back last. For example, acc [Job, Dispatcher]
        // plus Name gives [[Job, Name], Dispatcher].
        CoroutineContext minusKey = coroutineContext2.minusKey(key);
        if (minusKey == emptyCoroutineContext) {
            return new CombinedContext(element, continuationInterceptor);
        }
        return new CombinedContext(new CombinedContext(minusKey, element), continuationInterceptor);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((CoroutineContext) p1, (KeyHolder) p2);
    }
}
