/*
 * Mutable TimeSource whose getters return the public timestamp and count fields unchanged.
 */
package app.core;

public final class TimeRecord implements TimeSource {
	public long timestamp;
	public int count;

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public final int getCount() {
		return this.count;
	}
}
