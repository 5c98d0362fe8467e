package com.lanviren.taxi.android.presentation;

import android.os.Bundle;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_top_up_method_screen);
    }
}
