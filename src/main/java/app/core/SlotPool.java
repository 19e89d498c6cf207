/*
 * Fixed-size storage tied to one CoroutineContext. slots and nodes are parallel arrays of the same
 * length, count, and index starts at 0.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotPool {
  public final ThreadContextElement[] nodes;
  
  public final CoroutineContext owner;
  
  public int index;
  
  public final Object[] slots;
  
  public SlotPool(CoroutineContext paramCoroutineContext2, int count) {
    this.owner = paramCoroutineContext2;
    this.slots = new Object[count];
    this.nodes = new ThreadContextElement[count];
  }
}
