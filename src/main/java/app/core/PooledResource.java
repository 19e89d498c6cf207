/*
 * Wraps another ObjectPool so that its recycling can be deferred. get, getSize and getElementType
 * pass through to the wrapped object. Calling recycle while locked only marks the wrapper, and
 * unlock then performs that pending recycle. A completed recycle releases the wrapped object and
 * returns this wrapper to the shared POOL.
 */
package app.core;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * 用于封装池对象的包装类，以便在不再使用时重新使用池对象。
 */
public final class PooledResource implements ObjectPool, ResultSupplier {

	public static final FactoryPool POOL =
			PoolFactory.createPool(20, new GradientEncoder(8));

	public final StateVerifier verifier = new StateVerifier();
	public ObjectPool wrapped;
	public boolean locked;
	public boolean pendingRecycle;

	@Override
	public final StateVerifier getVerifier() {
		return verifier;
	}

	// 解锁
	public final synchronized void unlock() {
		verifier.verify();
		if (!locked) {
			// Calling unlock when not locked throws, so each unlock has to match a lock.
			throw new IllegalStateException("Already unlocked");
		} else {
			locked = false;
			if (pendingRecycle) {
				recycle();
			}
		}
	}

	@Override
	public final Object get() {
		return wrapped.get();
	}

	@Override
	public final int getSize() {
		return wrapped.getSize();
	}

	@Override
	public final Class getElementType() {
		return wrapped.getElementType();
	}

	@Override
	public final synchronized void recycle() {
		verifier.verify();
		pendingRecycle = true;
		if (!locked) {
			wrapped.recycle();
			// wrapped is cleared before the wrapper goes back to POOL, so a reused wrapper holds
			// no stale reference, and get fails until a new one is set.
			wrapped = null;
			POOL.release(this);
		}
	}
}
