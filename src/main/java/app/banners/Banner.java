package app.banners;

/**
 * A banner screen's content: its title, description, image and the text of its action button
 * (each may be missing).
 */
public final class Banner {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String buttonText;

    public Banner(String title, String description, String imageUrl, String buttonText) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.buttonText = buttonText;
    }
}
