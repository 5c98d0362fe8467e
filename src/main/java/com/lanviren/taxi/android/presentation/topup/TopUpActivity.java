package com.lanviren.taxi.android.presentation.topup;

import android.os.Bundle;

import app.topup.factory.TopUpViewFactory;
import base.BaseActivity;
import com.lanviren.taxi.driver.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import payment.PaymentScreen;

/**
 * Wallet top-up screen: the payment method and account, the amount, a message and the two
 * buttons. Each binding is built on first use, on the main thread only.
 */
public final class TopUpActivity extends BaseActivity implements PaymentScreen {
    /** Stability flag the compose compiler gives the class: its state is mutable. */
    public static final int stableMarker = 8;

    public final Lazy<Object> primaryButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 0));
    public final Lazy<Object> progressView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 1));
    public final Lazy<Object> valueView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 2));
    public final Lazy<Object> timeInfo = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 3));
    public final Lazy<Object> messageText = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 4));
    public final Lazy<Object> secondaryButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_up_screen);
    }
}
