package errorcode;

/**
 * Codes the server sends, each constant with its number.
 */
public enum ErrorCode {
    ;

    public final long code;

    ErrorCode(long code) {
        this.code = code;
    }
}
