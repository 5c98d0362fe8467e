/*
 * Turns an integer passed to Consumer.accept into a navigation command on the owner's router. The
 * kind fixed at construction decides which screen is opened and with which transition. Each call
 * reads owner.router again and casts it to ActivityRouter or ScreenRouter, depending on the kind.
 * It then passes the integer unchanged as the second argument of open, or as the only argument of
 * close and openDefault. So one instance always performs one fixed action, and it can be fed any
 * number of integers.
 */
package app.screen.factory;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import commonrouting.ScreenRouter;
import driverrouting.ActivityRouter;
import routing.Router;
import navigation.Transition;

import java.util.function.Consumer;

/**
 * Consumer is used raw, so accept receives Object and the argument type is checked only at
 * runtime, by the Integer cast.
 */
public final class ActivityNavigationConsumer implements Consumer {
    /**
     * Selects the branch in accept. Values 0 to 28 name specific actions, and any other value,
     * negatives included, falls through to the default close.
     */
    public final int kind;
    /**
     * The router is read from this context on every accept, so if the context's router field is
     * reassigned after construction, the new router is the one used.
     */
    public final ScreenContext owner;

    /**
     * Only stores the two values and does no validation, so an out-of-range kind shows up only as
     * the default close at call time.
     */
    public ActivityNavigationConsumer(ScreenContext screenContext, int kind) {
        this.kind = kind;
        this.owner = screenContext;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Unboxing needs an Integer: a null argument throws NullPointerException and any other
        // type throws ClassCastException, before any routing happens.
        int intValue = ((Integer) obj).intValue();
        // Kinds 0, 1, 3, 4, 7, 8, 9, 12, 13, 15, 17, 22 and 23 need the router to be an
        // ActivityRouter, and the rest need a ScreenRouter; otherwise the cast throws
        // ClassCastException. Some screens appear under two kinds with different transitions:
        // DriverSelectChannelsActivity under 4 (FROM_BOTTOM) and 9 (RIGHT_TO_LEFT), ChatActivity
        // under 19 and 28, and AddCreditCardActivity under 20 and 26. Changing a kind number can
        // therefore change only the animation, not the screen.
        switch (this.kind) {
            case 0:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverStripeInfoActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 1:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverTurnOnLocationServicesActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            case 2:
                ((ScreenRouter) ((Router) this.owner.router)).open(CreditCardsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 3:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverCreditInfoActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            case 4:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverSelectChannelsActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            case 5:
                ((ScreenRouter) ((Router) this.owner.router)).close(intValue);
                break;
            case 6:
                ((ScreenRouter) ((Router) this.owner.router)).open(TransactionsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 7:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverVehicleInfoActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 8:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverScreenOverlayActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 9:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverSelectChannelsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 10:
                ((ScreenRouter) ((Router) this.owner.router)).openDefault(intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 11:
                ((ScreenRouter) ((Router) this.owner.router)).open(TopUpActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            case 12:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverBackgroundRestrictionsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 13:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverSubscriptionDetailsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 14:
                ((ScreenRouter) ((Router) this.owner.router)).open(ListPageActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 15:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverPreorderOfferActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 16:
                ((ScreenRouter) ((Router) this.owner.router)).open(TransactionDetailsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 17:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverAssignedPreorderActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 18:
                ((ScreenRouter) ((Router) this.owner.router)).open(UserInfoActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 19:
                ((ScreenRouter) ((Router) this.owner.router)).open(ChatActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 20:
                ((ScreenRouter) ((Router) this.owner.router)).open(AddCreditCardActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 21:
                ((ScreenRouter) ((Router) this.owner.router)).open(DocumentsActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 22:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverWorkProfileActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 23:
                ((ActivityRouter) ((Router) this.owner.router)).open(DriverTimeInputActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 24:
                ((ScreenRouter) ((Router) this.owner.router)).open(SelectTopUpMethodActivity.class, intValue, Transition.FADE);
                break;
            case 25:
                ((ScreenRouter) ((Router) this.owner.router)).open(PixDetailsActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            case 26:
                ((ScreenRouter) ((Router) this.owner.router)).open(AddCreditCardActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            case 27:
                ((ScreenRouter) ((Router) this.owner.router)).open(WebBrowserActivity.class, intValue, Transition.RIGHT_TO_LEFT);
                break;
            case 28:
                ((ScreenRouter) ((Router) this.owner.router)).open(ChatActivity.class, intValue, Transition.FROM_BOTTOM);
                break;
            default:
                ((ScreenRouter) ((Router) this.owner.router)).close(intValue);
                break;
        }
    }
}
