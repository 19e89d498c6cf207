/*
 * Abstract base for matchers that wrap a delegate matcher and memoize Boolean results per thread.
 * Both matchesPair and checkFor go to the subclass's matchesCached. cachedResult looks up a
 * two-level map, first by element identity and then by the second node, and computes and stores a
 * value only on a miss. clearCache empties the current thread's map and then the delegate's cache.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class CachingMatcher extends BaseMatcher {
    public final ThreadLocal cache = ThreadLocal.withInitial(new DefaultObjectFactory(20));
    public final BaseMatcher delegate;
    public boolean delegateResult;

    public CachingMatcher(BaseMatcher baseMatcher) {
        this.delegate = baseMatcher;
        // Read once from the delegate at construction; getDelegateResult returns this stored copy.
        this.delegateResult = baseMatcher.getDelegateResult();
    }

    @Override
    public boolean matchesPair(ElementNode elementNode, ElementNode elementNode2) {
        return matchesCached(elementNode, elementNode2);
    }

    public abstract boolean matchesCached(ElementNode elementNode, NodeBase nodeBase);

    @Override
    public final boolean checkFor(ElementNode elementNode, TextNodeBase textNodeBase) {
        return matchesCached(elementNode, textNodeBase);
    }

    @Override
    public void clearCache() {
        ((IdentityHashMap) this.cache.get()).clear();
        this.delegate.clearCache();
    }

    @Override
    public final boolean getDelegateResult() {
        return this.delegateResult;
    }

    public final boolean cachedResult(ElementNode elementNode, NodeBase nodeBase) {
        return ((Boolean) ((Map) ((Map) this.cache.get()).computeIfAbsent(elementNode, CoroutineIntrinsics.taskQueue)).computeIfAbsent(nodeBase, new WmFunction(4, this, elementNode))).booleanValue();
    }
}
