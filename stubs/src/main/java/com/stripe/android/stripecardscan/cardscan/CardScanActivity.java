// Stand-in for Stripe's card-scan screen (com.stripe.android.stripecardscan.cardscan.CardScanActivity), a ScanActivityBase: the bounds of its camera preview, its camera presenter, its torch button, what ends or starts its scan, its lifecycle (a_3, as LifecycleOwner), the view finder holder (i0) and window view (g0), and what its camera reported (preview parameters, more than one camera).
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.graphics.Rect;

public class CardScanActivity extends cardscan.ScanActivityBase implements androidx.lifecycle.LifecycleOwner {
    public final Rect previewBounds = new Rect();
    public app.presenter.CameraPresenter cameraPresenter;
    public final androidx.lifecycle.LifecycleRegistry a_3 = new androidx.lifecycle.LifecycleRegistry();
    public final kotlin.Lazy<Object> i0 = kotlin.LazyKt.lazy(viewfinder.ViewFinderHolder::new);
    public final kotlin.Lazy<Object> g0 = kotlin.LazyKt.lazy(() -> new android.view.View(this));
    public cameras.CameraParams cameraParams;
    public boolean supportsMultipleCameras;
    /** The card-scan events reporter, once set. */
    public ai.s_2 c0;

    /** Bounds of the camera preview in the window. */
    public Rect H() {
        return previewBounds;
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return a_3;
    }

    /** The presenter that runs the camera. */
    public app.presenter.CameraPresenter z() {
        return cameraPresenter;
    }

    /** The scan flow's host: b is the activity it runs in. */
    public static final class Host {
        public Object b;
    }

    public final Host n0 = new Host();

    {
        n0.b = this;
    }

    /** The scan screen's views: f is the torch button. */
    public static final class Views {
        public final android.widget.ImageView f;

        Views(android.content.Context context) {
            f = new android.widget.ImageView(context);
        }
    }

    private Views views;

    public Views G() {
        if (views == null) {
            views = new Views(this);
        }
        return views;
    }

    /** The scan ends: the screen closes with the result set so far. */
    @Override
    public void finishScan() {
        finish();
    }

    /** The camera may run: the camera adapter is bound to this screen. */
    @Override
    public void onCameraReady() {
        getScanController().setBindCount(getScanController().getBindCount() + 1);
    }

    /** Without the camera the scan cannot run: it is cancelled. */
    @Override
    public void onUserDeniedCameraPermission() {
        setResult(RESULT_CANCELED);
        finishScan();
    }
}
