/*
 * Abstract Kotlin Lambda base that also implements ArityFunction and passes the arity straight to
 * Lambda.
 */
package app.core;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda implements ArityFunction {

    public FunctionBase(int arity) {
        super(arity);
    }

}
