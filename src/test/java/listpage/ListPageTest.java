/*
 * Each test starts a local SessionServer, signs a driver in through Launch and takes the screen
 * factory from the signed-in session's vehicle stream config. Pages are opened through that
 * factory, and the activity Robolectric recorded as started is then built and set up so its rows
 * can be read and tapped. Each read of a started activity takes it off Robolectric's queue, so the
 * helpers must be called once per screen opened, in the order the screens open. Choices made in a
 * picker are checked in the app's default shared preferences.
 */
package listpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import app.driversettings.DriverSettingsItem;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The profile and the settings on their list page (MainScreenSupplier 15 and 12, opened with ANC 14): their rows, a tapped row's screen, and the settings' pickers. */
@RunWith(RobolectricTestRunner.class)
public class ListPageTest {

    /**
     * Takes the class name of the oldest started activity still queued and removes it from the
     * queue; with nothing started, getNextStartedActivity gives null and the chained call throws.
     */
    private static String next() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Opens a list page for the given supplier number, with navigation consumer 14, by subscribing
     * to the factory's open through test(), then builds the page that open started.
     */
    private static RecyclerView page(ScreenFactory factory, Object parent, int supplier) {
        factory.open(parent, new MainScreenSupplier(factory, supplier), new ActivityNavigationConsumer(factory, 14)).test();
        return shown();
    }

    /** The list of the list page started last. */
    private static RecyclerView shown() {
        // Takes the started intent off the queue, so a later call sees only screens started after
        // this one.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The appearance page has its own subclass of ListPageActivity, so its intent is built as
        // AppearanceActivity; any other list page is built as ListPageActivity.
        Class<? extends ListPageActivity> page = opened.getComponent().getClassName().equals(AppearanceActivity.class.getName()) ? AppearanceActivity.class : ListPageActivity.class;
        // setup() takes the activity through create, start and resume, so its list is filled
        // before the RecyclerView is looked up.
        return Robolectric.buildActivity(page, opened).setup().get().findViewById(R.id.list_page_content);
    }

    private static RecyclerView tapped(RecyclerView settings, DriverSettingsItem entry) {
        // Finds the entry's position in the list model's current items and taps the child view at
        // that index, which matches only while every row is laid out as a child; an entry not in
        // the list gives index -1 and no child to tap.
        settings.getChildAt(((java.util.List<?>) ((ListPageActivity) settings.getContext()).listModel.items.getValue()).indexOf(entry)).performClick();
        // The tapped row opens a picker page, which is built and returned in turn.
        return shown();
    }

    @Test
    public void aTappedRowOpensItsScreen() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            RecyclerView profile = page(factory, flow, 15);
            // The profile page shows six rows, the first labelled with the USER_INFO item's name.
            assertEquals(6, profile.getChildCount());
            assertEquals("USER_INFO", ((TextView) profile.getChildAt(0)).getText().toString());
            profile.getChildAt(0).performClick();
            // The user info shows the driver's name and e-mail.
            UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertEquals("Ann Lee", ((TextView) info.findViewById(R.id.text_field_input)).getText().toString());
            assertEquals("ann@example.com", ((TextView) info.findViewById(R.id.email_text)).getText().toString());

