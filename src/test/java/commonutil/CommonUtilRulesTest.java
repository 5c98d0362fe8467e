/*
 * Checks three helpers from this package. It checks the card number patterns in
 * CardNumberPatterns.PATTERNS, the text GenericTypePrinter writes for a chain of TypeNode entries
 * into a PrintContext, and how SortableLabel joins its prefix and name and orders by the result.
 */
package commonutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.regex.Pattern;

import org.junit.Test;

import payments.CardType;
import printing.PrintContext;

public class CommonUtilRulesTest {

    /**
     * PATTERNS gives untyped values, hence the cast. matches() needs the whole string to fit, so
     * the spaced VISA number fails.
     */
    private static boolean matches(CardType type, String number) {
        return ((Pattern) CardNumberPatterns.PATTERNS.get(type)).matcher(number).matches();
    }

    @Test
    public void cardPatternsMatchWholeDigitStrings() {
        assertTrue(matches(CardType.VISA, "4111111111111111"));
        // A 13-digit VISA number also matches, so more than one length is accepted.
        assertTrue(matches(CardType.VISA, "4222222222222"));
        assertFalse(matches(CardType.VISA, "4111 1111 1111 1111"));
        // A MasterCard number may start with 5 or with 2221. The false case below shows that 2721
        // is outside the range.
        assertTrue(matches(CardType.MASTER_CARD, "5555555555554444"));
        assertTrue(matches(CardType.MASTER_CARD, "2221000000000009"));
        assertFalse(matches(CardType.MASTER_CARD, "2721000000000000"));
        assertTrue(matches(CardType.AMERICAN_EXPRESS, "378282246310005"));
    }

    @Test
    public void typePrinterWritesDepthIndexesAndMatchSuffixes() {
        TypeNode root = new TypeNode(Collections.emptyList(), Collections.emptyList(), 0);
        TypeNode explicit = new TypeNode(Collections.emptyList(), Arrays.asList("A", "B"), 1);
        // The explicit entry has one match and a set index of 2. The extra entry has three matches
        // and no index set.
        explicit.matchCount = 1;
        explicit.matchIndex = 2;
        TypeNode extra = new TypeNode(Collections.emptyList(), Arrays.asList("A", "B"), 1);
        extra.matchCount = 3;
        LinkedList parts = new LinkedList(Arrays.asList(root, explicit, extra));
        PrintContext ctx = new PrintContext();

        // The printer gets the whole chain and the extra entry as the one to print. The expected
        // text is compared as it stands.
        new GenericTypePrinter(parts, extra).print(ctx);

        assertEquals("<E/sup2c2/2>", ctx.toString());
    }

    @Test
    public void labelsJoinPrefixAndNameAndSortByTheJoinedText() {
        SortableLabel a = new SortableLabel();
        a.prefix = "Main st 5";
        a.name = "Cafe";
        a.separator = ", ";
        SortableLabel b = new SortableLabel();
        // b has no prefix or separator, so its joined name is just its name.
        b.name = "Airport";

        assertEquals("Main st 5, Cafe", a.joinedName());
        assertEquals("Airport", b.joinedName());
        // Airport sorts before "Main st 5, Cafe", as A comes before M.
        assertTrue(b.compareTo(a) < 0);
    }
}
