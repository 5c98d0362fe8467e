/*
 * Tests four separate jobs of AppEventHandler, each picked by its constructor arguments. It turns
 * raw pointer samples into changes that carry the same pointer's previous sample. It matches a
 * national number against a pattern over the whole string. It builds confirm parameters according
 * to the kind of payment source. It counts the items in a section and reports an index that has no
 * section.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.collection.LongMap;
import app.crash.CrashReporter;
import app.data.Section;
import app.input.pointer.PointerChange;
import app.input.pointer.PointerData;
import app.input.raw.RawPointerEvent;
import app.input.result.EventResult;
import app.payment.model.BillingDetails;
import app.payment.model.MethodConfirmParams;
import app.payment.model.WalletConfirmParams;
import app.payment.source.NewPaymentSource;
import app.payment.source.PaymentCustomer;
import app.payment.source.SavedPaymentSource;
import app.payment.source.WalletPaymentSource;
import app.phone.metadata.NumberPatternDesc;
import app.sections.SectionedAdapter;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AppEventHandlerTest {

    private static PointerData pointer(long position, boolean down) {
        // Every sample is for pointer id 7; position fills several arguments, one of them doubled,
        // so a test moves the pointer by changing one number.
        return new PointerData(7L, position, position * 2, position, down, 1f, 1, Collections.emptyList(), 0L, position);
    }

    private static PointerChange change(AppEventHandler handler, PointerData data) {
        // The lambda halves each value it gets; the change is read back from the result's map,
        // keyed by pointer id 7.
        EventResult result = handler.produce(new RawPointerEvent(Collections.singletonList(data)), onScreen -> onScreen / 2);
        return (PointerChange) result.changes.get(7L);
    }

    @Test
    public void pointerChangesCarryThePreviousSampleOfTheSamePointer() {
        AppEventHandler handler = new AppEventHandler(1);
        PointerChange first = change(handler, pointer(10L, true));
        // The first sample has no earlier one, so its previous state is not down and its previous
        // position equals the current one, 10.
        assertFalse(first.getPreviousDown());
        assertEquals(10L, first.getPreviousPosition());

        PointerChange moved = change(handler, pointer(30L, true));
        assertTrue(moved.getPreviousDown());
        // The sample at 30 reports the first sample's position, 10, as its previous position, so
        // the handler keeps the last sample of each pointer between calls.
        assertEquals(10L, moved.getPreviousPosition());

        change(handler, pointer(40L, false));
        // After the pointer is lifted, its stored sample is gone from the handler's map.
        assertNull(((LongMap) handler.target).get(7L));
    }

    @Test
    public void nationalNumberMustMatchWhole() {
        AppEventHandler handler = new AppEventHandler(18);
        assertTrue(handler.matchesNationalNumber("123", new NumberPatternDesc("\\d{3}")));
        // "1234" fails because the pattern has to cover the whole number, and a matching prefix is
        // not enough; an empty pattern matches no number.
        assertFalse(handler.matchesNationalNumber("1234", new NumberPatternDesc("\\d{3}")));
        assertFalse(handler.matchesNationalNumber("123", new NumberPatternDesc("")));
    }

    @Test
    public void confirmParamsFollowTheSourceKind() {
        BillingDetails billing = new BillingDetails("Ana", null, null);
        // A saved source gives method parameters with no billing details, a new source carries its
        // customer's billing details, and a wallet source gives wallet parameters; the client
        // secret and the return address pass through unchanged.
        assertEquals(new MethodConfirmParams("pi_1_secret_2", "pm_1", "card", "app://return", null),
                AppEventHandler.createConfirmParams(new SavedPaymentSource("pm_1", "card"), "pi_1_secret_2", "app://return"));
        assertEquals(new MethodConfirmParams("pi_1_secret_2", "pm_2", "card", "app://return", billing),
                AppEventHandler.createConfirmParams(new NewPaymentSource("pm_2", "card", new PaymentCustomer(billing)), "pi_1_secret_2", "app://return"));
        assertEquals(new WalletConfirmParams("pi_1_secret_2", "pm_3", "app://return", null),
                AppEventHandler.createConfirmParams(new WalletPaymentSource("pm_3", null), "pi_1_secret_2", "app://return"));
    }

    @Test
    public void missingSectionCountsNoItemsAndIsRecorded() {
        CrashReporter reporter = new CrashReporter();
        ArrayList<Object> sections = new ArrayList<>(Arrays.asList(new Section(Arrays.asList("a", "b"))));
        // The reporter and the section list reach the adapter together as one pair.
        AppEventHandler handler = new AppEventHandler(new SectionedAdapter(new Pair<>(reporter, sections)), 0);
        assertEquals(2, handler.sectionItemCount(0));
        // Index 3 is past the only section, so the count is 0 instead of an exception, and the
        // reporter records exactly one entry for it.
        assertEquals(0, handler.sectionItemCount(3));
        assertEquals(1, reporter.recorded.size());
    }
}
