package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueResolver {

	/**
	 * Takes a FlowCollector and a Continuation and returns an Object.
	 */
	Object resolve(FlowCollector flowCollector, Continuation continuation);

}
