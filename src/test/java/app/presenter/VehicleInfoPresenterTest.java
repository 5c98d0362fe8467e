/*
 * Exercises the vehicle-details presenter through its event handler and its command stream. The
 * presenter is built on a minimal app context around a driver session whose tariff request carries
 * the verified flag. Each command it posts is recorded as "action payload", and `send` clears that
 * record before each event, so every assertion sees only what one event caused. Confirm is checked
 * field by field, and so are the two-digit year rule, keeping or releasing a chosen photo, and the
 * photo instructions shown to unverified drivers.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import app.commands.VehicleCommand;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.model2.License;
import app.model2.ProfileHolder;
import app.ui.event.VehicleDetailsAction;
import app.ui.event.VehicleDetailsEvent;
import async.AbstractStopController;
import commands.VehicleFieldError;
import common.BaseEvent;
import components.AppComponents;
import graph.DependencyGraph;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.AccountRequest;
import platform.PlatformComponents;
import presenter.MainPresenter;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoPresenterTest {
    /**
     * Commands posted since the last `send`, each as its action and payload joined by a space.
     */
    private final List<String> posted = new ArrayList<>();
    /**
     * Payload of the most recent command; `send` does not reset it, so a test can inspect an
     * object payload after the event that posted it.
     */
    private Object lastPayload;

    /**
     * The verified flag is the only input that varies; the photo test shows that it decides
     * whether instructions come before the photo options.
     */
    private VehicleInfoPresenter presenter(boolean verified) {
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.mainComponent = new MainPresenter.MainComponent(null, null, new MainPresenter.Sessions());
        AppComponents components = new AppComponents();
        components.graph = graph;
        AppContext context = new AppContext(components);
        DriverSessionPresenter session = new DriverSessionPresenter(new AbstractStopController());
        session.vehicleSettings = new License();
        session.tariffRequest = new AccountRequest();
        session.tariffRequest.verified = verified;
        session.lastSessionMessage = new ProfileHolder(new ArrayList());
        context.owner = session;
        VehicleInfoPresenter presenter = new VehicleInfoPresenter(context, true);
        presenter.mClock = new commonutil.Session();
        // Every command is cast to BaseEvent, so the recorder assumes the presenter posts nothing
        // else.
        presenter.commands.subscribe(command -> {
            lastPayload = ((BaseEvent) command).payload;
            posted.add(((BaseEvent) command).action + " " + lastPayload);
        });
        return presenter;
    }

    private void send(VehicleInfoPresenter presenter, VehicleDetailsAction action, Object payload) {
        // Clearing before handling the event keeps earlier commands out of the next list
        // comparison.
        posted.clear();
        presenter.handleEvent(new VehicleDetailsEvent(action, payload));
    }

    @Test
    public void confirmChecksTheFieldsInOrderAndShowsOnlyTheFirstFailure() {
        VehicleInfoPresenter presenter = presenter(true);
        // The expected years are derived from the current year, so the assertions hold in any
        // year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        send(presenter, VehicleDetailsAction.CONFIRM, null);
        // Nothing has been entered yet and the model is checked first, so only its error is
        // posted.
        assertEquals(List.of("SHOW_INPUT_ERROR " + VehicleFieldError.MODEL_INVALID), posted);

        send(presenter, VehicleDetailsAction.MODEL_CHANGED, "Prius");
        // A non-numeric year leaves the year unset, and confirm reports it as empty rather than
        // invalid.
        send(presenter, VehicleDetailsAction.YEAR_CHANGED, "x");
        send(presenter, VehicleDetailsAction.CONFIRM, null);
        assertEquals(List.of("SHOW_INPUT_ERROR " + VehicleFieldError.YEAR_EMPTY), posted);

        // Two digits up to this year's stand for this century, later ones for the last.
        send(presenter, VehicleDetailsAction.YEAR_CHANGED, String.valueOf(year % 100 + 1));
        // A value one above this year's last two digits falls in the last century; in 2025, for
        // example, 26 gives 2000 - 99 + 25 = 1926.
        assertEquals(Integer.valueOf(year / 100 * 100 - 99 + year % 100), presenter.mVehicleInfo.year);
        send(presenter, VehicleDetailsAction.CONFIRM, null);
        // The expanded year is stored but refused at confirm.
        assertEquals(List.of("SHOW_INPUT_ERROR " + VehicleFieldError.YEAR_INVALID), posted);
        send(presenter, VehicleDetailsAction.YEAR_CHANGED, String.valueOf(year % 100));
        // This year's own two digits expand into this century, for example 25 to 2025.
        assertEquals(Integer.valueOf(year), presenter.mVehicleInfo.year);

        send(presenter, VehicleDetailsAction.CONFIRM, null);
        assertEquals(List.of("SHOW_INPUT_ERROR " + VehicleFieldError.PASSENGER_NUMBER_EMPTY), posted);
        send(presenter, VehicleDetailsAction.PASSENGER_NUMBER_CHANGED, "51");
        send(presenter, VehicleDetailsAction.CONFIRM, null);
        // A count of 51 gets its own command rather than SHOW_INPUT_ERROR; its payload carries the
        // allowed range of 1 to 50. The expected string is built from that payload because its
        // text form is not fixed here.
        assertEquals(1, posted.size());
        assertEquals(VehicleCommand.SHOW_PASSENGER_NUMBER_ERROR + " " + lastPayload, posted.get(0));
        assertEquals((short) 1, ((holder.ViewHolderAction) lastPayload).lower);
        assertEquals((short) 50, ((holder.ViewHolderAction) lastPayload).upper);
        send(presenter, VehicleDetailsAction.PASSENGER_NUMBER_CHANGED, "4");
        // A colour made only of a space is refused as invalid.
        send(presenter, VehicleDetailsAction.COLOR_CHANGED, " ");
        send(presenter, VehicleDetailsAction.CONFIRM, null);
        assertEquals(List.of("SHOW_INPUT_ERROR " + VehicleFieldError.COLOR_INVALID), posted);
        send(presenter, VehicleDetailsAction.COLOR_CHANGED, "red");
        send(presenter, VehicleDetailsAction.CONFIRM, null);
        // The plate is never set, so it is the last check left once every other field passes.
        assertEquals(List.of("SHOW_INPUT_ERROR " + VehicleFieldError.PLATE_NUMBER_INVALID), posted);
    }

    @Test
    public void aStoppedScreenKeepsItsPhotoUntilItCloses() throws Exception {
        VehicleInfoPresenter presenter = presenter(true);
        encoding.EncodedImage photo = new encoding.EncodedImage("cGhvdG8=");
        presenter.onImageSelected(photo);
        // Stopping the screen does not release the selected photo; it can still be read.
        presenter.onStop();
        assertEquals("cGhvdG8=", photo.read());

        // Closing and then detaching releases the photo, and a later read throws IOException.
        presenter.close(false);
        presenter.onDetach();
        try {
            photo.read();
            org.junit.Assert.fail("a closed screen's photo is released");
        } catch (java.io.IOException released) {
            // released
        }
    }

    @Test
    public void anUnverifiedDriverWithoutAPhotoGetsTheInstructionsBeforeThePhotoOptions() {
        VehicleInfoPresenter unverified = presenter(false);
        // For an unverified driver, editing the image first asks for the instructions, and
        // confirming them then leads to the image options.
        send(unverified, VehicleDetailsAction.EDIT_IMAGE, null);
        assertEquals(List.of("SHOW_PHOTO_INSTRUCTIONS null"), posted);
        send(unverified, VehicleDetailsAction.CONFIRM_PHOTO_INSTRUCTIONS, null);
        assertEquals(List.of("SHOW_EDIT_IMAGE_OPTIONS false"), posted);

        VehicleInfoPresenter verified = presenter(true);
        // A verified driver goes straight to the image options.
        send(verified, VehicleDetailsAction.EDIT_IMAGE, null);
        assertEquals(List.of("SHOW_EDIT_IMAGE_OPTIONS false"), posted);
    }
}
