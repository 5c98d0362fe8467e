package app.checkout.cardform;

import android.app.Dialog;

/**
 * The card form's views as shown in their host dialog: closing the form dismisses the host.
 */
public final class CardFormViews {
    public final Dialog host;

    public CardFormViews(Dialog host) {
        this.host = host;
    }
}
