/*
 * Cache-map entry whose key is held only weakly, so the key can be collected and the entry then
 * enqueued on the given ReferenceQueue. It supports only hash-chain use: hash, key, next link and
 * value reference. Every access-time, write-time and queue-link method throws
 * UnsupportedOperationException.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakKeyEntry extends WeakReference implements CacheEntry {
  public WeakKeyEntry(int hash, CacheEntry next, Object key, ReferenceQueue queue) {
    super(key, queue);
    // Starts as LocalCacheMap.UNSET until a value is set.
    this.valueRef = LocalCacheMap.UNSET;
    this.hash = hash;
    this.next = next;
  }

  @Override
  public long getAccessTime() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int getHash() {
    return this.hash;
  }

  @Override
  public final Object getKey() {
    // Returns null once the key has been collected.
    return this.get();
  }

  @Override
  public final CacheEntry getNext() {
    return this.next;
  }

  @Override
  public CacheEntry getNextInAccessQueue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public CacheEntry getNextInWriteQueue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public CacheEntry getPreviousInAccessQueue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public CacheEntry getPreviousInWriteQueue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Loadable getValueReference() {
    return this.valueRef;
  }

  @Override
  public long getWriteTime() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setAccessTime(long time) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setNextInAccessQueue(CacheEntry entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setNextInWriteQueue(CacheEntry entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setPreviousInAccessQueue(CacheEntry entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setPreviousInWriteQueue(CacheEntry entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setWriteTime(long time) {
    throw new UnsupportedOperationException();
  }

  public final int hash;
  /**
   * next is final, so the bucket chain after this entry cannot be relinked in place.
   */
  public final CacheEntry next;
  /**
   * volatile, so a value written by one thread is visible to readers on other threads.
   */
  public volatile Loadable valueRef;
}
