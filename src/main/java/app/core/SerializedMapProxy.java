package app.core;

import java.io.Serializable;

public final class SerializedMapProxy implements Serializable {
	private static final long serialVersionUID = 0L;
	final ValueMap map;

	public SerializedMapProxy(ValueMap map) {
		this.map = map;
	}

	/**
	 * On deserialization this object is replaced by the map's entry set, not by the map itself.
	 */
	public Object readResolve() {
		return this.map.entrySet();
	}
}
