/*
 * Produces a value on each get, and the variant fixed at construction picks which one. Most
 * variants build an event object that a screen emits when a dialog button or option is chosen. For
 * example, VehicleInfoPresenter gives variant 1 to its confirm dialog, so choosing confirm yields
 * a CONFIRM event. Other variants create an encryption key, a code lookup map, a timestamp, an
 * empty set or null. Most branches allocate a new object, so two calls on the same instance
 * usually return distinct values.
 */
package app.driver.profile;

import android.os.SystemClock;

import app.dispatch8.ImageSourceType;

import ui.binding.ActionBinding;

import app.ui.event.ProfileEditAction;
import app.ui.event.ProfileEditEvent;
import app.ui.event.VehicleDetailsAction;
import app.ui.event.VehicleDetailsEvent;

import category.CategoryCode;

import confirmations.CallAction;
import confirmations.CallEvent;
import confirmations.SuccessAction;
import confirmations.SuccessEvent;
import confirmations.ThreeDsAction;
import confirmations.ThreeDsEvent;

import documents.CardAction;
import documents.CardEvent;
import app.actions.ActionType;
import documents.DocumentEvent;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

import observe.ObservableValue;

import reactive.NoValue;

import scheduling.SchedulerTask;

/* Supplies a value chosen by the variant it was created with. */
public final class ValueSupplier implements Supplier {
    public final int variant;

    public ValueSupplier(int i) {
        variant = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 are the vehicle details events for the delete-photo option, the
                // confirm dialog and the open-settings button of the permission dialog.
                return new VehicleDetailsEvent(VehicleDetailsAction.DELETE_IMAGE, null);
            case 1:
                return new VehicleDetailsEvent(VehicleDetailsAction.CONFIRM, null);
            case 2:
                return new VehicleDetailsEvent(VehicleDetailsAction.GOTO_APP_SETTINGS, null);
            case 3:
                // Creates a new random 128-bit AES key on every call. If the platform has no AES
                // provider, the checked exception is rethrown as a RuntimeException.
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                    keyGenerator.init(128);
                    return keyGenerator.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Crypto service initialization error", e);
                }
            case 4:
                return new ProfileEditEvent(ProfileEditAction.SAVE, null);
            case 5:
                return new ProfileEditEvent(ProfileEditAction.GOTO_APP_SETTINGS, null);
            case 6:
                return new ProfileEditEvent(ProfileEditAction.OBTAIN_IMAGE, ImageSourceType.CAMERA);
            case 7:
                return new ProfileEditEvent(ProfileEditAction.OBTAIN_IMAGE, ImageSourceType.GALLERY);
            case 8:
                return new ProfileEditEvent(ProfileEditAction.DELETE_IMAGE, null);
            case 9:
                return new NoSuchElementException("Url is empty.");
            case 10:
                return ObservableValue.create(NoValue.INSTANCE);
            case 11:
                // Supplies null. VehicleInfoPresenter attaches this variant to every cancel and OK
                // button of its dialogs.
                return null;
            case 12:
                // Builds the map from numeric code to CategoryCode that FieldExtractor variant 10
                // reads. If two constants shared a code, the later one in values() order would
                // replace the earlier.
                HashMap hashMap = new HashMap();
                for (CategoryCode categoryCode : CategoryCode.values()) {
                    hashMap.put((int) categoryCode.code, categoryCode);
                }
                return hashMap;
            case 13:
                return ObservableValue.wrap(SchedulerTask.INSTANCE);
            case 14:
                return new CardEvent(CardAction.SHOW_APP_SETTINGS, null);
            case 15:
                return new CardEvent(CardAction.PENDING_CARD_AGREED, null);
            case 16:
                return new CardEvent(CardAction.EXIT, null);
            case 17:
                return new CallEvent(CallAction.CALL_WARNING_ACCEPTED, null);
            case 18:
                return new ThreeDsEvent(ThreeDsAction.CANCEL_3DS, null);
            case 19:
                ActionBinding actionBinding = new ActionBinding();
                actionBinding.enabled = true;
                return actionBinding;
            case 20:
                // Milliseconds since boot. Unlike wall-clock time, this value does not jump when
                // the device clock is changed.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 21:
                return new HashSet();
            case 22:
                return new SuccessEvent(SuccessAction.SUCCESS_CONFIRMED, null);
            case 23:
                return new DocumentEvent(ActionType.SHOW_DOCUMENT_IMAGE, null);
            case 24:
                // Variants 24 and 25 ask for a camera or gallery image, and variants 27 and 28
                // build the same two events.
                return new DocumentEvent(ActionType.OBTAIN_IMAGE, ImageSourceType.CAMERA);
            case 25:
                return new DocumentEvent(ActionType.OBTAIN_IMAGE, ImageSourceType.GALLERY);
            case 26:
                return new DocumentEvent(ActionType.DELETE_DOCUMENT, null);
            case 27:
                return new DocumentEvent(ActionType.OBTAIN_IMAGE, ImageSourceType.CAMERA);
            case 28:
                return new DocumentEvent(ActionType.OBTAIN_IMAGE, ImageSourceType.GALLERY);
            default:
                return new DocumentEvent(ActionType.GOTO_APP_SETTINGS, null);
        }
    }

    public ValueSupplier(Object obj, int i) {
        variant = i;
    }
}
