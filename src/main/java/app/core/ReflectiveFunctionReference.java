/*
 * Describes a callable reference by arity, receiver, owner class, name, signature and flags, so
 * that references can be compared and displayed. The constructor splits the incoming flags: the
 * lowest bit becomes isTopLevel and the remaining bits, shifted right, are stored as flags. equals
 * and hashCode use all seven fields, comparing receiver and owner null-safely. getOwner turns the
 * owner class into a container object, choosing how by isTopLevel.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.CallableReference;

public class ReflectiveFunctionReference implements ArityFunction, Serializable {
   private final int arity;
   private final Class owner;
   private final boolean isTopLevel;
   protected final Object receiver;
   private final String name;
   private final String signature;
   private final int flags;

   public ReflectiveFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      boolean topLevel = false;
      // the lowest flag bit marks a top-level declaration
      if ((flags & 1) == 1) {
         topLevel = true;
      }

      this.isTopLevel = topLevel;
      this.arity = arity;
      // Example: flags 5 (binary 101) gives isTopLevel true and stored flags 2; flags 4 gives
      // false and 2.
      this.flags = flags >> 1;
   }

   public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      // References without a receiver store CallableReference.NO_RECEIVER, so two such references
      // still compare equal when their other fields match.
      this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof ReflectiveFunctionReference)) {
         return false;
      } else {
         ReflectiveFunctionReference reference = (ReflectiveFunctionReference)other;
         // name and signature are compared with equals directly, so both must be non-null.
         if (this.isTopLevel != reference.isTopLevel
            || this.arity != reference.arity
            || this.flags != reference.flags
            || !Intrinsics.areEqual(this.receiver, reference.receiver)
            || !Intrinsics.areEqual(this.owner, reference.owner)
            || !this.name.equals(reference.name)
            || !this.signature.equals(reference.signature)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   public KPropertyParam getOwner() {
      Class owner = this.owner;
      KPropertyParam result;
      // A null owner class gives null. A top-level owner is wrapped in a new ClassReferenceImpl;
      // any other owner goes through Reflection.getOrCreateKotlinClass.
      if (owner == null) {
         result = null;
      } else {
         KPropertyParam container;
         if (this.isTopLevel) {
            container = new ClassReferenceImpl(owner);
         } else {
            container = Reflection.getOrCreateKotlinClass(owner);
         }

         result = container;
      }

      return result;
   }

   @Override
   public int hashCode() {
      Object receiver = this.receiver;
      int ownerHash = 0;
      int hash;
      if (receiver != null) {
         hash = receiver.hashCode();
      } else {
         hash = 0;
      }

      hash *= 31;
      Class owner = this.owner;
      if (owner != null) {
         ownerHash = owner.hashCode();
      }

      // Starts from the receiver and owner hashes, folds in name and signature through
      // hashCombine, then adds 1231 or 1237 for isTopLevel (the Boolean.hashCode values), arity
      // and flags, multiplying by 31 between steps. Every field used by equals contributes, which
      // keeps the two methods consistent.
      return ((HashTableUtils.hashCombine(this.signature, HashTableUtils.hashCombine(this.name, (hash + ownerHash) * 31, 31), 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public String toString() {
      return ReflectionFactory.renderLambdaToString(this);
   }
}
