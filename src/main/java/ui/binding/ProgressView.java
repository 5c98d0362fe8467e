package ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import images.ImageSource;

/**
 * Binds an image view: the value is the image it shows, and null clears it.
 */
public class ProgressView extends BaseBinding {
    public ImageSource image;

    public ProgressView(Activity activity, int id) {
        super(activity, id);
    }

    public ProgressView(View view) {
        super(view);
    }

    public void setImage(ImageSource image) {
        this.image = image;
        ImageView imageView = (ImageView) this.view;
        if (image == null) {
            imageView.setImageDrawable(null);
        } else {
            image.loadInto(imageView);
        }
    }

    @Override
    public void setValue(Object value) {
        setImage((ImageSource) value);
    }
}
