// Stand-in for Stripe's card-scan screen (com.stripe.android.stripecardscan.cardscan.CardScanActivity): the bounds of its camera preview and its camera presenter.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.graphics.Rect;

public class CardScanActivity extends Activity {
    public final Rect previewBounds = new Rect();
    public Object cameraPresenter;
    /** The card-scan events reporter, once set. */
    public ai.s_2 c0;

    /** Bounds of the camera preview in the window. */
    public Rect H() {
        return previewBounds;
    }

    /** The presenter that runs the camera. */
    public Object z() {
        return cameraPresenter;
    }
}
