package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import app.driver.actions.SubscriptionInfo;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;
import feedback.FeedbackTopicsView;
import lazies.Lazies;
import lazy.LazyHolder;
import ui.binding.ButtonView;

/**
 * The screen where the driver picks what a feedback is about.
 */
public class FeedbackTopicsActivity extends BaseScreenActivity implements FeedbackTopicsView {
    public final LazyHolder primaryButton = Lazies.create(() -> new ButtonView(this, R.id.feedback_topics_next));
    public final LazyHolder subscriptionInfo = Lazies.create(() -> new SubscriptionInfo(this, R.id.feedback_topics_info));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.feedback_topics_screen);
    }
}
