/*
 * Turns an Integer into one navigation call on the factory's navigator, with the action fixed by
 * kind at construction. Some kinds close the current screen with the number as result, and the
 * rest open a fixed activity with that number and a set transition. The navigator is cast to
 * ActivityNavigator on every call, so the factory must hold one.
 */
package app.nav;

import navigation.Transition;
import app.navigation.android.ActivityNavigator;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;

import java.util.function.Consumer;

public final class NavigationConsumer implements Consumer {

    /**
     * Selects the branch in accept; it is set once in the constructor and never changes.
     */
    public final int kind;
    public final PaymentScreenFactory factory;

    public NavigationConsumer(PaymentScreenFactory paymentScreenFactory, int i) {
        this.kind = i;
        this.factory = paymentScreenFactory;
    }

    /**
     * The argument must be a non-null Integer, because every branch unboxes it: another type
     * throws ClassCastException and null throws NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 12, and the default, close the screen with the number as result instead
            // of opening anything.
            case 0:
                ((ActivityNavigator) this.factory.navigator).closeWithResult(((Integer) obj).intValue());
                return;
            // For example, with kind 1, accept(7) opens CreditCardsActivity with 7 as its int
            // argument and the RIGHT_TO_LEFT transition.
            case 1:
                ((ActivityNavigator) this.factory.navigator).openForResult(CreditCardsActivity.class, ((Integer) obj).intValue(), Transition.RIGHT_TO_LEFT);
                return;
            case 2:
                ((ActivityNavigator) this.factory.navigator).openForResult(TopUpConfirmationActivity.class, ((Integer) obj).intValue(), Transition.RIGHT_TO_LEFT);
                return;
            case 3:
                ((ActivityNavigator) this.factory.navigator).openForResult(CustomIntegrationActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 4:
                ((ActivityNavigator) this.factory.navigator).openForResult(TopUpStatusActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            // Kinds 5 and 7 open the same activity with the same transition, so the two behave
            // identically.
            case 5:
                ((ActivityNavigator) this.factory.navigator).openForResult(PaymentWithCodeActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 6:
                ((ActivityNavigator) this.factory.navigator).openForResult(FlocashPaymentActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 7:
                ((ActivityNavigator) this.factory.navigator).openForResult(PaymentWithCodeActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 8:
                ((ActivityNavigator) this.factory.navigator).openForResult(Card3DSecureActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 9:
                ((ActivityNavigator) this.factory.navigator).openForResult(ViewImageActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 10:
                ((ActivityNavigator) this.factory.navigator).openForResult(WebBrowserActivity.class, ((Integer) obj).intValue(), Transition.RIGHT_TO_LEFT);
                return;
            case 11:
                ((ActivityNavigator) this.factory.navigator).openForResult(NotificationsActivity.class, ((Integer) obj).intValue(), Transition.RIGHT_TO_LEFT);
                return;
            case 12:
                ((ActivityNavigator) this.factory.navigator).closeWithResult(((Integer) obj).intValue());
                return;
            // FADE is used by this kind and by no other.
            case 13:
                ((ActivityNavigator) this.factory.navigator).openForResult(ExpirationDateActivity.class, ((Integer) obj).intValue(), Transition.FADE);
                return;
            // Kinds 14 and 15 open the same activity and differ only in transition: FROM_BOTTOM
            // here and RIGHT_TO_LEFT for 15.
            case 14:
                ((ActivityNavigator) this.factory.navigator).openForResult(NotificationDetailsActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 15:
                ((ActivityNavigator) this.factory.navigator).openForResult(NotificationDetailsActivity.class, ((Integer) obj).intValue(), Transition.RIGHT_TO_LEFT);
                return;
            case 16:
                ((ActivityNavigator) this.factory.navigator).openForResult(ProfileDeletionActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            case 17:
                ((ActivityNavigator) this.factory.navigator).openForResult(AppearanceActivity.class, ((Integer) obj).intValue(), Transition.RIGHT_TO_LEFT);
                return;
            case 18:
                ((ActivityNavigator) this.factory.navigator).openForResult(PixDetailsActivity.class, ((Integer) obj).intValue(), Transition.FROM_BOTTOM);
                return;
            // Any kind outside 0 to 18, negative values included, ends here and closes with the
            // result, like 0 and 12.
            default:
                ((ActivityNavigator) this.factory.navigator).closeWithResult(((Integer) obj).intValue());
                return;
        }
    }
}
