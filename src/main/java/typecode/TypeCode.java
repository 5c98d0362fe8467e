package typecode;

/**
 * Codes the server sends, each constant with its number.
 */
public enum TypeCode {
    ;

    /** The codes by number, built on first lookup. */
    public static java.util.Map byCode;

    public final long code;

    TypeCode(long code) {
        this.code = code;
    }
}
