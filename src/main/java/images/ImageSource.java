package images;

import android.widget.ImageView;

/**
 * An image that can be shown in an image view.
 */
public interface ImageSource {
    void loadInto(ImageView view);
}
