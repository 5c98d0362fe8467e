package errorcode;

/**
 * Codes the server sends, each constant with its number.
 */
public enum ErrorCode {
    ;

    /** The codes by number, built on first lookup. */
    public static java.util.Map byCode;

    public final long code;

    ErrorCode(long code) {
        this.code = code;
    }
}
