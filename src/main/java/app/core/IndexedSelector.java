/*
 * A Sequence that can also yield another Sequence for a given integer index.
 */
package app.core;
import kotlin.sequences.Sequence;

public interface IndexedSelector extends Sequence {

    Sequence select(int index);
}
