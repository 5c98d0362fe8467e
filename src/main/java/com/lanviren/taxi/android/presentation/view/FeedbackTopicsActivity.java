package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import app.driver.actions.LadderView;
import app.driver.actions.SubscriptionInfo;
import app.ui2.LayoutViewFactory;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import content.Checks;
import feedback.FeedbackTopicsView;
import feedback.TopicRow;
import lazies.Lazies;
import lazy.LazyHolder;
import ui.binding.ButtonView;

/**
 * The screen where the driver picks what a feedback is about: the text over the topics, the
 * topics and the button that goes on.
 */
public class FeedbackTopicsActivity extends BaseScreenActivity implements FeedbackTopicsView {
    public final LazyHolder primaryButton = Lazies.create(() -> new ButtonView(this, R.id.feedback_topics_next));
    public final LazyHolder subscriptionInfo = Lazies.create(() -> new SubscriptionInfo(this, R.id.feedback_topics_info));
    /** The topics to pick from, one row each. */
    public final LazyHolder topicsList = Lazies.create(() -> new LadderView(this, R.id.feedback_topics_list, new LayoutViewFactory(R.layout.feedback_topic_row, 0, TopicRow::new), null));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.feedback_topics_screen);
    }
}
