package app.dispatch5;

/**
 * A place's name shown with its address line.
 */
public final class AddressPair {
    public final String text;
    public final Line address;

    public AddressPair(String text, Line address) {
        this.text = text;
        this.address = address;
    }

    /** One line of an address. */
    public static final class Line {
        public final String text;

        public Line(String text) {
            this.text = text;
        }
    }
}
