/*
 * Matches a target whose text StrUtil deems blank, reporting a fixed cost of 4 and printing as
 * :blank.
 */
package app.core;

public final class BlankMatcher extends SelectorEvaluator {
    @Override
    public final int cost() {
        return 4;
    }

    @Override
    public final boolean matches(MatchTarget target) {
        return StrUtil.isBlank(target.text());
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}
