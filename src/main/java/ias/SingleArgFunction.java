package ias;

/**
 * A function of one argument: Kotlin's Function1 under the name these files use, so that an implementation passes
 * to Kotlin and library APIs as a (P) -> R lambda.
 */
public interface SingleArgFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
