/*
 * Immutable set of exactly one non-null element. Size is always 1, membership and hashing go
 * straight to that element, and iteration, the list view and the array copy each expose only it.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class SingleElementImmutableSet extends ImmutableSetBase {
   final transient Object element;

   @Override
   public final int hashCode() {
      // This equals the sum of element hashes that the Set contract requires for a one-element
      // set.
      return this.element.hashCode();
   }

   @Override
   public ReadOnlyIterator iterator() {
      Object element = this.element;
      return new SingleIterator(element);
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public String toString() {
      String element = this.element.toString();
      int capacity = ListUtils.paddedCapacity(element, 2);
      StringBuilder builder = new StringBuilder(capacity);
      return (builder).append('[').append(element).append(']').toString();
   }

   public SingleElementImmutableSet(Object element) {
      element.getClass();
      this.element = element;
   }

   @Override
   public boolean contains(@CheckForNull Object object) {
      return this.element.equals(object);
   }

   @Override
   public ImmutableListBase asList() {
      return ImmutableListBase.of(this.element);
   }

   /**
    * Writes one slot and returns the next free offset; the caller must leave room at offset.
    */
   @Override
   public int copyIntoArray(Object[] array, int offset) {
      array[offset] = this.element;
      return offset + 1;
   }

   @Override
   public boolean isPartialView() {
      return false;
   }
}
