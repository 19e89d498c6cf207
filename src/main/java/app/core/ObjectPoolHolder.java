/*
 * Pairs an owner scope with an object pool built with argument 150 and a factory that receives
 * this holder.
 */
package app.core;

public final class ObjectPoolHolder {
    public int count;
    public final ObjectPool pool = ObjectPoolFactory.create(150, new PoolObjectFactory(this));
    public final OwnerScope owner;

    public ObjectPoolHolder(OwnerScope owner) {
        this.owner = owner;
    }
}
