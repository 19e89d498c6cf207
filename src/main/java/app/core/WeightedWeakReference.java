package app.core;

import java.lang.ref.ReferenceQueue;

/**
 *加权弱引用
 */
public final class WeightedWeakReference extends WeakValueReference {

    /**
     * Set once at construction and still reported after the referent is cleared.
     */
    public final int weight;

    /**
     * 构造方法
     *
     * @param weight 权重
     * @param object 缓存的对象
     * @param queue  引用队列
     */
    public WeightedWeakReference(int weight, Object object, ReferenceQueue queue) {
        super(object, queue);
        this.weight = weight;
    }

    @Override
    public final int getWeight() {
        return weight;
    }
}
