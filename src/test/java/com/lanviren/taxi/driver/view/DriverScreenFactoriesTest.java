/*
 * Builds several driver screens under Robolectric and checks that their view factories, selected
 * by an integer index, return bindings that wrap the expected views. It also checks some screen
 * setup: the preorder background colour, the subscription header background, back press on the
 * location screen and the payment sheet colouring after start.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ButtonBinding;
import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

@RunWith(RobolectricTestRunner.class)
public class DriverScreenFactoriesTest {
    @Test
    public void enterAmountHoldersBindTheirViewsByIndex() {
        DriverEnterAmountActivity activity = Robolectric.buildActivity(DriverEnterAmountActivity.class).setup().get();
        // The holder names do not match their contents: the preorder holder carries the complete
        // button, the ladder holder the hint and the realty holder the amount text.
        Object complete = activity.preorderHolder.getValue();
        Object hint = activity.ladderHolder.getValue();
        Object amount = activity.realtyHolder.getValue();
        assertTrue(complete instanceof ButtonView);
        // Each view id pins the exact view the binding wraps, beyond its type.
        assertEquals(R.id.completeButton, ((ServiceSettings) complete).view.getId());
        assertTrue(hint instanceof TimeInfo);
        assertEquals(R.id.confirmationCodeHintView, ((ServiceSettings) hint).view.getId());
        assertTrue(amount instanceof TextBinding);
        assertEquals(R.id.amountView, ((ServiceSettings) amount).view.getId());
    }

    @Test
    public void instantOfferInflatesContentAndPanelAndPairsGestureWithDirection() {
        DriverInstantOfferActivity activity = Robolectric.buildActivity(DriverInstantOfferActivity.class).setup().get();
        // ButtonBinding pairs the gesture layout as its view with the direction view as its
        // progress view.
        ButtonBinding gesture = (ButtonBinding) activity.viewProvider2.getValue();
        assertEquals(R.id.gestureLayoutView, gesture.view.getId());
        assertEquals(R.id.directionView, gesture.progressView.getId());
        assertEquals(R.id.unlockView, ((ServiceSettings) activity.viewProvider5.getValue()).view.getId());
        assertEquals(R.id.iconView, ((ServiceSettings) activity.viewProvider7.getValue()).view.getId());
        // Any index past the last case falls back to the icon view.
        assertEquals(R.id.iconView, ((ServiceSettings) new app.driver.ui3.DriverInstantOfferViewFactory(activity, 42).invoke()).view.getId());
    }

    @Test
    public void preorderOfferBuildsItsLayoutsFromTheThemeConfig() {
        DriverPreorderOfferActivity activity = Robolectric.buildActivity(DriverPreorderOfferActivity.class).setup().get();
        // Index 0 of the preorder factory gives the image view and index 1 the skip view.
        assertEquals(R.id.image, ((ServiceSettings) new app.driver.ui3.PreorderOfferViewFactory(activity, 0).invoke()).view.getId());
        assertEquals(R.id.skip, ((ServiceSettings) new app.driver.ui3.PreorderOfferViewFactory(activity, 1).invoke()).view.getId());
        // The screen's background colour must equal the theme's primary surface colour.
        assertEquals(theme.AppTheme.of(activity).getSurfaceColors().getPrimary(), activity.screenParams.backgroundColor);
    }

    @Test
    public void screensSetTheirLayoutsAndBindByIndex() {
        DriverRecentOrderActivity order = Robolectric.buildActivity(DriverRecentOrderActivity.class).setup().get();
        assertEquals(R.id.recent_order_share, ((ServiceSettings) new driverui.RecentOrderProviders(order, 9).invoke()).view.getId());
        assertEquals(R.id.recent_order_tip, ((ServiceSettings) new driverui.RecentOrderProviders(order, 14).invoke()).view.getId());
        DriverSubscriptionDetailsActivity subscription = Robolectric.buildActivity(DriverSubscriptionDetailsActivity.class).setup().get();
        // This only checks that some background was set on the header, not which one.
        assertTrue(subscription.findViewById(R.id.subscription_header_background).getBackground() != null);
        DriverTurnOnLocationServicesActivity location = Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class).setup().get();
        assertEquals(R.id.location_progress, ((ServiceSettings) new app.driver.ui3.LocationItemFactory(location, 5).invoke()).view.getId());
        // Back press must not finish the location screen.
        location.onBackPressed();
        assertTrue(!location.isFinishing());
    }

    @Test
    public void paymentSheetColoursOnlyOnceStarted() {
        // Only create runs here, so the sheet has no background until start is called.
        org.robolectric.android.controller.ActivityController<DriverPaymentActivity> controller =
                Robolectric.buildActivity(DriverPaymentActivity.class).create();
        DriverPaymentActivity activity = controller.get();
        android.view.View sheet = activity.findViewById(R.id.payment_sheet);
        assertEquals(null, sheet.getBackground());
        controller.start();
        // Idling the main looper runs work posted during start, and the colour check depends on
        // that work.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(activity.getColor(R.color.payment_sheet_text), ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor());
        assertEquals("Payment", activity.getToolbar().getTitle().toString());
    }
}
