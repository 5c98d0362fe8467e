package actions;

/**
 * The texts a notice screen shows: its style (1 progress, 2 notice), its title and its message;
 * a text that is null is not shown.
 */
public final class TextsData {
    public final int style;
    public final String title;
    public final CharSequence message;

    public TextsData(int style, String title, CharSequence message) {
        this.style = style;
        this.title = title;
        this.message = message;
    }
}
