/*
 * Binds the get-in-touch screen: onCreate passes its layout to Checks.setScreenContent, and four
 * LazyHolder fields each build a binding from this activity and a view id of that layout.
 */
package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import app.driver.actions.SubscriptionInfo;
import base.BaseScreenActivity;
import com.lanviren.taxi.driver.R;
import contact.GetInTouchView;
import content.Checks;
import lazies.Lazies;
import lazy.LazyHolder;
import ui.binding.ButtonView;

/**
 * The screen with the ways to get in touch with support.
 */
public class GetInTouchActivity extends BaseScreenActivity implements GetInTouchView {
    public final LazyHolder primaryButton = Lazies.create(() -> new ButtonView(this, R.id.get_in_touch_primary));
    public final LazyHolder secondaryButton = Lazies.create(() -> new ButtonView(this, R.id.get_in_touch_secondary));
    /**
     * The info ids follow the button ids: the primary info and primary button share the
     * get_in_touch_primary prefix, and the secondary ones share get_in_touch_secondary.
     */
    public final LazyHolder primarySubscriptionInfo = Lazies.create(() -> new SubscriptionInfo(this, R.id.get_in_touch_primary_info));
    public final LazyHolder secondarySubscriptionInfo = Lazies.create(() -> new SubscriptionInfo(this, R.id.get_in_touch_secondary_info));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.setScreenContent(this, R.layout.get_in_touch_screen);
    }
}
