/*
 * Cache entry node that adds an access time, a write time and previous/next links for two separate
 * doubly linked queues, one ordered by access and one by write, on top of CacheNode's key, hash
 * and next-chain fields. Each getter and setter reads or writes one field directly, with no
 * locking or checks.
 */
package app.core;

public final class AccessWriteEntry extends CacheNode {
   /**
    * Volatile, so a time stamped by one thread is seen by readers on other threads without a lock;
    * the four queue links are plain fields.
    */
   public volatile long accessTime;
   public CacheEntry nextInAccessQueue;
   public CacheEntry nextInWriteQueue;
   public CacheEntry previousInAccessQueue;
   public CacheEntry previousInWriteQueue;
   public volatile long writeTime;

   /**
    * The next argument is the CacheNode chain link, which is separate from the access-queue and
    * write-queue links.
    */
   public AccessWriteEntry(Object key, int hash, CacheEntry next) {
      super(key, hash, next);
   }

   @Override
   public final long getAccessTime() {
      return this.accessTime;
   }

   @Override
   public final CacheEntry getNextInAccessQueue() {
      return this.nextInAccessQueue;
   }

   @Override
   public final CacheEntry getNextInWriteQueue() {
      return this.nextInWriteQueue;
   }

   @Override
   public final CacheEntry getPreviousInAccessQueue() {
      return this.previousInAccessQueue;
   }

   @Override
   public final CacheEntry getPreviousInWriteQueue() {
      return this.previousInWriteQueue;
   }

   @Override
   public final long getWriteTime() {
      return this.writeTime;
   }

   @Override
   public final void setAccessTime(long time) {
      this.accessTime = time;
   }

   @Override
   public final void setNextInAccessQueue(CacheEntry entry) {
      this.nextInAccessQueue = entry;
   }

   @Override
   public final void setNextInWriteQueue(CacheEntry entry) {
      this.nextInWriteQueue = entry;
   }

   @Override
   public final void setPreviousInAccessQueue(CacheEntry entry) {
      this.previousInAccessQueue = entry;
   }

   @Override
   public final void setPreviousInWriteQueue(CacheEntry entry) {
      this.previousInWriteQueue = entry;
   }

   @Override
   public final void setWriteTime(long time) {
      this.writeTime = time;
   }
}
