/*
 * Memory accessor built on sun.misc.Unsafe that reads and writes fields of on-heap objects. Every
 * method switches on kind, but the two branches are identical, so kind does not change any result
 * shown here. Byte and boolean access goes to MemoryUtil's aligned or unaligned variant, as
 * MemoryUtil.IS_ALIGNED selects. Floats and doubles travel as their raw int or long bits through
 * the inherited getInt/putInt and getLong/putLong. Operations on absolute addresses always throw
 * UnsupportedOperationException.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor2 {
   /**
    * Set by the creator and read at the top of each method; both branches of every switch do the
    * same work.
    */
   public final int kind;

   public UnsafeMemoryAccessor2(Unsafe unsafe, int kind) {
      super(unsafe);
      this.kind = kind;
   }

   /**
    * Copying from an absolute address is not supported, so callers must use the object-plus-offset
    * methods instead.
    */
   @Override
   public final void copyMemory(long address, byte[] target, long targetIndex) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch (this.kind) {
         case 0: {
            boolean value;
            // A boolean occupies one byte, and any non-zero byte reads as true, e.g. 2 reads as
            // true and 0 as false.
            if (MemoryUtil.IS_ALIGNED) {
               value = MemoryUtil.getByteAligned(target, offset) != 0;
            } else {
               value = MemoryUtil.getByteUnaligned(target, offset) != 0;
            }
            return value;
         }
         default:
            boolean value;
            if (MemoryUtil.IS_ALIGNED) {
               value = MemoryUtil.getByteAligned(target, offset) != 0;
            } else {
               value = MemoryUtil.getByteUnaligned(target, offset) != 0;
            }

            return value;
      }
   }

   @Override
   public final byte getByteAt(long address) {
      // Single-byte reads by absolute address are rejected the same way as copyMemory and
      // getLongAt.
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final byte getByte(Object target, long offset) {
      switch (this.kind) {
         case 0: {
            byte value;
            if (MemoryUtil.IS_ALIGNED) {
               value = MemoryUtil.getByteAligned(target, offset);
            } else {
               value = MemoryUtil.getByteUnaligned(target, offset);
            }

            return value;
         }
         default:
            byte value;
            if (MemoryUtil.IS_ALIGNED) {
               value = MemoryUtil.getByteAligned(target, offset);
            } else {
               value = MemoryUtil.getByteUnaligned(target, offset);
            }

            return value;
      }
   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch (this.kind) {
         case 0:
            // Reads 8 bytes as a long and reinterprets the bits. Values stored by putDouble come
            // back exactly, except that doubleToLongBits there folds every NaN to one canonical
            // pattern.
            return Double.longBitsToDouble(this.getLong(target, offset));
         default:
            return Double.longBitsToDouble(this.getLong(target, offset));
      }
   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch (this.kind) {
         case 0:
            // Reads 4 bytes as an int and reinterprets them as a float. putFloat writes through
            // floatToIntBits, which likewise stores every NaN as one canonical pattern.
            return Float.intBitsToFloat(this.getInt(target, offset));
         default:
            return Float.intBitsToFloat(this.getInt(target, offset));
      }
   }

   @Override
   public final long getLongAt(long address) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void putBooleanAt(long offset, Object target, boolean value) {
      switch (this.kind) {
         case 0: {
            if (MemoryUtil.IS_ALIGNED) {
               // true is written as 1 and false as 0, so getBoolean's non-zero test reads the
               // value back unchanged.
               MemoryUtil.putByteAligned(target, offset, (byte)(value ? 1 : 0));
            } else {
               MemoryUtil.putByteUnaligned(target, offset, (byte)(value ? 1 : 0));
            }
            return;
         }
         default:
            if (MemoryUtil.IS_ALIGNED) {
               MemoryUtil.putByteAligned(target, offset, (byte)(value ? 1 : 0));
            } else {
               MemoryUtil.putByteUnaligned(target, offset, (byte)(value ? 1 : 0));
            }
            return;
      }
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch (this.kind) {
         case 0:
            if (MemoryUtil.IS_ALIGNED) {
               MemoryUtil.putByteAligned(target, offset, value);
            } else {
               MemoryUtil.putByteUnaligned(target, offset, value);
            }
            return;
         default:
            if (MemoryUtil.IS_ALIGNED) {
               MemoryUtil.putByteAligned(target, offset, value);
            } else {
               MemoryUtil.putByteUnaligned(target, offset, value);
            }
            return;
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch (this.kind) {
         case 0:
            // A double is stored as its 8-byte long bit pattern, the layout that getDouble
            // expects.
            this.putLong(target, offset, Double.doubleToLongBits(value));
            return;
         default:
            this.putLong(target, offset, Double.doubleToLongBits(value));
            return;
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch (this.kind) {
         case 0:
            this.putInt(Float.floatToIntBits(value), offset, target);
            return;
         default:
            this.putInt(Float.floatToIntBits(value), offset, target);
            return;
      }
   }
}
