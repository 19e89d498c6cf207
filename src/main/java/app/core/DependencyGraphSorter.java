/*
 * Orders graph nodes by a memoized height: a node's height is one more than the greatest height
 * among its children and its parent, with interface nodes starting from 1 instead of 0.
 * sortByHeight fills a fresh cache from every given node and returns each node reached, including
 * children and parents found during recursion, tallest first. Example: a class with no children or
 * parent gets 1, an interface alone gets 2, and a class whose only child is that interface gets 3.
 */
package app.core;

import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Defines a method sortByHeight that sorts a collection of nodes in the order of the height of
 * nodes. Classes that implement this should provide ways to access a node's parent and children.
 */
public abstract class DependencyGraphSorter {
    public static final SorterVariant PRIMARY = new SorterVariant(0);
    public static final SorterVariant SECONDARY = new SorterVariant(1);

    public abstract Object getParent(Object node);
    public abstract Iterable getChildren(Object node);
    public abstract Class getNodeType(Object node);

    public final int computeHeight(HashMap cache, Object node) {
        Object cachedHeight = cache.get(node);
        if (cachedHeight != null) {
            return (int) cachedHeight;
        }

        int maxHeight = 0;
        if (getNodeType(node).isInterface()) {
            maxHeight = 1;
        }

        for (Object child : getChildren(node)) {
            maxHeight = Math.max(maxHeight, computeHeight(cache, child));
        }

        Object parent = getParent(node);
        if (parent != null) {
            maxHeight = Math.max(maxHeight, computeHeight(cache, parent));
        }

        // node的height为1加上children和parent中最大的height
        int height = maxHeight + 1;
        cache.put(node, height);
        return height;
    }

    public ImmutableList sortByHeight(Iterable nodes) {
        HashMap cache = new HashMap();
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            computeHeight(cache, iterator.next());
        }
        Ordering ordering = Ordering.natural().reverse();
        // Nodes of equal height come out in HashMap key order, which is unspecified.
        return ordering.onResultOf(Functions.forMap(cache)).immutableSortedCopy(cache.keySet());
    }
}
