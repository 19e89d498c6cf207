/*
 * Thin subclass that passes its three constructor arguments to the superclass and narrows self and
 * castForTesting to this package's types, the latter by a plain cast.
 */
package app.core;

public final class SubsetSortedSet extends com.google.common.collect.i {
    @Override
    public SubsetSortedSet self() {
        return this;
    }

    @Override
    public SubsetResult castForTesting(SubsetBase subsetBase) {
        return (SubsetResult) subsetBase;
    }

    public SubsetSortedSet(com.google.common.collect.s sVar, int i, int i2) {
        super(sVar, i, i2);
    }
}
