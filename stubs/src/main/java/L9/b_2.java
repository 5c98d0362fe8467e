// Stand-in for kotlinx.serialization's SerializationException under its short name.
package L9;

public class b_2 extends IllegalArgumentException {
    public b_2() {
        super();
    }

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
