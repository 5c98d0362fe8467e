package com.lanviren.taxi.android.presentation;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.driver.actions.LadderView;
import base.BaseActivity;
import com.lanviren.taxi.driver.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import topup.TopUpConfirmationView;
import ui.binding.ButtonView;
import ui.binding.TextBinding;

/**
 * Confirms a wallet top-up: a title, a subtitle, the list of its details and the confirm button.
 * Each binding is built on first use, on the main thread only.
 */
public final class TopUpConfirmationActivity extends BaseActivity implements TopUpConfirmationView {
    public final Lazy<Object> titleText = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new TextBinding(this, R.id.top_up_confirmation_title));
    public final Lazy<Object> subtitleText = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new TextBinding(this, R.id.top_up_confirmation_subtitle));
    public final Lazy<Object> methodList = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new LadderView((RecyclerView) findViewById(R.id.top_up_confirmation_list)));
    public final Lazy<Object> confirmButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ButtonView(this, R.id.top_up_confirmation_button));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_up_confirmation_screen);
    }
}
