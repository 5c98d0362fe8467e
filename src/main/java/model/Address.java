package model;

/**
 * A place's address as the server formats it for display.
 */
public final class Address {
    public final String formatted;

    public Address(String formatted) {
        this.formatted = formatted;
    }
}
