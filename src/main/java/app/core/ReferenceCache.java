/*
 * Maps weakly referenced keys to values and acts as the reference queue for those keys. put wraps
 * each key in an IdentityWeakReference registered with this queue, and run, when executed on a
 * thread, removes entries as their keys are collected.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class ReferenceCache extends ReferenceQueue implements Runnable, Iterable {
  public final ConcurrentMap map;

  public ReferenceCache(ConcurrentHashMap map) {
    this.map = map;
  }

  public abstract LookupKey keyOf(Object value);

  public abstract void cleanUp(Object key);

  public Object get(Object key) {
    // Calling getClass throws a NullPointerException for a null key.
    key.getClass();
    LookupKey keyOf = keyOf(key);
    try {
      Object obj = this.map.get(keyOf);
      return obj;
    } finally {
      // cleanUp receives the lookup key after each get, whether or not the lookup found a value.
      cleanUp(keyOf);
    }
  }

  public Object put(Object key, Object value) {
    if (key == null) {
      throw null;
    }
    return this.map.put(new IdentityWeakReference(key, this), value);
  }

  @Override // java.lang.Iterable
  public Iterator iterator() {
    return new WeakEntryIterator(this, this.map.entrySet().iterator());
  }

  // Drops map entries whose references were enqueued, until interrupted.
  @Override // java.lang.Runnable
  public void run() {
    try {
      while (!Thread.interrupted()) {
        this.map.remove(remove());
      }
    } catch (InterruptedException e) {
    }
  }

  @Override // java.lang.Object
  public final String toString() {
    return this.map.toString();
  }
}
