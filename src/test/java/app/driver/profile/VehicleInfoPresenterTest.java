/*
 * Feeds VehicleUpdate commands to VehicleInfoPresenter through handleEvent and checks the
 * VehicleFormState it exposes. It also checks the events it emits on the stream from
 * createEventStream, which an initializer collects into sent. Progress locks the form, and ending
 * progress restores the state left by the latest SET_EDIT_MODE. Input errors put resource strings
 * on the matching fields, and typing into a field clears only that field's error. The photo
 * options dialog lists its choices as StringResources method names, and a chosen option sends the
 * matching VehicleDetailsAction event.
 */
package app.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.base.ErrorLoggerImpl;
import app.commands.VehicleCommand;
import app.commands.VehicleUpdate;
import app.config.Config;
import app.context.ActionContext;
import app.core.QueryResult;
import app.dialogs.DialogRequest;
import app.dispatch8.ImageSourceType;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;
import app.ui.event.VehicleDetailsAction;
import com.lanviren.taxi.driver.R;
import commands.VehicleFieldError;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.DialogResult;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoPresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StringResources texts = (StringResources) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{StringResources.class}, (proxy, method, args) -> method.getName());
    private final VehicleInfoPresenter form = new VehicleInfoPresenter(new Config(new ErrorLoggerImpl(app.getResources()),
            new ResourceProvider(app.getResources()), new IconLoader(app), () -> texts, new ActionContext(() -> texts, null)), 2);
    /**
     * The form state is taken once per test instance; later assertions read the same object the
     * presenter updates.
     */
    private final VehicleFormState state = (VehicleFormState) form.state();
    private final List<BaseEvent> sent = new ArrayList<>();

    {
        // Subscribing in the instance initializer, before any test body runs, means every event
        // the presenter emits ends up in sent.
        Observable.wrap((ObservableSource<Object>) form.createEventStream()).subscribe(event -> sent.add((BaseEvent) event));
    }

    private void apply(VehicleCommand command, Object data) {
        // Each command and its data are wrapped in one VehicleUpdate, so a test step is one
        // handleEvent call.
        form.handleEvent(new VehicleUpdate(command, data));
    }

    @Test
    public void progressLocksTheFormAndEndingItRestoresTheLastEditMode() {
        apply(VehicleCommand.SET_EDIT_MODE, false);
        apply(VehicleCommand.SHOW_PROGRESS, true);
        // While progress is shown the exit button is both hidden and disabled.
        assertFalse(state.exitButton.visible);
        assertFalse(state.exitButton.enabled);
        apply(VehicleCommand.SHOW_PROGRESS, false);
        assertTrue(state.exitButton.visible);
        // With edit mode off, ending progress shows exit but keeps confirm hidden and the model
        // field disabled.
        assertFalse(state.confirmButton.visible);
        assertFalse(state.modelField.enabled);

        apply(VehicleCommand.SET_EDIT_MODE, true);
        apply(VehicleCommand.SHOW_PROGRESS, true);
        // Progress hides confirm even in edit mode.
        assertFalse(state.confirmButton.visible);
        apply(VehicleCommand.SHOW_PROGRESS, false);
        // After progress ends, edit mode on brings back the confirm button and the editable
        // fields.
        assertTrue(state.confirmButton.visible);
        assertTrue(state.modelField.enabled);
    }

    @Test
    public void inputErrorsMarkTheirFieldsAndTypingClearsThem() {
        apply(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.COLOR_INVALID);
        // Each VehicleFieldError maps to its own field and string resource, here color.
        assertEquals(app.getString(R.string.vehicle_color_error), state.colorField.error);
        apply(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.YEAR_INVALID);
        assertEquals(app.getString(R.string.vehicle_year_range_error), state.yearField.error);
        apply(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.PASSENGER_NUMBER_EMPTY);
        assertEquals(app.getString(R.string.vehicle_passenger_number_error), state.passengerNumberField.error);
        // The two shorts are the bounds put into the message, giving a range from 1 to 50.
        apply(VehicleCommand.SHOW_PASSENGER_NUMBER_ERROR, new holder.ViewHolderAction((short) 1, (short) 50));
        // The expected text is a literal, compared with what the presenter formats from the
        // bounds.
        assertEquals("Enter a number from 1 to 50", state.passengerNumberField.error);

        // Pushing a value into the field's changes subject acts as typing into that field.
        state.colorField.changes.onNext("red");
        assertNull(state.colorField.error);
        // The year error set earlier survives, so typing clears only the error of its own field.
        assertEquals(app.getString(R.string.vehicle_year_range_error), state.yearField.error);
        // The last emitted event reports the typed color with its action.
        BaseEvent typed = sent.get(sent.size() - 1);
        assertEquals(VehicleDetailsAction.COLOR_CHANGED, typed.action);
        assertEquals("red", typed.payload);
    }

    @Test
    public void photoOptionsOfferDeletingOnlyAPhotoThereIsAndAnswerWithTheirEvent() {
        apply(VehicleCommand.SHOW_EDIT_IMAGE_OPTIONS, false);
        QueryResult options = (QueryResult) ((DialogRequest) state.dialogHost.dialogRequest.value).value;
        // With false, only the take-photo and gallery options are offered.
        assertEquals(List.of("takePhoto", "pickFromGallery"), options.labels);

        apply(VehicleCommand.SHOW_EDIT_IMAGE_OPTIONS, true);
        options = (QueryResult) ((DialogRequest) state.dialogHost.dialogRequest.value).value;
        // With true, a third deletePhoto option is appended after the other two.
        assertEquals(List.of("takePhoto", "pickFromGallery", "deletePhoto"), options.labels);

        // Option 1 is the gallery entry; its supplier's value, wrapped in a DialogResult, goes
        // back through resultEvents as if the user picked it.
        state.dialogHost.resultEvents.onNext(new DialogResult(options.actions.get(1).get()));
        BaseEvent picked = sent.get(sent.size() - 1);
        assertEquals(VehicleDetailsAction.OBTAIN_IMAGE, picked.action);
        assertEquals(ImageSourceType.GALLERY, picked.payload);
        state.dialogHost.resultEvents.onNext(new DialogResult(options.dismissAction.get()));
        // Dismissing adds no different event: the last recorded event still equals the gallery
        // pick.
        assertEquals(picked, sent.get(sent.size() - 1));
    }
}
