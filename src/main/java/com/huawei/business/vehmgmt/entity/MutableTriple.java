package com.huawei.business.vehmgmt.entity;

/**
 * Three values, of which the right one can be changed.
 *
 * @param <L> left value type
 * @param <M> middle value type
 * @param <R> right value type
 */
public class MutableTriple<L, M, R> {
    private final L left;

    private final M middle;

    private R right;

    public MutableTriple(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    public L getLeft() {
        return left;
    }

    public M getMiddle() {
        return middle;
    }

    public R getRight() {
        return right;
    }

    public void setRight(R right) {
        this.right = right;
    }
}
