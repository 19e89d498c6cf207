/*
 * Creates resources through a factory and keeps them in two places. track records each new object
 * in an identity set guarded by a lock, while getOrCreate caches one value per string key in a
 * concurrent map.
 */
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ResourceRegistry {
	public final Function factory;
	public final ConcurrentHashMap cache;
	public final Object lock;
	public final Set tracked;

	public ResourceRegistry(SwitchFunction factory) {
		ConcurrentHashMap<Object, Object> concurrentHashMap1 = new ConcurrentHashMap<>();
		ConcurrentHashMap<Object, Object> concurrentHashMap2 = new ConcurrentHashMap<>();
		ConcurrentHashMap<Object, Object> concurrentHashMap3 = new ConcurrentHashMap<>();
		this.cache = new ConcurrentHashMap<>();
		this.lock = new Object();
		// The set is identity based, so two equal but distinct objects are both kept.
		Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<>());
		this.tracked = set;
		this.factory = factory;
	}

	public final Object track(ResourceSpec spec) {
		// The factory runs outside the lock; only the add to the unsynchronized set is guarded.
		Object created = this.factory.apply(spec);
		synchronized (this.lock) {
			this.tracked.add(created);
			return created;
		}
	}

	public final Object getOrCreate(ResourceOwner owner, String key) {
		return this.cache.computeIfAbsent(key, new WmFunction(3, this, owner));
	}
}
