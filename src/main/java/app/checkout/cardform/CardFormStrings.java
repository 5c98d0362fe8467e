package app.checkout.cardform;

/**
 * Texts made for the card form.
 */
public final class CardFormStrings {
    private CardFormStrings() {
    }

    /** The package name made of the prefix (ending in a dot) and the name. */
    public static String joinPackage(String prefix, String name) {
        return prefix + name;
    }
}
