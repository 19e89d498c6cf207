/*
 * A TypeVisitor over a GradientEncoder built with 19 when type is 1 and 18 otherwise, with 3 as
 * the second argument.
 */
package app.core;

public final class TypeArgsAdapter extends TypeVisitor {

    public TypeArgsAdapter(int type) {
        super(new GradientEncoder(type == 1 ? 19 : 18), 3);
    }
}
