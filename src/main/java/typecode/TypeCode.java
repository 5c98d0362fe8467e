package typecode;

/**
 * Codes the server sends, each constant with its number.
 */
public enum TypeCode {
    ;

    public final long code;

    TypeCode(long code) {
        this.code = code;
    }
}
