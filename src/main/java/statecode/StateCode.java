package statecode;

/**
 * Codes the server sends, each constant with its number.
 */
public enum StateCode {
    ;

    /** The codes by number, built on first lookup. */
    public static java.util.Map byCode;

    public final long code;

    StateCode(long code) {
        this.code = code;
    }
}
