package app.binding;

/**
 * One result row: its title, its subtitle and whether it succeeded.
 */
public final class BrowserHost {
    public final String title;
    public final String subtitle;
    public final boolean succeeded;

    public BrowserHost(String title, String subtitle, boolean succeeded) {
        this.title = title;
        this.subtitle = subtitle;
        this.succeeded = succeeded;
    }
}
