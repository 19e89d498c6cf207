/*
 * Serializable proxy around an ImmutableMap whose readResolve replaces it, after deserialization,
 * with the map's entry set rather than the map.
 */
package app.core;

import com.google.common.collect.ImmutableMap;
import java.io.Serializable;

public final class SerializedMapProxy implements Serializable {
	private static final long serialVersionUID = 0L;
	final ImmutableMap map;

	public SerializedMapProxy(ImmutableMap map) {
		this.map = map;
	}

	public Object readResolve() {
		return this.map.entrySet();
	}
}
