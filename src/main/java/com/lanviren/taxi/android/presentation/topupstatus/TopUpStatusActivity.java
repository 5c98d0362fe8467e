package com.lanviren.taxi.android.presentation.topupstatus;

import android.os.Bundle;

import app.topup.TopUpViewFactory;
import base.BaseActivity;
import com.lanviren.taxi.driver.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import topupstatus.TopUpStatusView;

/**
 * Shows how a wallet top-up ended: a status icon, title, subtitle, details and the done button.
 * Each binding is built on first use, on the main thread only.
 */
public final class TopUpStatusActivity extends BaseActivity implements TopUpStatusView {
    public final Lazy<Object> statusView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 0));
    public final Lazy<Object> titleText = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 1));
    public final Lazy<Object> subtitleText = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 2));
    public final Lazy<Object> detailsText = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 3));
    public final Lazy<Object> doneButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TopUpViewFactory(this, 4));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_up_status_screen);
    }
}
