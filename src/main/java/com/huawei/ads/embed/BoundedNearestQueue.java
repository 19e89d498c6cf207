package com.huawei.ads.embed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Priority queue for a k-nearest search: the comparator ranks nearer elements higher, so the head
 * (peek/poll) is the farthest element kept, the one to drop when the queue grows past k.
 */
public class BoundedNearestQueue<T> extends PriorityQueue<T> {
    private final Comparator<T> mComparator;

    public BoundedNearestQueue(Comparator<T> comparator) {
        super(comparator);
        mComparator = comparator;
    }

    /**
     * The kept elements, nearest first.
     */
    public List<T> toList() {
        List<T> list = new ArrayList<>(this);
        list.sort(Collections.reverseOrder(mComparator));
        return list;
    }
}
