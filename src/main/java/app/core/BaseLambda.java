/*
 * Abstract base that only passes the given arity up to ProducerIndexBase.
 */
package app.core;

public abstract class BaseLambda extends ProducerIndexBase {

	public BaseLambda(int arity) {
		super(arity);
	}
}
