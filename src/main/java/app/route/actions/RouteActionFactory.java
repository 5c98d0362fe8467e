package app.route.actions;

import app.ui.event.RecipientSearchAction;
import app.ui.event.RecipientSearchEvent;
import app.ui.event.StripeOnboardingAction;
import app.ui.event.StripeOnboardingEvent;
import app.ui.event.TransferDetailsAction;
import app.ui.event.TransferDetailsEvent;

import java.util.function.Supplier;

/**
 * The event a dialog option sends when the user picks it; kind picks the option: 7 and 8 search
 * recipients by vehicle number (the option labelled searchByName) or by phone, 9 dismisses the
 * search-type choice, 12 confirms a successful transfer, 13 closes the Stripe onboarding screen.
 */
public final class RouteActionFactory implements Supplier {
    public final int kind;

    public RouteActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7:
                return new RecipientSearchEvent(RecipientSearchAction.SET_SEARCH_TYPE, contacts.SearchMode.BY_VEHICLE_NUMBER);
            case 8:
                return new RecipientSearchEvent(RecipientSearchAction.SET_SEARCH_TYPE, contacts.SearchMode.BY_PHONE_NUMBER);
            case 9:
                return new RecipientSearchEvent(RecipientSearchAction.DISMISS_SET_SEARCH_TYPE, null);
            case 12:
                return new TransferDetailsEvent(TransferDetailsAction.CONFIRM_SUCCESS, null);
            default:
                return new StripeOnboardingEvent(StripeOnboardingAction.EXIT, null);
        }
    }
}
