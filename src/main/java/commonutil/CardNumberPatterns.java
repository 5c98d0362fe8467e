/*
 * Maps each CardType to a compiled regular expression for that card family's number format, filled
 * once when the class initializes. Callers look up a CardType in PATTERNS and match a string of
 * digits against the pattern it returns.
 */
package commonutil;

import payments.CardType;

import java.util.HashMap;
import java.util.regex.Pattern;

public abstract class CardNumberPatterns {
    /**
     * Raw map whose keys are CardType values and whose values are Pattern objects; the static
     * block below is the only code here that writes to it.
     */
    public static final HashMap PATTERNS = new HashMap();

    static {
        // A 4 followed by 12 digits and an optional 3 more, so 13 or 16 digits in all.
        PATTERNS.put(CardType.VISA,
                Pattern.compile("^4[0-9]{12}(?:[0-9]{3})?$"));
        // The first branch takes 16 digits starting 51 to 55; the second takes a four-digit prefix
        // from 2221 to 2720 followed by 12 digits, also 16 in all.
        PATTERNS.put(CardType.MASTER_CARD,
                Pattern.compile(
                        "^5[1-5][0-9]{14}$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d\\d|7(?:[01]\\d|20))\\d{12}$"));
        PATTERNS.put(CardType.AMERICAN_EXPRESS,
                Pattern.compile("^3[47][0-9]{13}$"));
        PATTERNS.put(CardType.DINERS_CLUB_INTERNATIONAL,
                Pattern.compile("^3(?:0[0-5]|[68][0-9])[0-9]{11}$"));
        PATTERNS.put(CardType.DISCOVER,
                Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$"));
        PATTERNS.put(CardType.JCB,
                Pattern.compile("^35(?:2[89]|[3-8][0-9])[0-9]{12}$"));
        // Overlaps the Diners pattern above: 389 plus 11 digits is 14 digits, and Diners also
        // accepts 38 plus 12 digits, so one number can match both entries.
        PATTERNS.put(CardType.CARTE_BLANCHE,
                Pattern.compile("^389[0-9]{11}$"));
        // A four-digit prefix plus 8 to 15 digits gives 12 to 19 digits. Prefix 6304 also appears
        // under LASER and 6759 under SWITCH, so a number may match several entries, and HashMap
        // iteration order does not decide between them.
        PATTERNS.put(CardType.MAESTRO,
                Pattern.compile("^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$"));
        PATTERNS.put(CardType.LASER,
                Pattern.compile("^(6304|6706|6709|6771)[0-9]{12,15}$"));
        PATTERNS.put(CardType.SOLO,
                Pattern.compile("^(6334|6767)[0-9]{12}(?:[0-9]{2,3})?$"));
        PATTERNS.put(CardType.SWITCH,
                Pattern.compile(
                        "^(4903|4905|4911|4936|6333|6759)[0-9]{12}(?:[0-9]{2,3})?|(564182|633110)[0-9]{10}(?:[0-9]{2,3})?$"));
        PATTERNS.put(CardType.UNIONPAY,
                Pattern.compile("^(62[0-9]{14,17})$"));
        PATTERNS.put(CardType.UATP,
                Pattern.compile("^(1[0-9]{14})$"));
        PATTERNS.put(CardType.RUPAY,
                Pattern.compile("^(508[5-9][0-9]{12})|(607[0-8][0-9]{12})|(6079[0-8][0-9]{11})|(6069[89][0-9]{11})|(6521[5-9][0-9]{11})|(652[2-5][0-9]{12})|(6531[0-4][0-9]{11})|(6530[0-9]{12})|(608[0-3][0-9]{12})|(6950[0-9]{12})$"));
        PATTERNS.put(CardType.HIPERCARD,
                Pattern.compile("^(606282\\d{10}(\\d{3})?)|(3841([046])0\\d{13})$"));
        PATTERNS.put(CardType.ELO,
                Pattern.compile("^((((636368)|(438935)|(636369)|(504175)|(451416)|(636297)|(506699))\\d{0,10})|((5067)|(4576)|(4011))\\d{0,12})$"));
        PATTERNS.put(CardType.CODENSA,
                Pattern.compile("^590712(\\d{10})$"));
    }

}
