/*
 * Supplies the lock-free primitives an AbstractFuture relies on, using five reflective field
 * updaters passed in at construction. Two updaters target fields of waiter nodes (thread and
 * next), and three target the future's listeners, waiters and value fields. The three cas methods
 * report whether a compare-and-set took effect. The two get methods detach a whole list in one
 * step by swapping in a sentinel. The two transition methods write node fields with lazySet
 * instead of a full volatile store.
 */
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Future原子操作辅助类，用于处理并发环境下的线程安全操作
 */
public final class FutureAtomicHelper extends ChargeSdkUtils {

    /**
     * 线程所有者引用更新器
     */
    public final AtomicReferenceFieldUpdater<ThreadOwnerHolder, Thread> threadUpdater;

    /**
     * 下一线程持有者引用更新器
     */
    public final AtomicReferenceFieldUpdater<ThreadOwnerHolder, ThreadOwnerHolder> nextUpdater;

    /**
     * 监听器列表引用更新器
     */
    public final AtomicReferenceFieldUpdater<AbstractFuture, ListenerNode> listenersUpdater;

    /**
     * 等待队列引用更新器
     */
    public final AtomicReferenceFieldUpdater<AbstractFuture, ThreadOwnerHolder> waitersUpdater;

    /**
     * 值引用更新器
     */
    public final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

    /**
     * 构造方法，初始化各个原子引用更新器
     *
     * @param threadUpdater 线程所有者引用更新器
     * @param nextUpdater 下一线程持有者引用更新器
     * @param waitersUpdater 等待队列引用更新器
     * @param listenersUpdater 监听器列表引用更新器
     * @param valueUpdater 值引用更新器
     */
    public FutureAtomicHelper(
            AtomicReferenceFieldUpdater<ThreadOwnerHolder, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<ThreadOwnerHolder, ThreadOwnerHolder> nextUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, ThreadOwnerHolder> waitersUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, ListenerNode> listenersUpdater,
            AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * 设置线程持有者的下一个节点
     *
     * @param owner 当前线程持有者
     * @param next 下一个线程持有者
     */
    @Override
    public final void onCompleteTransition(ThreadOwnerHolder owner, ThreadOwnerHolder next) {
        // lazySet is an ordered store without an immediate fence; other threads are guaranteed to
        // see it once this thread performs a later volatile write or CAS.
        this.nextUpdater.lazySet(owner, next);
    }

    /**
     * 设置线程持有者的线程
     *
     * @param owner 线程持有者
     * @param thread 关联的线程
     */
    @Override
    public final void onWaiterTransition(ThreadOwnerHolder owner, Thread thread) {
        // Same lazySet ordering as the next-link write: cheaper than set, and visible to others
        // after a later volatile write or CAS by this thread.
        this.threadUpdater.lazySet(owner, thread);
    }

    /**
     * 原子性地更新监听器列表
     *
     * @param future Future对象
     * @param expected 期望的当前值
     * @param updated 更新后的值
     * @return 是否更新成功
     */
    @Override
    public final boolean casListener(AbstractFuture future, ListenerNode expected, ListenerNode updated) {
        AtomicReferenceFieldUpdater<AbstractFuture, ListenerNode> updater;
        // The loop retries only while the field still holds expected, comparing by reference as
        // compareAndSet does. If another thread stored a different node, get returns it, the loop
        // ends and false comes back. Example: field holds A, expected A, update B gives true;
        // field already holds C gives false.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    /**
     * 原子性地更新Future的值
     *
     * @param future Future对象
     * @param expected 期望的当前值
     * @param updated 更新后的值
     * @return 是否更新成功
     */
    @Override
    public final boolean casValue(AbstractFuture future, Object expected, Object updated) {
        AtomicReferenceFieldUpdater<AbstractFuture, Object> updater;
        // Same retry rule as the listener CAS: true once the swap lands, false as soon as the
        // value field holds something other than expected (by reference).
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    /**
     * 原子性地更新等待队列
     *
     * @param future Future对象
     * @param expected 期望的当前值
     * @param updated 更新后的值
     * @return 是否更新成功
     */
    @Override
    public final boolean casWaiter(AbstractFuture future, ThreadOwnerHolder expected, ThreadOwnerHolder updated) {
        AtomicReferenceFieldUpdater<AbstractFuture, ThreadOwnerHolder> updater;
        // Same retry rule again, applied to the head of the waiter list.
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    /**
     * 获取并替换监听器列表
     *
     * @param future Future对象
     * @return 原来的监听器列表
     */
    @Override
    public final ListenerNode getListeners(AbstractFuture future) {
        // getAndSet swaps in the listener sentinel and returns the old list in one atomic step, so
        // only one caller receives the old list and later readers see the sentinel.
        ListenerNode newNode = ListenerNode.SENTINEL;
        return this.listenersUpdater.getAndSet(future, newNode);
    }

    /**
     * 获取并替换等待队列
     *
     * @param future Future对象
     * @return 原来的等待队列
     */
    @Override
    public final ThreadOwnerHolder getWaiters(AbstractFuture future) {
        // Atomically detaches every queued waiter and leaves the waiter sentinel behind; the
        // returned head is the only remaining reference to the old list.
        ThreadOwnerHolder newNode = ThreadOwnerHolder.SENTINEL;
        return this.waitersUpdater.getAndSet(future, newNode);
    }
}
