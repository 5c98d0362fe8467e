/*
 * A ProgressView whose setImage turns null into the chevron-right icon, so the parent is always
 * given an image.
 */
package app.driver.ui3;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import app.phone.IconResource;
import images.ImageSource;
import ui.binding.ProgressView;

public final class TertiaryValueView extends ProgressView {
    public TertiaryValueView(Activity activity, int id) {
        super(activity, id);
    }

    @Override
    public final void setImage(ImageSource image) {
        if (image == null) {
            image = new IconResource(R.drawable.ic_chevron_right);
        }
        super.setImage(image);
    }

    @Override
    public final void setValue(Object obj) {
        // The generic value must be an ImageSource or null; null takes the icon fallback above.
        setImage((ImageSource) obj);
    }
}
