package app.core;

/**
 * Base for function objects. It only passes the arity on to ArityFunction.
 */
public abstract class FunctionBase extends ArityFunction {

    public FunctionBase(int arity) {
        super(arity);
    }

}
