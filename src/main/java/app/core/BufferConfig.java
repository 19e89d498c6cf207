/*
 * Pairs a BufferPool with a mutable maxBytes limit that starts at 262144 (256 × 1024).
 */
package app.core;

public final class BufferConfig {
   public final BufferPool dataSource;
   public long maxBytes;

   public BufferConfig(BufferPool dataSource) {
      this.dataSource = dataSource;
      this.maxBytes = 262144L;
   }
}
