package com.lanviren.taxi.android.presentation;

import android.os.Bundle;

import app.driver.actions.SubscriptionInfo;
import app.driver.lookup.MainScreenHost;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import provider.ComponentProvider;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

/**
 * The screen where the driver picks how to top up the wallet; its message is bound on first use,
 * on the main thread only. A tap on its faded background, around the methods, closes it.
 */
public class SelectTopUpMethodActivity extends BaseScreenActivity implements MainScreenHost, ComponentProvider {
    public final Lazy<TextBinding> messageText = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new TextBinding(this, R.id.message));
    /** The top-up methods, one row each; a tap on a row picks its method. */
    public final Lazy<SubscriptionInfo> subscriptionInfo = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new SubscriptionInfo(this, R.id.top_up_subscription_info));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_top_up_method_screen);
    }

    /** The faded background around the methods. */
    @Override
    public Object provide() {
        return new ServiceSettings(this, R.id.top_up_methods_background);
    }
}
