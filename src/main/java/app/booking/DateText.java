package app.booking;

/**
 * A date as the driver's lists show it.
 */
public final class DateText {
    private final String text;

    public DateText(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
