/*
 * Interface that only joins SpecBase and TwoArgFunction into one type and declares nothing itself.
 */
package app.core;

public interface CompositeSpec extends SpecBase, TwoArgFunction {
}
