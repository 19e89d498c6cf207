package ias;

/**
 * The result of the function classes that return nothing: Kotlin's Unit under the name these files use.
 */
public final class UnitResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
