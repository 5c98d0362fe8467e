package actions;

/**
 * The code shown in the code field and how many characters it takes.
 */
public final class SetCodeData {
    public final String code;
    public final int codeLength;

    public SetCodeData(String code, int codeLength) {
        this.code = code;
        this.codeLength = codeLength;
    }
}
