/*
 * Drives the documents screen end to end against a local session server. It opens the screen
 * through the screen factory and reads all its visible text to check which documents are listed.
 * Where no button exists for a step, it sends actions straight to the screen's presenter. Screens
 * the app starts are taken from Robolectric's started-activity queues and built by hand, and the
 * gallery result is fed back through the activity's shadow. Each wait uses idleUntil because the
 * effects do not appear at once.
 */
package app.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.actions.ActionMessage;
import app.actions.ActionType;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import interactors.ProfileStep;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowView;
import sessionserver.SessionServer;

/**
 * The profile's documents (ProfileStep 1, ANC 21: DocumentSavePresenter) of the stand-in's +15550171: the given ones
 * listed, View showing a photo, Edit asking for approval (a required one still reviewed), a document's photo picked from the gallery,
 * saved to the server and shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void theAccountsDocumentsListAPickedPhotoIsSavedAndShownAgain() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550171", "7171");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            Activity screen = open(flow, factory);
            // The permit is not listed before the confirm step, so its appearance later shows that
            // step's effect.
            assertTrue(text(screen).contains("Driving licence"));
            assertFalse(text(screen).contains("Taxi permit"));
            // View shows the licence's own photo (the stand-in's); its close closes it.
            BasePresenter documents = (BasePresenter) ((base.BaseActivity) screen).node;
            // Each image action below is preceded by a SELECT_DOCUMENT naming the document it
            // applies to.
            documents.handleEvent(new ActionMessage(ActionType.SELECT_DOCUMENT, "licence"));
            documents.handleEvent(new ActionMessage(ActionType.SHOW_DOCUMENT_IMAGE, null));
            // peek leaves the intent queued, so the getNextStartedActivity that follows still
            // finds it.
            assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            Activity image = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.ViewImageActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
            // Compares the bytes the shown bitmap was created from, Base64-encoded with flag 2
            // (NO_WRAP), against the expected image.
            assertEquals("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGOQ63gKRAwQCgAoJgYtPxbTHgAAAABJRU5ErkJggg==", android.util.Base64.encodeToString(Shadows.shadowOf(
                    ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) image.findViewById(R.id.view_image)).getDrawable()).getBitmap()).getCreatedFromBytes(), 2));
            // The toolbar's navigation button closes the image screen, and waiting for isFinishing
            // confirms it.
            image.findViewById(R.id.toolbar_navigation).performClick();
            assertTrue(Launch.idleUntil(image::isFinishing));

            screen.findViewById(R.id.screen_confirm).performClick();
            // The latest alert dialog is the one that confirm just showed; accepting its positive
            // button is what makes the permit appear.
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(Launch.idleUntil(() -> text(screen).contains("Taxi permit")));

            // Read access to images is granted before the gallery request, so the request goes
            // ahead without a permission prompt.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
            documents.handleEvent(new ActionMessage(ActionType.SELECT_DOCUMENT, "permit"));
            documents.handleEvent(new ActionMessage(ActionType.OBTAIN_IMAGE, app.dispatch8.ImageSourceType.GALLERY));
            // The gallery is started for a result from the activity itself, so the activity's
            // shadow, not the application's, holds the request.
            assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivityForResult() != null));
            Intent gallery = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            // A small temp file is returned as the picked image: receiveResult matches the
            // recorded gallery intent and delivers its file URI as data with RESULT_OK.
            java.io.File picked = java.io.File.createTempFile("permit", ".png");
            java.nio.file.Files.write(picked.toPath(), new byte[] {1, 2, 3});
            Shadows.shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));

            // The secondary component saves the picked photo; the save shows up as a permit key in
            // the session's transaction map.
            screen.findViewById(R.id.documents_secondary_component).performClick();
            assertTrue(Launch.idleUntil(() -> flow.getSessionPresenter().transactionMap.containsKey("permit")));
            // Opened again, the saved document shows with the given ones.
            assertTrue(Launch.idleUntil(() -> text(open(flow, factory)).contains("Taxi permit")));
        }
    }

    /**
     * Collects the text of every view under the window's decor view, so the list's contents can be
     * checked as one string.
     */
    private static String text(Activity screen) {
        return ShadowView.innerText(screen.getWindow().getDecorView());
    }

    private static Activity open(OnboardingController flow, ScreenFactory factory) {
        // Each call consumes the intent the factory issues and builds a fresh, visible documents
        // screen from it.
        factory.open(flow, new ProfileStep(1, factory, true), new ActivityNavigationConsumer(factory, 21)).test();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DocumentsActivity.class, opened).setup().visible().get();
    }
}
