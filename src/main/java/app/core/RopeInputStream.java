/*
 * InputStream over a rope of byte strings that reads one leaf piece at a time. A PieceIterator
 * yields the pieces, and currentPiece, pieceOffset and pieceSize track the position inside the
 * current piece. bytesBefore counts the bytes of pieces already passed, so bytesBefore +
 * pieceOffset is the absolute position used by available and mark. advance runs before each access
 * so a used-up piece is swapped for the next, and copyBytes serves bulk reads, skip and reset
 * alike.
 */
package app.core;

import java.io.InputStream;

public final class RopeInputStream extends InputStream {
   public final RopeNode rope;
   public int pieceOffset;
   public int pieceSize;
   public int bytesBefore;
   public int markIndex;
   public PieceIterator pieces;
   public LeafByteString currentPiece;

   @Override
   public int read() {
      this.advance();
      ByteString current = this.currentPiece;
      if (current == null) {
         return -1;
      } else {
         ByteString piece = current;
         int index = this.pieceOffset;
         this.pieceOffset = index + 1;
         // Masking with 255 returns the byte as 0 to 255, keeping -1 free to mean end of stream.
         return piece.byteAt(index) & 255;
      }
   }

   public RopeInputStream(RopeNode node) {
      super();
      this.rope = node;
      this.pieces = new PieceIterator(this.rope, 0);
      this.currentPiece = this.pieces.nextPiece();
      this.pieceSize = this.currentPiece.size();
      this.pieceOffset = 0;
      this.bytesBefore = 0;
   }

   @Override
   public int read(byte[] bytes, int off, int len) {
      // getClass throws NullPointerException for a null array before the bounds are checked.
      bytes.getClass();
      if (off >= 0 && len >= 0 && len <= bytes.length - off) {
         int copied = this.copyBytes(off, len, bytes);
         // Zero bytes copied is returned as -1, except for a call with len 0, which returns 0.
         int result = copied == 0 && len > 0 ? -1 : copied;
         return result;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public int available() {
      // Example: a 10-byte rope with one 4-byte piece passed and offset 3 in the next gives 10 - 7
      // = 3.
      return this.rope.size() - (this.bytesBefore + this.pieceOffset);
   }

   @Override
   public void mark(int readlimit) {
      this.markIndex = this.bytesBefore + this.pieceOffset;
   }

   @Override
   public boolean markSupported() {
      return true;
   }

   @Override
   public synchronized void reset() {
      this.pieces = new PieceIterator(this.rope, 0);
      this.currentPiece = this.pieces.nextPiece();
      this.pieceSize = this.currentPiece.size();
      this.pieceOffset = 0;
      this.bytesBefore = 0;
      // The readlimit is ignored because the mark is an absolute position: reset restarts at byte
      // 0 and skips markIndex bytes, e.g. a mark at 7 skips 7 bytes.
      this.copyBytes(0, this.markIndex, (byte[])null);
   }

   // Moves on to the next piece once the current one is used up.
   public final void advance() {
      // Nothing changes until the piece is fully read; once the rope is exhausted, currentPiece
      // stays null and later calls do nothing.
      if (this.currentPiece != null && this.pieceOffset == this.pieceSize) {
         this.bytesBefore += this.pieceSize;
         this.pieceOffset = 0;
         if (this.pieces.hasNext()) {
            this.currentPiece = this.pieces.nextPiece();
            this.pieceSize = this.currentPiece.size();
         } else {
            this.currentPiece = (LeafByteString)null;
            this.pieceSize = 0;
         }
      }

   }

   @Override
   public long skip(long n) {
      if (n < 0L) {
         throw new IndexOutOfBoundsException();
      } else {
         // Counts above Integer.MAX_VALUE are clamped because copyBytes works with int lengths.
         int count = (int)(n > 2147483647L ? 2147483647L : n);
         return (long)this.copyBytes(0, count, (byte[])null);
      }
   }

   // Copies up to len bytes into the array; with a null array the bytes are only skipped.
   public final int copyBytes(int offset, int len, byte[] bytes) {
      int remaining;
      int count;
      for(remaining = len; remaining > 0; remaining -= count) {
         this.advance();
         LeafByteString current = this.currentPiece;
         if (current == null) {
            break;
         }

         LeafByteString piece = current;
         // Example: piece size 5, offset 3 and 10 bytes wanted give count 2; the next loop pass
         // moves to the following piece.
         count = this.pieceSize - this.pieceOffset;
         count = Math.min(count, remaining);
         if (bytes != null) {
            piece.copyTo(bytes, this.pieceOffset, offset, count);
            offset += count;
         }

         this.pieceOffset += count;
      }

      // Returns how many bytes were actually moved, which is less than len only when the rope ran
      // out.
      return len - remaining;
   }
}
