/*
 * Drives PaymentPresenter through its events and button click streams and checks the summary
 * events it emits and the visibility of its controls. Done exits until cards are known, and the
 * busy done button also exits. Once cards are known and the presenter is not busy, done reports an
 * issue. A typed amount hides the details toggle and the report-issue button.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.Config;
import app.request.Request2;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import driverpayment.PaymentEvent;
import driverpayment.PaymentEventType;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.List;
import org.junit.Test;

public class PaymentPresenterTest {

    @Test
    public void doneExitsWhileBusyOrWithoutCardsElseReportsAndTypedAmountKeepsDetailsHidden() {
        // Every Config field is null, and the presenter takes 0 as its second argument.
        PaymentPresenter presenter = new PaymentPresenter(new Config(null, null, null, null, null), 0);
        DriverPaymentState state = (DriverPaymentState) presenter.state();
        // Subscribing before any click makes the observer record every event from the first one
        // on, so indices 0–2 below match the three clicks in order.
        TestObserver<Object> events = Observable.wrap(presenter.createEventStream()).test();

        // Cards are not yet known, so this click emits EXIT (event 0).
        state.doneButton.clicks.onNext(Request2.INSTANCE);
        presenter.handleEvent(new PaymentEvent(PaymentEventType.HAS_CARDS, true));
        presenter.handleEvent(new PaymentEvent(PaymentEventType.BUSY, true));
        // While busy, the busy-done button emits EXIT (event 1) even though cards are known.
        state.busyDoneButton.clicks.onNext(Request2.INSTANCE);
        // Knowing there are cards is enough to show the report-issue button, even while busy.
        assertTrue(state.reportIssueButton.visible);
        presenter.handleEvent(new PaymentEvent(PaymentEventType.BUSY, false));
        // No longer busy and with cards known, done now emits REPORT_ISSUE (event 2).
        state.doneButton.clicks.onNext(Request2.INSTANCE);

        List<Object> sent = events.values();
        assertEquals(PaymentSummaryAction.EXIT, ((PaymentSummaryEvent) sent.get(0)).action);
        assertEquals(PaymentSummaryAction.EXIT, ((PaymentSummaryEvent) sent.get(1)).action);
        assertEquals(PaymentSummaryAction.REPORT_ISSUE, ((PaymentSummaryEvent) sent.get(2)).action);
        assertTrue(state.doneButton.visible);
        assertFalse(state.busyDoneButton.visible);

        // The amount arrives as a string and is stored as typed, with no formatting.
        presenter.handleEvent(new PaymentEvent(PaymentEventType.TYPED_AMOUNT, "12.50"));
        // Sending BUSY false again makes the presenter apply visibility once more, showing that
        // the typed amount keeps the details toggle and report-issue button hidden.
        presenter.handleEvent(new PaymentEvent(PaymentEventType.BUSY, false));
        assertEquals("12.50", state.extraAmountField.value);
        assertFalse(state.detailsToggle.visible);
        assertFalse(state.reportIssueButton.visible);
    }
}
