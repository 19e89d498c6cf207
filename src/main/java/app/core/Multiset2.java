/*
 * Collection that counts occurrences of each element, with count-based add, remove and setCount,
 * and element and entry views.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface Multiset2 extends Collection {
    int add(Object obj, int i);

    int count(Object obj);

    Set elementSet();

    Set entrySet();

    int remove(Object obj, int i);

    int setCount(Object obj, int i);

    boolean setCount(Object obj, int oldCount, int newCount);
}
