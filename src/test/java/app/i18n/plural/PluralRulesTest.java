/*
 * Checks PluralRules, where the constructor number selects a rule set and pluralCategory maps a
 * count to a category string. The chosen counts probe the order in which each rule's tests are
 * applied, plus the fallback for an unknown rule number.
 */
package app.i18n.plural;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PluralRulesTest {

    @Test
    public void slavicRuleOrdersItsTests() {
        PluralRules rules = new PluralRules(1);
        // 21 ends in 1 and gives one, 22 gives few and 25 gives many. 11 also ends in 1 yet must
        // give many, so rule 1 must tell 11 apart from 21.
        assertEquals("one", rules.pluralCategory(21));
        assertEquals("few", rules.pluralCategory(22));
        assertEquals("many", rules.pluralCategory(25));
        assertEquals("many", rules.pluralCategory(11));
    }

    @Test
    public void exactCountsComeBeforeRemainders() {
        PluralRules rules = new PluralRules(0);
        // Rule 0 gives 2 the category two, 103 few and 100 other.
        assertEquals("two", rules.pluralCategory(2));
        assertEquals("few", rules.pluralCategory(103));
        assertEquals("other", rules.pluralCategory(100));
    }

    @Test
    public void unknownRuleFallsBackToOneAndOther() {
        // 99 is not a known rule number, so only one and other apply: 1 gives one and 5 gives
        // other.
        PluralRules rules = new PluralRules(99);
        assertEquals("one", rules.pluralCategory(1));
        assertEquals("other", rules.pluralCategory(5));
    }
}
