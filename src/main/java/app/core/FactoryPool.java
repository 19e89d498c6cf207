/*
 * Wraps an androidx Pools.Pool so that an empty pool falls back to the factory, and a released
 * object is reset by the listener before it goes back. Objects that are ResultSupplier get their
 * inPool flag cleared on acquire and set on release.
 */
package app.core;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {
    public final ObjectFactory factory;
    public final Pools.Pool pool;
    public final ResultListener resetter;

    public FactoryPool(Pools.SynchronizedPool pool, ObjectFactory objectFactory, ResultListener resultListener) {
        this.pool = pool;
        this.factory = objectFactory;
        this.resetter = resultListener;
    }

    @Override
    public final Object acquire() {
        Object objAcquire = this.pool.acquire();
        if (objAcquire == null) {
            objAcquire = this.factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                objAcquire.getClass().toString();
            }
        }
        if (objAcquire instanceof ResultSupplier) {
            ((ResultSupplier) objAcquire).get3().inPool = false;
        }
        return objAcquire;
    }

    @Override
    public final boolean release(Object obj) {
        if (obj instanceof ResultSupplier) {
            ((ResultSupplier) obj).get3().inPool = true;
        }
        // The reset runs before the pool is asked to take the object, so an object the pool
        // refuses is still reset; the pool's own boolean is returned.
        this.resetter.onResult(obj);
        return this.pool.release(obj);
    }
}
