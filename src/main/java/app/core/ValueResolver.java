package app.core;

public interface ValueResolver {

	/**
	 * Takes a ValueCollector and a Resumable and returns an Object.
	 */
	Object resolve(ValueCollector flowCollector, Resumable continuation);

}
