/*
 * Tests the payment navigation helpers against a real Robolectric activity and a ScreenHost that
 * publishes screen requests. Each helper takes a factory and an integer kind that picks the screen
 * to build or the navigation step to take. Consumers start or finish activities, and suppliers
 * return presenters whose type, transition and fields are checked. The summary test answers the
 * host's request from inside its subscriber, so the whole exchange runs synchronously before the
 * assertions.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.base.ScreenHost;
import app.dispatch3.CodePaymentPresenter;
import app.dispatch3.ListAction;
import app.model2.PaymentMethod;
import app.navigation.android.ActivityNavigator;
import app.screen.factory.WalletScreenFactory;
import app.screens.primary.PrimaryDetailsPresenter;
import app.screens.secondary.SecondaryDetailsPresenter;
import app.screens.tertiary.TertiaryDetailsPresenter;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import java.util.ArrayList;
import java.util.List;
import navigation.Transition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import payments.ChatId;

@RunWith(RobolectricTestRunner.class)
public class PaymentScreenFactoryTest {

    /**
     * JUnit builds these fields again for each test, so every test gets a new activity and host.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ScreenHost host = new ScreenHost();
    private final PaymentScreenFactory factory = new PaymentScreenFactory(host, null, new ActivityNavigator(activity));

    @Test
    public void navigationKindsOpenTheirScreenForTheCodeOrCloseWithIt() {
        // Kind 1 starts the credit cards screen for a result, using the consumed value 7 as the
        // request code.
        new NavigationConsumer(factory, 1).accept(7);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CreditCardsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(7, opened.requestCode);

        // Kind 12 sets the consumed value 3 as the activity's result and finishes the activity.
        new NavigationConsumer(factory, 12).accept(3);
        assertEquals(3, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void summaryIsShownByTheHostAndOnlyItsOkAnswerGoesOn() {
        // The host's subscriber acts as the summary screen: it answers cancelled, then ok.
        host.requests.subscribe(shown -> {
            assertEquals(PaymentMethod.BY_PIX, shown.request.method);
            shown.request.results.onNext(Activity.RESULT_CANCELED);
            shown.request.results.onNext(Activity.RESULT_OK);
        });
        List<Object> passed = new ArrayList<>();
        factory.loadSummary(null, new ChatId("trip"), PaymentMethod.BY_PIX).toObservable().subscribe(passed::add);
        // Only the ok answer passes on, and it also becomes the activity's result.
        assertEquals(List.of(Activity.RESULT_OK), passed);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void detailsSupplierBuildsTheSheetOfItsKindForTheId() {
        WalletScreenFactory wallet = new WalletScreenFactory(host, null, new ActivityNavigator(activity));
        ChatId id = new ChatId("item");
        // Kind 0 gives the primary sheet, kind 1 the secondary, and kind 5 the tertiary one, which
        // keeps the id.
        Object first = new ScreenSupplier(wallet, id, 0).get();
        Object third = new ScreenSupplier(wallet, id, 5).get();
        assertTrue(first instanceof PrimaryDetailsPresenter);
        assertTrue(new ScreenSupplier(wallet, id, 1).get() instanceof SecondaryDetailsPresenter);
        assertTrue(third instanceof TertiaryDetailsPresenter);
        assertEquals(id, ((TertiaryDetailsPresenter) third).chatId);
        assertEquals(Transition.TO_BOTTOM, ((PrimaryDetailsPresenter) first).transition);
    }

    @Test
    public void codePaymentSupplierGivesFawryForKindZeroAndPixOtherwise() {
        WalletScreenFactory wallet = new WalletScreenFactory(host, null, new ActivityNavigator(activity));
        ChatId id = new ChatId("method");
        // Kind 0 gives a Fawry code payment and kind 3 a Pix one; the Pix presenter carries the
        // code text and the bottom transition.
        CodePaymentPresenter fawry = (CodePaymentPresenter) new PaymentDetailsSupplier(wallet, "code", id, null, 0).get();
        CodePaymentPresenter pix = (CodePaymentPresenter) new PaymentDetailsSupplier(wallet, "code", id, null, 3).get();
        assertEquals(PaymentMethod.BY_FAWRY, fawry.method);
        assertEquals(PaymentMethod.BY_PIX, pix.method);
        assertEquals("code", pix.text);
        assertEquals(Transition.TO_BOTTOM, pix.transition);
    }

    @Test
    public void listSupplierShowsKindZeroAsABottomSheet() {
        app.lists.ListSource source = new app.lists.ListSource() {};
        // Kind 0 gives a bottom sheet sliding up from the bottom; kind 1 gives a page sliding left
        // to right over the same source.
        ListAction sheet = (ListAction) new ListSupplier(factory, source, 0).get();
        ListAction page = (ListAction) new ListSupplier(factory, source, 1).get();
        assertTrue(sheet.bottomSheet);
        assertEquals(Transition.TO_BOTTOM, sheet.transition);
        assertEquals(false, page.bottomSheet);
        assertEquals(Transition.LEFT_TO_RIGHT, page.transition);
        assertEquals(source, page.source);
    }
}
