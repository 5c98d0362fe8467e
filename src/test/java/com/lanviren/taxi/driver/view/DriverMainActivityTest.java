/*
 * Drives the driver main screen under Robolectric, with a freshly set-up activity for each test.
 * The tests check four things: the side buttons set the notifications switch, and the switch
 * holder colours those buttons by state and reports only toggles made on the widget. The drawer's
 * lists and state follow the drawer. Menu rows get a holder that matches their item type.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.driver.ui.DriverMainViewHolder;
import app.driver.ui.RatingItemViewHolder;
import app.driver.ui.SecondaryItemViewHolder;
import app.driver.ui.TextItemViewHolder;
import app.adapters.EnumTypeAdapter;
import app.drawer.DrawerState;
import app.driver.actions.LadderView;
import app.driver.ui3.SwitchHolder;
import app.menu.ItemType;

import driverui.DriverMainProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import theme.BrowserHost;
import theme.Palette;

import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest {
    private final DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();

    @Test
    public void sideButtonsSetTheNotificationsSwitchAndTheMenuIconOpensTheDrawer() {
        SwitchCompat notifications = activity.findViewById(R.id.main_notifications_switch);
        activity.findViewById(R.id.main_right_button).performClick();
        assertTrue(notifications.isChecked());
        // A second click on the right button leaves the switch checked, so that button sets the
        // state rather than toggling it; only the left button clears it.
        activity.findViewById(R.id.main_right_button).performClick();
        assertTrue(notifications.isChecked());
        activity.findViewById(R.id.main_left_button).performClick();
        assertFalse(notifications.isChecked());

        // Making the provider for index 19 visible must both enable the icon's indicator and show
        // the icon itself.
        com.lanviren.taxi.design.customviews.ImageViewWithIndicator menuIcon = activity.findViewById(R.id.main_indicator_image);
        ((uicontract.VisibilityControl) new DriverMainProviders(activity, 19).invoke()).setVisible(true);
        assertTrue(menuIcon.isIndicatorEnabled());
        assertEquals(View.VISIBLE, menuIcon.getVisibility());

        // The drawer content starts hidden, and clicking the menu icon is what makes it visible.
        View drawer = activity.findViewById(R.id.main_drawer_content);
        assertEquals(View.GONE, drawer.getVisibility());
        activity.findViewById(R.id.main_indicator_image).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
    }

    @Test
    public void switchBindingColoursTheSideButtonsByItsStateAndReportsUserToggles() {
        SwitchHolder holder = (SwitchHolder) new DriverMainProviders(activity, 13).invoke();
        Palette accent = BrowserHost.from(activity).getAccentPalette();
        Palette base = BrowserHost.from(activity).getBasePalette();
        TextView left = activity.findViewById(R.id.main_left_button);
        TextView right = activity.findViewById(R.id.main_right_button);

        // Checked maps to the accent palette and unchecked to the base palette: shade 2 against
        // shade 1 for the left background, and shade 9 for the right text in both.
        holder.setChecked(true);
        assertEquals(accent.shade(2), ((ColorDrawable) left.getBackground()).getColor());
        assertEquals(accent.shade(9), right.getCurrentTextColor());
        holder.setChecked(false);
        assertEquals(base.shade(1), ((ColorDrawable) left.getBackground()).getColor());
        assertEquals(base.shade(9), right.getCurrentTextColor());

        // The listener records every value it is given, so the list size counts how many changes
        // were reported.
        List<Object> told = new ArrayList<>();
        holder.setSelectionListener(told::add);
        SwitchCompat notifications = activity.findViewById(R.id.main_notifications_switch);
        // Toggling the switch widget itself counts as a user toggle, so the holder picks up the
        // new state and reports it once.
        notifications.setChecked(true);
        assertTrue(holder.checked);
        assertEquals(Collections.singletonList(Boolean.TRUE), told);
        // Setting the state through the holder is not reported, so the list still holds only the
        // earlier value.
        holder.setChecked(false);
        assertEquals(1, told.size());
    }

    @Test
    public void sideMenuListsSitInTheDrawerAndItsStateFollowsTheDrawer() {
        DriverMainViewHolder holder = activity.viewHolder;
        assertSame(activity.findViewById(R.id.main_menu_list), ((LadderView) holder.menuLazy.getValue()).recyclerView);
        assertTrue(((LadderView) holder.headerLazy.getValue()).recyclerView.getAdapter() instanceof EnumTypeAdapter);
        // The footer value is the drawer state, not a list, and its isOpen flag must follow the
        // drawer as it opens and closes.
        DrawerState state = (DrawerState) holder.footerLazy.getValue();
        activity.findViewById(R.id.main_indicator_image).performClick();
        assertTrue(state.isOpen);
        holder.drawerLayout.b(holder.drawerContentView);
        assertFalse(state.isOpen);
    }

    @Test
    public void menuRowsTakeTheLayoutOfTheirItemType() {
        // Inflating without a parent is enough here, because only the class of the returned holder
        // is checked.
        LayoutInflater inflater = LayoutInflater.from(activity);
        kotlin.jvm.functions.Function1<Integer, Object> inflate = id -> inflater.inflate(id, null);
        // Each item type maps to its own holder class: STYLED to text, PROFILE to rating and BADGE
        // to secondary rows.
        assertTrue(DriverMainViewHolder.createItemViewHolder(activity.viewHolder, ItemType.STYLED, inflate) instanceof TextItemViewHolder);
        assertTrue(DriverMainViewHolder.createItemViewHolder(activity.viewHolder, ItemType.PROFILE, inflate) instanceof RatingItemViewHolder);
        assertTrue(DriverMainViewHolder.createItemViewHolder(activity.viewHolder, ItemType.BADGE, inflate) instanceof SecondaryItemViewHolder);
    }
}
