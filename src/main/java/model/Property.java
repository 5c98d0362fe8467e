package model;

/**
 * A named value the app reports about itself; the value may be replaced.
 */
public final class Property {
    public final String name;
    public String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
