/*
 * Maps a count to a plural category name ("zero", "one", "two", "few", "many" or "other") by a
 * fixed rule chosen through an integer id at construction. Each id is one switch branch that tests
 * the count itself or its remainders modulo 10, 100 or 1000000. Any id without a branch falls back
 * to a rule giving "one" for 0 and 1. The object holds nothing but the id, so one instance can
 * answer any number of calls.
 */
package app.i18n.plural;

/**
 * Plural category rules, selected by a rule id.
 *
 */
public final class PluralRules {

    /**
     * Chooses the switch branch in pluralCategory; it is fixed at construction, and ids with no
     * case of their own use the default branch.
     */
    public final int ruleId;

    /**
     * Create an object for the specified rule set.
     *
     * @param ruleId rule identifier
     */
    public PluralRules(int ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * Determine plural category of the count provided for the rule set
     */
    public final String pluralCategory(long n) {
        // Remainders are computed only in branches that use them; with Java's % a negative count
        // gives a negative or zero remainder, for example -21 % 10 is -1.
        long mod10;
        long mod100;
        long mod1000000;
        switch (this.ruleId) {
            case 0:
                mod100 = n % 100;
                // Trace: 2 gives "two", 103 has mod100 3 and gives "few", 111 has mod100 11 and
                // gives "many", 102 and 100 give "other".
                return n == 0 ? "zero" :
                        n == 1 ? "one" :
                                n == 2 ? "two" :
                                        mod100 >= 3 && mod100 <= 10 ? "few" :
                                        mod100 >= 11 ? "many" :
                                                "other";
            case 1:
                mod10 = n % 10;
                mod100 = n % 100;
                // Trace: 21 gives "one", 22 gives "few", 25 has mod10 5 and gives "many", and 11
                // and 12 also give "many" because their mod100 lies in the teens.
                return mod10 == 1 && mod100 != 11 ? "one" :
                        mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14) ? "few" :
                                mod10 != 0 && mod10 < 5 && (mod100 < 11 || mod100 > 14) ?
                                        "other" :
                                        "many";
            case 2:
                // Matches exact counts only, so 13 gives "other" even though 3 gives "few".
                return n == 0 ? "zero" :
                        n == 1 ? "one" :
                                n == 2 ? "two" :
                                        n == 3 ? "few" :
                                                n == 6 ? "many" : "other";
            case 3:
                return n == 1 ? "one" :
                        n >= 2 && n <= 4 ? "few" : "other";
            case 4:
                // 0 and 1 give "one"; any other multiple of 1000000, such as 2000000, gives
                // "many"; 1000001 gives "other".
                mod1000000 = n % 1000000;
                return n >= 0 && n < 2 ? "one" :
                        mod1000000 == 0 ? "many" : "other";
            case 5:
                mod10 = n % 10;
                // Multiples of 10 above 10, such as 20 and 30, give "many"; 10 itself gives
                // "other".
                return n == 1 ? "one" :
                        n == 2 ? "two" :
                                n > 10 && mod10 == 0 ? "many" : "other";
            case 6:
                mod10 = n % 10;
                mod100 = n % 100;
                // 21 and 101 give "one"; 11 and 111 give "other".
                return mod10 == 1 && mod100 != 11 ? "one" : "other";
            case 7:
                return n == 0 ? "zero" :
                        n == 1 ? "one" : "other";
            case 8:
                mod10 = n % 10;
                mod100 = n % 100;
                // Gives "zero" when mod10 is 0 or mod100 is 11 to 19, so 10 and 11 give "zero"; 21
                // gives "one" and 22 gives "other".
                return mod10 != 0 && (mod100 < 11 || mod100 > 19) ?
                        (mod10 == 1 ? "one" : "other") : "zero";
            case 9:
                mod10 = n % 10;
                mod100 = n % 100;
                // 31 gives "one"; 35 gives "few" because any mod10 from 2 to 9 qualifies; teens
                // and multiples of 10 give "other".
                return mod10 == 1 && (mod100 < 11 || mod100 > 19) ? "one" :
                        mod10 >= 2 && (mod100 < 11 || mod100 > 19) ?
                                "few" : "other";
            case 10:
                mod10 = n % 10;
                mod100 = n % 100;
                return mod10 == 1 && mod100 != 11 ? "one" : "other";
            case 11:
                mod100 = n % 100;
                // 0 and counts with mod100 from 2 to 10 give "few", mod100 11 to 19 gives "many",
                // 1 gives "one", and 20 and 101 give "other".
                return n == 1 ? "one" :
                        n != 0 && (mod100 < 2 || mod100 > 10) ?
                                (mod100 >= 11 && mod100 <= 19 ? "many" : "other") : "few";
            case 12:
                return "other";
            case 13:
                return n == 1 ? "one" : "other";
            case 14:
                mod10 = n % 10;
                mod100 = n % 100;
                // Only exactly 1 gives "one": 21 gives "many", 22 gives "few", 12 gives "many".
                return n == 1 ? "one" :
                        mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14) ? "few" : "many";
            case 15:
                mod100 = n % 100;
                // 0 and mod100 from 2 to 19 give "few"; 1 gives "one"; 20 and 101 give "other".
                return n == 1 ? "one" :
                        n != 0 && (mod100 < 2 || mod100 > 19) ? "other" : "few";
            case 16:
                mod100 = n % 100;
                // Depends on mod100 alone, so 101 gives "one" and 102 gives "two".
                return mod100 == 1 ? "one" :
                        mod100 == 2 ? "two" :
                                mod100 >= 3 && mod100 <= 4 ? "few" : "other";
            case 17:
                // 0 and 1 give "one", 2 to 10 give "few", and negatives and counts above 10 give
                // "other".
                return n >= 0 && n <= 1 ? "one" :
                        n >= 2 && n <= 10 ? "few" : "other";
            case 18:
                return n == 1 ? "one" :
                        n == 2 ? "two" : "other";
            case 19:
                // Same mapping as case 2.
                return n == 0 ? "zero" :
                        n == 1 ? "one" :
                                n == 2 ? "two" :
                                        n == 3 ? "few" :
                                                n == 6 ? "many" : "other";
            case 20:
                mod10 = n % 10;
                mod100 = n % 100;
                // Like case 1 but without "many": 25 and 12 give "other".
                return mod10 == 1 && mod100 != 11 ? "one" :
                        mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14) ?
                                "few" : "other";
            default:
                return n == 0 || n == 1 ? "one" : "other";
        }
    }
}
