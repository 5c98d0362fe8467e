/*
 * Hosts the notification details screen as an activity that implements NotificationDetailsScreen,
 * and sets the notification_details_screen layout on create. Four public final holders come from
 * Lazies.create. Each wraps a lambda that pairs this activity with one view id: the progress, the
 * primary and secondary buttons, and the message text. Code outside the class reaches these
 * bindings through the holders.
 */
package com.lanviren.taxi.android.presentation.view;

import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import lazies.Lazies;
import lazy.LazyHolder;
import notifications.NotificationDetailsScreen;
import ui.binding.ButtonView;
import ui.binding.ProgressView;
import ui.binding.TextBinding;

/**
 * The screen with one notification: its message, two buttons and a progress view.
 */
public class NotificationDetailsActivity extends BaseScreenActivity implements NotificationDetailsScreen {
    public final LazyHolder<ProgressView> progress = Lazies.create(() -> new ProgressView(this, R.id.notification_details_progress));
    public final LazyHolder<ButtonView> primaryButton = Lazies.create(() -> new ButtonView(this, R.id.notification_details_primary));
    public final LazyHolder<ButtonView> secondaryButton = Lazies.create(() -> new ButtonView(this, R.id.notification_details_secondary));
    public final LazyHolder<TextBinding> messageText = Lazies.create(() -> new TextBinding(this, R.id.notification_details_message));

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content.Checks.setScreenContent(this, R.layout.notification_details_screen);
    }
}
