package keys;

/**
 * Something known by a key: requests for it are told apart by that key.
 */
public class Keyed {
    public final String key;

    public Keyed(String key) {
        this.key = key;
    }
}