            // Supplier 12 opens the settings page; its last row leads to the contact screen.
            RecyclerView settings = page(factory, flow, 12);
            settings.getChildAt(settings.getChildCount() - 1).performClick();
            assertEquals(GetInTouchActivity.class.getName(), next());
            // The floating button's row takes a tap while the app may not draw over others.
            android.view.View overlay = settings.getChildAt(((java.util.List<?>) ((ListPageActivity) settings.getContext()).listModel.items.getValue()).indexOf(DriverSettingsItem.SCREEN_OVERLAY));
            // performClick runs the click listener even on a disabled view, so the row's enabled
            // state is checked on its own.
            assertTrue(overlay.isEnabled());
            overlay.performClick();
            assertEquals(com.lanviren.taxi.driver.view.DriverScreenOverlayActivity.class.getName(), next());
        }
    }

    @Test
    public void theUserInfoSavesAChangedNameAndRefusesABlankOne() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            RecyclerView profile = page(flow.getSessionPresenter().vehicleStream.config.screenFactory(), flow, 15);
            profile.getChildAt(0).performClick();
            UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            TextView name = info.findViewById(R.id.text_field_input);
            // A name of one space counts as blank: the confirm leaves the presenter not loading
            // and puts the error on the field instead of saving.
            name.setText(" ");
            info.findViewById(R.id.screen_confirm).performClick();
            assertFalse(((app.presenter.UserInfoPresenter) info.node).loading);
            assertEquals("requiredFieldMessage", String.valueOf(name.getError()));
            // With a real name the confirm saves through the session server; idleUntil is asserted
            // true, so the screen must finish once that save is done.
            name.setText("Ann Lee-Park");
            info.findViewById(R.id.screen_confirm).performClick();
            assertTrue(Launch.idleUntil(info::isFinishing));
            // Opened again, it shows the name the server kept.
            profile.getChildAt(0).performClick();
            info = Robolectric.buildActivity(UserInfoActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertEquals("Ann Lee-Park", ((TextView) info.findViewById(R.id.text_field_input)).getText().toString());
        }
    }

    @Test
    public void theUserInfosPhotoIsPickedFromTheGalleryAsksThePhoneAndIsKept() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            RecyclerView profile = page(flow.getSessionPresenter().vehicleStream.config.screenFactory(), flow, 15);
            profile.getChildAt(0).performClick();
            UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // No photo yet: the avatar's tap gives the instructions, whose add gives the photo's options.
            info.findViewById(R.id.profile_avatar_content).performClick();
            // The instructions dialog's positive button; idling the main looper afterwards lets
            // the options dialog show before it is looked up.
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // The options dialog's neutral button is the gallery choice, labelled choosePhoto.
            android.widget.Button choose = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEUTRAL);
            assertEquals("choosePhoto", choose.getText().toString());
            choose.performClick();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // The gallery is asked for with its permission: the phone's prompt, granted.
            assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES, Shadows.shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
            // The permission is granted on the application, then the screen's callback runs with
            // the request code it used and empty arrays; the gallery still opens, so the screen
            // goes by the granted permission, not by the result arrays.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
            info.onRequestPermissionsResult(Shadows.shadowOf(info).getLastRequestedPermission().requestCode, new String[0], new int[0]);
            // The gallery is started for a result, so it is read from the activity's own
            // for-result queue.
            Intent gallery = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, gallery.getAction());
            // A temporary file with the three bytes 1, 2, 3 comes back as the picked image's URI
            // with RESULT_OK.
            java.io.File picked = java.io.File.createTempFile("avatar", ".png");
            java.nio.file.Files.write(picked.toPath(), new byte[] {1, 2, 3});
            Shadows.shadowOf(info).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
            info.findViewById(R.id.screen_confirm).performClick();
            assertTrue(Launch.idleUntil(info::isFinishing));
            // Opened again, the profile has the photo the server kept.
            profile.getChildAt(0).performClick();
            info = Robolectric.buildActivity(UserInfoActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // AQID is the Base64 form of those bytes: 0x01 0x02 0x03 split into six-bit groups 0,
            // 16, 8, 3 gives A, Q, I, D.
            assertEquals("AQID", ((encoding.EncodedImage) ((app.presenter.UserInfoPresenter) info.node).avatar).read());
        }
    }

    @Test
    public void theNavigationAppAndTheThemePickedAreKept() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // Tapping the navigation-app row opens its picker, whose first row is Google Maps;
            // tapping it stores the pick.
            RecyclerView apps = tapped(page(factory, flow, 12), DriverSettingsItem.NAVIGATION_APP);
            assertEquals("GOOGLE_MAPS", ((TextView) apps.getChildAt(0)).getText().toString());
            apps.getChildAt(0).performClick();
            // The package name plus _preferences, in private mode, is the file Android's default
            // shared preferences use.
            SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
            assertEquals("GOOGLE_MAPS", stored.getString("default_navigation_app", null));

            // A fresh settings page is opened for the appearance row, whose picker lists three
            // themes; the third stores NIGHT_MODE_STATE_ON and is then shown selected.
            RecyclerView themes = tapped(page(factory, flow, 12), DriverSettingsItem.APPEARANCE);
            assertEquals(3, themes.getChildCount());
            themes.getChildAt(2).performClick();
            assertEquals("NIGHT_MODE_STATE_ON", stored.getString("NIGHT_MODE_STATE_KEY", null));
            assertTrue(themes.getChildAt(2).isSelected());
        }
    }
}
