/*
 * Combines several match rules so that a pair of elements, or an element with a context, matches
 * when at least one rule matches. The constructor fills the inherited rules list and calls
 * updateRules, and both match methods then walk sortedRules from the start up to ruleCount,
 * stopping at the first hit.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class AnyOfRule extends CombinedRule {

    public AnyOfRule(MatchRule... rules) {
        List<MatchRule> rl = Arrays.asList(rules);
        if (this.ruleCount > 1) {
            this.rules.add(new CompositeFilter((List)rl));
        } else {
            this.rules.addAll(rl);
        }
        this.updateRules();
    }

    @Override
    public boolean matches(ElementNode currentElement, ElementNode currentElement2) {
        // Returns on the first rule that matches, so rules earlier in sortedRules decide before
        // later ones; with a ruleCount of zero the result is false.
        for(int index = 0; index < this.ruleCount; ++index) {
            MatchRule result = (MatchRule)this.sortedRules.get(index);
            if (result.matches(currentElement, currentElement2)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean matchesWithContext(ElementNode element2, MatchContext store) {
        for(int index = 0; index < this.ruleCount; ++index) {
            MatchRule result = (MatchRule)this.sortedRules.get(index);
            if (result.matchesWithContext(element2, store)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Joins the rules list as added, not sortedRules, separated by ", ".
     */
    public String toString() {
        String sVal = StringHelper.join(this.rules, ", ");
        return sVal;
    }
}
