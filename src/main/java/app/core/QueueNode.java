/*
 * Linked queue node that is itself the AtomicReference to its successor, with a plain value field
 * beside it. soNext publishes the link lazily, and lvNext reads it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode extends AtomicReference<Object> {

	private static final long serialVersionUID = 2404266111789071508L;

	private Object value;

	public QueueNode() {
	}

	public QueueNode(Object val) {
		spValue(val);
	}

	/**
	 * Returns the value and clears it, so the node no longer holds a taken item.
	 */
	public Object getAndNullValue() {
		Object temp = lpValue();
		spValue(null);
		return temp;
	}

	public Object lpValue() {
		return value;
	}

	public void spValue(Object newValue) {
		value = newValue;
	}

	public void soNext(QueueNode n) {
		lazySet(n);
	}

	public QueueNode lvNext() {
		return (QueueNode) get();
	}
}
