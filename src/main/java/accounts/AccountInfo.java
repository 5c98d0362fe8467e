package accounts;

/**
 * An account as the account list shows it: its label and the detail under it.
 */
public final class AccountInfo {
    public final String label;
    public final String detail;

    public AccountInfo(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
