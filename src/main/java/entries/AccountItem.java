package entries;

/**
 * A payment account row: its account id and details.
 */
public final class AccountItem {
    public final String id;
    public final Object details;

    public AccountItem(String id, Object details) {
        this.id = id;
        this.details = details;
    }

    public String accountId() {
        return id;
    }
}
