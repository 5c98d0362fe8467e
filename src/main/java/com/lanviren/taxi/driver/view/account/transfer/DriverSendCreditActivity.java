package com.lanviren.taxi.driver.view.account.transfer;

import android.os.Bundle;

import app.credit.CreditDialogFactory;
import base.BaseActivity;
import com.lanviren.taxi.driver.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import transfer.SendCreditView;

/**
 * Sends wallet credit to another driver: recipient, amount, currency and note, the amount input,
 * its chips, a status line and the send button. Each binding is built on first use, on the main
 * thread only.
 */
public final class DriverSendCreditActivity extends BaseActivity implements SendCreditView {
    /** Stability flag the compose compiler gives the class: its state is mutable. */
    public static final int initMarker = 8;

    public final Lazy<Object> recipientButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 0));
    public final Lazy<Object> amountButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 1));
    public final Lazy<Object> currencyButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 2));
    public final Lazy<Object> noteButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 3));
    public final Lazy<Object> timeInfo = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 4));
    public final Lazy<Object> chips = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 5));
    public final Lazy<Object> sendButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 6));
    public final Lazy<Object> statusText = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditDialogFactory(this, 7));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_credit_screen);
    }
}
