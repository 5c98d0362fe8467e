package ui.binding;

import android.app.Activity;

/**
 * Binds an image button: its image, visibility, enabled state and click action. On an avatar (an
 * nd.BaseAvatarView) the image goes into the avatar's picture, which shows it or its empty state.
 */
public class ImageView2 extends IconHolder {
    public ImageView2(Activity activity, int id) {
        super(activity, id);
    }

    @Override
    public void setImage(images.ImageSource image) {
        if (!(view instanceof nd.BaseAvatarView)) {
            super.setImage(image);
            return;
        }
        this.image = image;
        android.widget.ImageView picture = ((nd.BaseAvatarView) view).getImageView();
        if (image == null) {
            picture.setImageDrawable(null);
        } else {
            image.loadInto(picture);
        }
        if (view instanceof com.lanviren.taxi.driver.widget.UserAvatarView) {
            ((com.lanviren.taxi.driver.widget.UserAvatarView) view).updateVisibility();
        }
    }
}
