package com.lanviren.taxi.android.presentation;

import android.os.Bundle;

import app.driver.actions.SubscriptionInfo;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import ui.binding.TextBinding;

/**
 * The screen where the driver picks how to top up the wallet; its message is bound on first use,
 * on the main thread only.
 */
public class SelectTopUpMethodActivity extends BaseScreenActivity {
    public final Lazy<TextBinding> messageText = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new TextBinding(this, R.id.message));
    /** The text about the driver's subscription, shown with the top-up methods. */
    public final Lazy<SubscriptionInfo> subscriptionInfo = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new SubscriptionInfo(this, R.id.top_up_subscription_info));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_top_up_method_screen);
    }
}
