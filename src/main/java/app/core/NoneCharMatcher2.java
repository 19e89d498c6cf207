/*
 * Character matcher that matches nothing: indexIn runs the position check on start against the
 * sequence length, then reports no match with -1.
 */
package app.core;

public final class NoneCharMatcher2 extends NoneCharMatcher {
    public static final NoneCharMatcher2 NONE = new NoneCharMatcher2();

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final int indexIn(CharSequence sequence, int start) {
        AmapJsonParser.checkPositionIndex(start, sequence.length());
        return -1;
    }
}
