/*
 * Mutable boolean holder that can be serialized and prints as its value.
 */
package app.core;

import java.io.Serializable;

public final class SerializableBoolean implements Serializable {
	public boolean element;

	@Override
	public String toString() {
		return String.valueOf(element);
	}
}
