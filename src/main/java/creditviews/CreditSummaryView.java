package creditviews;

import android.app.Activity;

import ui.binding.TextBinding;

/**
 * Binds the summary of the driver's credit.
 */
public class CreditSummaryView extends TextBinding {
    public CreditSummaryView(Activity activity, int id) {
        super(activity, id);
    }
}
