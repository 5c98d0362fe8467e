package nd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An avatar: its picture, a progress view while one loads, and a state (0 shows the picture, or
 * the empty state when there is none).
 */
public abstract class BaseAvatarView extends FrameLayout {
    public int imageState;

    public BaseAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract ImageView getImageView();

    public abstract View getProgressView();

    /** Whether the image view holds a picture. */
    public boolean getHasImage() {
        ImageView image = getImageView();
        return image != null && image.getDrawable() != null;
    }
}
