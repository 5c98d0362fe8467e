/*
 * Turns an action and its accompanying value into the matching event object. An integer kind fixed
 * at construction picks which of thirty branches is used. Each call creates a new event and passes
 * the value through unchanged, and the instance holds nothing besides kind, so one instance can be
 * reused as a BiFunction wherever actions are combined with values. An action of the wrong type
 * for the kind fails with ClassCastException.
 */
package app.mapping;

import app.startup.StartupAction;
import app.startup.StartupEvent;

import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import app.ui.event.AboutAction;
import app.ui.event.AboutEvent;
import app.ui.event.AmountPromptAction;
import app.ui.event.AmountPromptEvent;
import app.ui.event.DriverHomeAction;
import app.ui.event.DriverHomeEvent;
import app.ui.event.ProviderSelectAction;
import app.ui.event.ProviderSelectEvent;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;

import app.events.AccountInfoAction;
import app.events.AccountInfoEvent;
import app.events.CardScanAction;
import app.events.DatePickerAction;
import app.events.DatePickerEvent;
import app.events.DocumentAction;
import app.events.DocumentEvent;
import app.events.NavigationAction;
import app.events.NavigationEvent;
import app.events.NotificationsAction;
import app.events.NotificationsEvent;
import app.events.PaymentCodeAction;
import app.events.PaymentCodeEvent;
import app.events.PhoneNumbersAction;
import app.events.PhoneNumbersEvent;
import app.events.VerificationAction;
import app.events.VerificationEvent;
import app.events.TopUpMethodsAction;
import app.events.TopUpMethodsEvent;
import app.events.TopUpAction;
import app.events.SettingsEvent;
import app.events.PhoneErrorEvent;
import app.events.PaymentConfirmAction;
import app.events.ThemeEvent;
import app.events.ItemsAction;
import app.events.StatusAction;
import app.events.StatusEvent;
import app.events.UserRoleEvent;
import app.events.MessagesAction;
import app.events.TransactionsEvent;
import app.events.CardsAction;
import app.events.CardsEvent;
import app.events.UrlAction;
import app.events.UrlEvent;

import app.ui.screen.ChatAction;
import app.ui.screen.ChatEvent;
import app.ui.screen.HistoryAction;
import app.ui.screen.HistoryEvent;
import app.ui.screen.MapAction;
import app.ui.screen.MapEvent;
import app.ui.screen.OrderAction;
import app.ui.screen.OrderEvent;
import app.account.event.ProfileAction;
import app.account.event.ProfileEvent;
import app.ui.screen.SupportAction;
import app.ui.screen.SupportEvent;

import java.util.function.BiFunction;

/**
 * Builds the event for an action and its value; {@code kind} selects the event type.
 */
public final class FunctionFactory implements BiFunction {
    /**
     * Values 0 to 28 have dedicated branches; 29 and any other value, including negatives, build
     * an AccountInfoEvent.
     */
    public final int kind;
    public FunctionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * t is the action and u is the value. t must be of the action type for the current kind, while
     * u is passed on without any check.
     */
    @Override
    public final Object apply(Object t, Object u) {
        switch (kind) {
            case 0:
                // Kinds 0 to 7 cast t straight to its action type.
                return new StartupEvent((StartupAction) t, u);
            case 1:
                return new OrderEvent((OrderAction) t, u);
            case 2:
                return new AboutEvent((AboutAction) t, u);
            case 3:
                return new ChatEvent((ChatAction) t, u);
            case 4:
                return new DriverHomeEvent((DriverHomeAction) t, u);
            case 5:
                return new ProviderSelectEvent((ProviderSelectAction) t, u);
            case 6:
                return new MapEvent((MapAction) t, u);
            case 7:
                return new TripOrderEvent((TripOrderAction) t, u);
            case 8:
                // Here t is cast first to Enum and then to the action type, so it must be an enum
                // constant of that type. The same holds for every branch that uses the double
                // cast.
                return new StatusEvent((ItemsAction) (Enum) t, u);
            case 9:
                return new DocumentEvent((DocumentAction) (Enum) t, u);
            case 10:
                return new TransactionsEvent((MessagesAction) (Enum) t, u);
            case 11:
                return new UrlEvent((UrlAction) (Enum) t, u);
            case 12:
                return new PhoneNumbersEvent((PhoneNumbersAction) (Enum) t, u);
            case 13:
                return new DatePickerEvent((DatePickerAction) (Enum) t, u);
            case 14:
                return new NavigationEvent((NavigationAction) (Enum) t, u);
            case 15:
                return new NotificationsEvent((NotificationsAction) (Enum) t, u);
            case 16:
                return new PaymentCodeEvent((PaymentCodeAction) (Enum) t, u);
            case 17:
                return new VerificationEvent((VerificationAction) (Enum) t, u);
            case 18:
                return new TopUpMethodsEvent((TopUpMethodsAction) (Enum) t, u);
            case 19:
                return new ThemeEvent((PaymentConfirmAction) (Enum) t, u);
            case 20:
                return new SettingsEvent((TopUpAction) (Enum) t, u);
            case 21:
                // Kind 21 builds a StatusEvent too, like kind 8, but from a StatusAction instead
                // of an ItemsAction.
                return new StatusEvent((StatusAction) (Enum) t, u);
            case 22:
                // This is the only branch whose types are named with full package paths from
                // app.ui.topup, and its action is cast directly without going through Enum.
                return new app.ui.topup.TopUpEvent((app.ui.topup.TopUpEventType) t, u);
            case 23:
                return new PaymentSummaryEvent((PaymentSummaryAction) t, u);
            case 24:
                return new PhoneErrorEvent((CardScanAction) (Enum) t, u);
            case 25:
                return new HistoryEvent((HistoryAction) t, u);
            case 26:
                return new AmountPromptEvent((AmountPromptAction) t, u);
            case 27:
                return new CardsEvent((CardsAction) (Enum) t, u);
            case 28:
                return new SupportEvent((SupportAction) t, u);
            // Reached for kind 29 and every unlisted value, so a kind out of range is not
            // rejected; it fails only if t is not an AccountInfoAction.
            default:
                return new AccountInfoEvent((AccountInfoAction) (Enum) t, u);
        }
    }
}
