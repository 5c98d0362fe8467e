/*
 * Turns an action key and a payload into a message object, and the kind given at construction
 * fixes which message class `apply` builds. Most kinds pair an enum command with the payload. A
 * few instead wrap the payload in a dispatch event or read a stored value, and any kind without
 * its own case falls back to a trip filter event.
 */
package app.presenter;

import app.commands.AboutCommand;
import app.commands.AboutUpdate;
import app.commands.JobsListCommand;
import app.commands.JobsListEvent;
import app.commands.DocumentsCommand;
import app.commands.DocumentsUpdate;
import app.commands.EarningsCommand;
import app.commands.EarningsUpdate;
import app.commands.LanguageCommand;
import app.commands.LanguageUpdate;
import app.commands.TransferCommand;
import app.commands.TransferEvent;
import app.commands.ChannelsCommand;
import app.commands.ChannelsEvent;
import app.commands.MenuCommand;
import app.commands.MenuEvent;
import app.commands.NotificationsCommand;
import app.commands.NotificationsUpdate;
import app.commands.PermissionsCommand;
import app.commands.PermissionsUpdate;
import app.commands.ProfileCommand;
import app.commands.ProfileUpdate;
import app.commands.RatingEvent;
import app.commands.RatingEventMessage;
import app.commands.ContactSearchEvent;
import app.commands.ContactSearchCommand;
import app.commands.SettingsCommand;
import app.commands.SettingsUpdate;
import app.commands.ShiftEvent;
import app.commands.ShiftEventMessage;
import app.commands.SupportCommand;
import app.commands.SupportUpdate;
import app.commands.TutorialCommand;
import app.commands.TutorialUpdate;
import app.commands.VehicleCommand;
import app.commands.VehicleUpdate;
import app.events.TransactionsAction;
import app.events.TransactionsUpdate;
import app.ui.event.CustomTripAction;
import app.ui.event.CustomTripEvent;
import app.ui.event.NewTripAction;
import app.ui.event.NewTripEvent;
import app.ui.event.TripCancelAction;
import app.ui.event.TripCancelEvent;
import app.ui.event.TripChatAction;
import app.ui.event.TripChatEvent;
import app.ui.event.TripDetailsAction;
import app.ui.event.TripDetailsEvent;
import app.ui.event.TripFilterAction;
import app.ui.event.TripFilterEvent;
import app.ui.event.TripPaymentAction;
import app.ui.event.TripPaymentEvent;
import app.ui.event.VehicleDetailsAction;
import app.ui.event.VehicleDetailsEvent;
import app.ui.event.TripRouteAction;
import app.ui.event.TripRouteEvent;
import dispatch.DispatchEvent;
import dispatch.DispatchType;
import storage.ValueStore;

import java.util.function.BiFunction;

/**
 * Builds the message for a command key and its value; the kind selects the message type.
 */
public final class ActionFactory
        implements BiFunction {

    /**
     * Set once in the constructor and never changed, so one instance always builds the same
     * message type. Values 0 to 28 have their own branch; any other value, for example 29 or -1,
     * reaches the trip filter fallback at the end of `apply`.
     */
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is the action key and the second is the payload that the new message
     * carries. Neither is checked for null, and a key of the wrong class for the current kind
     * fails with a `ClassCastException` at the cast.
     */
    @Override
    public final Object apply(Object action, Object view) {

        switch (this.kind) {
            case 0:
                // The double cast first requires the key to be some enum and then the specific
                // enum for this kind, so a key that is not an enum fails at the first cast.
                return new ContactSearchCommand((ContactSearchEvent) ((Enum) action),
                        view);
            case 1:
                return new ProfileUpdate((ProfileCommand) ((Enum) action),
                        view);
            case 2:
                return new SettingsUpdate((SettingsCommand) ((Enum) action),
                        view);
            case 3:
                return new JobsListCommand((JobsListEvent) ((Enum) action),
                        view);
            case 4:
                return new ChannelsCommand((ChannelsEvent) ((Enum) action),
                        view);

            case 5:
                return new TransferCommand((TransferEvent) ((Enum) action),
                        view);
            case 6:
                return new ShiftEventMessage((ShiftEvent) ((Enum) action),
                        view);
            case 7:
                return new RatingEventMessage((RatingEvent) ((Enum) action),
                        view);
            case 8:
                return new DocumentsUpdate((DocumentsCommand) ((Enum) action),
                        view);
            case 9:
                return new VehicleUpdate((VehicleCommand) ((Enum) action),
                        view);

            case 10:
                return new EarningsUpdate((EarningsCommand) ((Enum) action),
                        view);
            case 11:
                return new SupportUpdate((SupportCommand) ((Enum) action),
                        view);
            case 12:
                return new TransactionsUpdate((TransactionsAction) ((Enum) action),
                        view);
            case 13:
                return new NotificationsUpdate((NotificationsCommand) ((Enum) action),
                        view);
            case 14:
                return new LanguageUpdate((LanguageCommand) ((Enum) action),
                        view);
            case 15:
                return new PermissionsUpdate((PermissionsCommand) ((Enum) action),
                        view);

            case 16:
                return new TutorialUpdate((TutorialCommand) ((Enum) action),
                        view);

            case 17:
                // Kinds 17, 18, 19, 23, 24, 26, 27 and 28, like the fallback, cast the key
                // straight to its action type without the intermediate `Enum` cast that the
                // command kinds use.
                return new TripDetailsEvent((TripDetailsAction) action, view);

            case 18:
                return new TripRouteEvent((TripRouteAction) action, view);

            case 19:
                return new TripChatEvent((TripChatAction) action, view);
            case 20:
                return new AboutUpdate((AboutCommand) ((Enum) action),
                        view);
            // Kinds 21 and 22 (the incoming and see-later offer screens) both build an OfferCommand.
            case 21:
                // fall through
            case 22:
                return new app.commands.OfferCommand((app.commands.OfferEvent) ((Enum) action), view);
            case 23:
                return new TripPaymentEvent((TripPaymentAction) action, view);
            case 24:
                return new NewTripEvent((NewTripAction) action, view);
            case 25:
                // This kind builds no message. The first argument is used as a `ValueStore` and
                // the second as a `String` key, and the result is whatever `read` returns for that
                // key, with null passed as its second argument.
                return ((ValueStore) action).read((String) view, (Object) null);
            case 26:
                CustomTripEvent customTripEvent = new CustomTripEvent((CustomTripAction) action, view);
                // The trip event is not returned directly but wrapped in a `DispatchEvent` tagged
                // `CUSTOM`, so callers of this kind receive the wrapper rather than the event
                // itself.
                return new DispatchEvent(DispatchType.CUSTOM, customTripEvent);
            // Case 28 sits above case 27, but switch labels match by value, so their order has no
            // effect.
            case 28:
                return new TripCancelEvent((TripCancelAction) action, view);

            case 27:
                return new VehicleDetailsEvent((VehicleDetailsAction) action, view);

        }

        // Reached by every kind without a case label, so an unexpected kind yields a
        // `TripFilterEvent` rather than an error, provided the key casts to `TripFilterAction`.
        return new TripFilterEvent((TripFilterAction) action,
                view);
    }
}
