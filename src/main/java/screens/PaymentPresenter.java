package screens;

import android.app.Activity;

/**
 * Presenter of the driver's payment screen.
 */
public final class PaymentPresenter extends BackPresenter {
    public PaymentPresenter(Activity activity) {
        super(activity);
    }
}
