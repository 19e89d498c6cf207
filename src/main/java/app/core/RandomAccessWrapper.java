/*
 * ListWrapper variant marked RandomAccess, so code that checks for that interface may use
 * index-based loops over it.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends ListWrapper implements RandomAccess {
        public RandomAccessWrapper(SourceCollection sourceCollection, Object obj, List list, IndexMapper indexMapper) {
            super(sourceCollection, obj, list, indexMapper);
        }
    }
