package app.driver.ui3;

import android.app.Activity;
import android.widget.RatingBar;

import ui.binding.BaseBinding;

/** Binds a rating into its RatingBar. */
public final class RatingBarView extends BaseBinding {
    public RatingBarView(Activity activity, int id) {
        super(activity, id);
    }

    /** The value is the rating as a number; null clears it. */
    @Override
    public final void setValue(Object value) {
        ((RatingBar) view).setRating(value == null ? 0f : ((Number) value).floatValue());
    }
}
