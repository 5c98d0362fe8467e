/*
 * Builds a message object from a source event and a payload, choosing the message type by the kind
 * fixed at construction. Each branch casts the first argument to the event type it expects and
 * passes the second argument through unchanged. A first argument of the wrong type therefore fails
 * with ClassCastException. Kinds 15 through 28 and the default build types from app.commands,
 * except kind 26. The lower kinds build event types from app.ui.event, app.events and
 * app.documents.
 */
package app.driver.list;

import app.commands.AmountEvent;
import app.commands.AmountCommand;
import app.commands.BalanceEvent;
import app.commands.BalanceCommand;
import app.commands.ChatEvent;
import app.commands.ChatEventMessage;
import app.commands.DriverScreenEvent;
import app.commands.DriverScreenCommand;
import app.commands.EmptyEventMessage;
import app.commands.ImageEvent;
import app.commands.ImageCommand;
import app.commands.MapEvent;
import app.commands.MapEventMessage;
import app.commands.OnboardingEvent;
import app.commands.OnboardingCommand;
import app.commands.OrderCommand;
import app.commands.OrderCommandMessage;
import app.commands.ProfileEvent;
import app.commands.ProfileEventMessage;
import app.commands.RatingEvent;
import app.commands.RatingEventMessage;
import app.commands.RestrictionsEvent;
import app.commands.RestrictionsCommand;
import app.commands.ShiftEvent;
import app.commands.ShiftEventMessage;
import app.commands.SubscriptionsEvent;
import app.commands.SubscriptionsCommand;

import app.ui.event.CommentAction;
import app.ui.event.CommentEvent;
import app.ui.event.DismissAction;
import app.ui.event.DismissEvent;
import app.ui.event.ItemPickerAction;
import app.ui.event.ItemPickerEvent;
import app.ui.event.JobBoardAction;
import app.ui.event.JobBoardEvent;
import app.ui.event.MenuAction;
import app.ui.event.MenuEvent;
import app.ui.event.OrderCancellationAction;
import app.ui.event.OrderCancellationEvent;
import app.ui.event.RecipientSearchAction;
import app.ui.event.RecipientSearchEvent;
import app.ui.event.SessionAction;
import app.ui.event.SessionEvent;
import app.ui.event.TransferDetailsAction;
import app.ui.event.TransferDetailsEvent;
import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;

import app.events.AccountEditAction;
import app.events.AccountEditEvent;
import app.events.AccountFormAction;
import app.events.AccountFormEvent;
import app.events.IdentityFormAction;
import app.events.IdentityFormEvent;
import app.events.InstructionAction;
import app.events.InstructionEvent;
import app.events.PaymentFeedbackAction;
import app.events.PaymentFeedbackEvent;

import app.documents.DocumentListAction;
import app.documents.DocumentListEvent;

import java.util.function.BiFunction;

public final class ActionFactory implements BiFunction {
    /**
     * Fixed per instance. Branches exist for 0 through 28, and every other value, including
     * negatives, builds a RatingEventMessage.
     */
    public final int kind;

    public ActionFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        switch (this.kind) {
            // Serves every kind not listed below, so an unexpected kind still yields a rating
            // message rather than an error.
            default: {
                return new RatingEventMessage((RatingEvent)o, o2);
            }
            case 28: {
                return new MapEventMessage((MapEvent)o, o2);
            }
            case 27: {
                return new ChatEventMessage((ChatEvent)o, o2);
            }
            case 26: {
                // The one branch in the upper range that builds an app.events type instead of an
                // app.commands one.
                return new PaymentFeedbackEvent((PaymentFeedbackAction)o, o2);
            }
            case 25: {
                return new ProfileEventMessage((ProfileEvent)o, o2);
            }
            case 24: {
                return new ShiftEventMessage((ShiftEvent)o, o2);
            }
            case 23: {
                return new OrderCommandMessage((OrderCommand)o, o2);
            }
            case 22: {
                // Only an Enum cast is made here, so any enum constant is accepted as the source.
                return new OnboardingCommand((Enum<?>)o, o2);
            }
            case 21: {
                return new DriverScreenCommand((DriverScreenEvent)o, o2);
            }
            case 20: {
                return new SubscriptionsCommand((SubscriptionsEvent)o, o2);
            }
            case 19: {
                return new AmountCommand((AmountEvent)o, o2);
            }
            case 18: {
                return new BalanceCommand((BalanceEvent)o, o2);
            }
            case 17: {
                return new ImageCommand((ImageEvent)o, o2);
            }
            case 16: {
                return new RestrictionsCommand((RestrictionsEvent)o, o2);
            }
            case 15: {
                // This kind takes no source event: only null passes, and any other first argument
                // is rejected with the same exception a failed cast would raise.
                if (o == null) {
                    return new EmptyEventMessage(null, o2);
                }
                throw new ClassCastException();
            }
            case 14: {
                return new MenuEvent((MenuAction)o, o2);
            }
            case 13: {
                return new ItemPickerEvent((ItemPickerAction)o, o2);
            }
            case 12: {
                return new TransferDetailsEvent((TransferDetailsAction)o, o2);
            }
            case 11: {
                return new DismissEvent((DismissAction)o, o2);
            }
            case 10: {
                return new JobBoardEvent((JobBoardAction)o, o2);
            }
            case 9: {
                return new CommentEvent((CommentAction)o, o2);
            }
            case 8: {
                return new SessionEvent((SessionAction)o, o2);
            }
            case 7: {
                return new RecipientSearchEvent((RecipientSearchAction)o, o2);
            }
            case 6: {
                return new AccountFormEvent((AccountFormAction)o, o2);
            }
            case 5: {
                return new OrderCancellationEvent((OrderCancellationAction)o, o2);
            }
            case 4: {
                return new IdentityFormEvent((IdentityFormAction)o, o2);
            }
            case 3: {
                return new TripListEvent((TripListAction)o, o2);
            }
            case 2: {
                return new InstructionEvent((InstructionAction)o, o2);
            }
            case 1: {
                return new AccountEditEvent((AccountEditAction)o, o2);
            }
            case 0: {
                return new DocumentListEvent((DocumentListAction)o, o2);
            }
        }
    }
}
