/*
 * Serializable strategy that writes an object's data into a ByteWriter.
 */
package app.core;

import java.io.Serializable;

public interface ObjectFunnel extends Serializable {

  void funnel(Object from, ByteWriter into);
}
