package billing;

/**
 * The kind of a saved payment account, by its payment system's name (e.g. "VISA").
 */
public final class Balance {
    public final String name;

    public Balance(String name) {
        this.name = name;
    }
}
