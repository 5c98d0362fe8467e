package app.driver.ui3;

import android.app.Activity;

import ui.binding.ImageView2;

/** The on-the-way screen's sign image. */
public final class SignView extends ImageView2 {
    public SignView(Activity activity, int id) {
        super(activity, id);
    }
}
