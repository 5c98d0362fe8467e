package app.media;

/**
 * An image to show, by the address it is loaded from. No image library fetches it here: an image
 * view shows a plain placeholder in its place.
 */
public final class ImageRef implements images.ImageSource {
    public final String url;

    public ImageRef(String url) {
        this.url = url;
    }

    public static ImageRef fromUrl(String url) {
        return new ImageRef(url);
    }

    @Override
    public void loadInto(android.widget.ImageView view) {
        view.setImageDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.LTGRAY));
    }
}
