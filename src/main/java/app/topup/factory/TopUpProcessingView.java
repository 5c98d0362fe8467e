package app.topup.factory;

import android.app.Activity;

import ui.binding.ButtonView;

/**
 * The top-up screen's field that shows the payment account the top-up is processed with; a click
 * picks another one. The int is the default-argument mask of its callers: the view is always the
 * top_up_method field.
 */
public final class TopUpProcessingView extends ButtonView {
    public TopUpProcessingView(Activity activity, int defaults) {
        super(activity, com.lanviren.taxi.driver.R.id.top_up_method);
    }
}
