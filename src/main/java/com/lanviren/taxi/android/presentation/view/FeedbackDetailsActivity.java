package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import app.presentation.dependency.ComponentHost;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;
import lazies.Lazies;
import lazy.LazyHolder;
import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import views.ComponentView;

/**
 * The screen where the driver writes the details of a feedback: its topic (the component), the
 * text and the send button.
 */
public class FeedbackDetailsActivity extends BaseScreenActivity implements ComponentHost {
    public final LazyHolder primaryButton = Lazies.create(() -> new ButtonView(this, R.id.feedback_details_send));
    public final LazyHolder chipBinding = Lazies.create(() -> new ChipBinding(this, R.id.feedback_details_text));
    public final LazyHolder componentView = Lazies.create(() -> new ComponentView(this, R.id.feedback_details_component));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.feedback_details_screen);
    }
}
