package statecode;

/**
 * Codes the server sends, each constant with its number.
 */
public enum StateCode {
    ;

    public final long code;

    StateCode(long code) {
        this.code = code;
    }
}
