/*
 * Turns a click on a done button into a payment summary event. The decision reads the presenter's
 * processing and hasCards fields at the moment each click is mapped. It therefore follows whatever
 * the presenter's event handling last stored there.
 */
package app.payment;

import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;

import functions.Mapper;

import app.request.Request2;

public final class ExitDecisionMapper implements Mapper {

    public final int switch_field;
    public final PaymentPresenter presenter;

    /**
     * PaymentPresenter passes 0 for the done button and 1 for the busy-done button. Both branches
     * decide the same way.
     */
    public ExitDecisionMapper(PaymentPresenter presenter, int switch_field) {
        this.switch_field = switch_field;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        
        switch (switch_field) {
        
        case 0:
            
            Request2 request = (Request2) obj;
            
            final PaymentPresenter presenter = this.presenter;
            // Example: with processing false and hasCards true the result is REPORT_ISSUE. With
            // processing true, or hasCards false, the result is EXIT.
            if (presenter.processing || !presenter.hasCards) {
                return new PaymentSummaryEvent(PaymentSummaryAction.EXIT, null);
            } else {
                return new PaymentSummaryEvent(PaymentSummaryAction.REPORT_ISSUE, null);
            }

        default:
            
            request = (Request2) obj;
            
            final PaymentPresenter presenter2 = this.presenter;
            if (presenter2.processing || !presenter2.hasCards) {
                return new PaymentSummaryEvent(PaymentSummaryAction.EXIT, null);
            } else {
                return new PaymentSummaryEvent(PaymentSummaryAction.REPORT_ISSUE, null);
            }
        }
                
    }
}
