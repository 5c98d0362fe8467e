/*
 * Returns, for an index fixed at construction, either a new UI event carrying an action and an
 * optional payload, or a map from numeric code to enum constant. Nothing is cached: each get
 * builds a fresh object, so a caller may keep or change the result without affecting later calls.
 * Several indexes yield equal events; for example, 0, 1 and 5 all cancel the running order. Any
 * index above 28 or below 0 builds the TypeCode map.
 */
package app.driver.state;

import app.ui.event.ApprovalRequiredAction;
import app.ui.event.ApprovalRequiredEvent;
import app.ui.event.DriverHomeAction;
import app.ui.event.DriverHomeEvent;
import app.ui.event.PaymentErrorType;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;

import commonevent.DialogAction;
import commonevent.DialogEvent;
import app.actions.ActionType;
import commonevent.ExitAction;
import commonevent.ExitEvent;
import commonevent.WrappedEvent;

import errorcode.ErrorCode;

import java.util.HashMap;
import java.util.function.Supplier;

import statecode.StateCode;

import typecode.TypeCode;

// Supplies a ready-made event or a code lookup table, selected by index.
public final class PendingEventFactory implements Supplier {
    /**
     * Selects the branch without any bounds check, so 29 and up, and negative values, all reach
     * the default.
     */
    public final int index;

    public PendingEventFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new DriverHomeEvent(DriverHomeAction.CANCEL_RUNNING_ORDER, null);
            case 1:
                return new DriverHomeEvent(DriverHomeAction.CANCEL_RUNNING_ORDER, null);
            case 2:
                return new DriverHomeEvent(DriverHomeAction.LOCATION_POLICY_ACCEPTED, null);
            case 3:
                return new DriverHomeEvent(DriverHomeAction.ADD_CREDIT, null);
            case 4:
                return new DriverHomeEvent(DriverHomeAction.BACKGROUND_RESTRICTIONS_RESOLVE_AGREED, null);
            case 5:
                return new DriverHomeEvent(DriverHomeAction.CANCEL_RUNNING_ORDER, null);
            case 6:
                return new DriverHomeEvent(DriverHomeAction.ADD_ORDER_TO_CALENDAR, null);
            case 7:
                return new DriverHomeEvent(DriverHomeAction.ENABLE_PUSH_NOTIFICATIONS, null);
            case 8:
                return new ExitEvent(ExitAction.EXIT, null);
            case 9:
                return new TripOrderEvent(TripOrderAction.ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER, null);
            case 10:
                // Indexes 10 and 11 differ only in the Boolean payload, TRUE versus FALSE, for the
                // same short-transfer confirmation; index 18 repeats 11.
                return new TripOrderEvent(TripOrderAction.CONFIRM_SHORT_TRANSFER, Boolean.TRUE);
            case 11:
                return new TripOrderEvent(TripOrderAction.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
            case 12:
                // Indexes 12 and 14 build identical events; index 13 carries TRUE instead of
                // FALSE.
                return new TripOrderEvent(TripOrderAction.CONFIRM_SHORT_TRIP, Boolean.FALSE);
            case 13:
                return new TripOrderEvent(TripOrderAction.CONFIRM_SHORT_TRIP, Boolean.TRUE);
            case 14:
                return new TripOrderEvent(TripOrderAction.CONFIRM_SHORT_TRIP, Boolean.FALSE);
            case 15:
                return new TripOrderEvent(TripOrderAction.START_TRIP, null);
            case 16:
                return new TripOrderEvent(TripOrderAction.ACKNOWLEDGE_LINKED_ORDER_CANCELED, null);
            case 17:
                return new TripOrderEvent(TripOrderAction.ACKNOWLEDGE_LINKED_ORDER_DISPOSED, null);
            case 18:
                return new TripOrderEvent(TripOrderAction.CONFIRM_SHORT_TRANSFER, Boolean.FALSE);
            case 19:
                return new TripOrderEvent(TripOrderAction.MAKE_CALL, null);
            case 20:
                return new PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITH_CHANGE, null);
            case 21:
                return new PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITHOUT_CHANGE, null);
            case 22:
                // REPORT carries a PaymentErrorType payload instead of null: NO_FUNDS here and
                // WRONG_TOTAL at index 23.
                return new PaymentSummaryEvent(PaymentSummaryAction.REPORT, PaymentErrorType.NO_FUNDS);
            case 23:
                return new PaymentSummaryEvent(PaymentSummaryAction.REPORT, PaymentErrorType.WRONG_TOTAL);
            case 24:
                return new DialogEvent(DialogAction.CLOSE_DIALOG, null);
            case 25:
                HashMap hashMap = new HashMap();
                // The lookup maps are built by walking values() in declaration order, so if two
                // constants share a code, HashMap.put keeps the later one. The code is narrowed to
                // int here, so the keys are Integer.
                for (ErrorCode errorCode : ErrorCode.values()) {
                    hashMap.put((int) errorCode.code, errorCode);
                }
                return hashMap;
            case 26:
                // Indexes 26 and 27 wrap an approval-required event, with FALSE and TRUE
                // respectively, inside a WrappedEvent tagged ActionType.CUSTOM rather than
                // returning it bare.
                return new WrappedEvent(ActionType.CUSTOM, new ApprovalRequiredEvent(ApprovalRequiredAction.CONFIRM_APPROVAL_REQUIRED, Boolean.FALSE));
            case 27:
                return new WrappedEvent(ActionType.CUSTOM, new ApprovalRequiredEvent(ApprovalRequiredAction.CONFIRM_APPROVAL_REQUIRED, Boolean.TRUE));
            case 28:
                HashMap hashMap2 = new HashMap();
                for (StateCode stateCode : StateCode.values()) {
                    // Unlike the other two maps, the code is put without an int cast, so the key's
                    // boxed type follows the declared type of StateCode.code. A lookup with a
                    // different boxed type, such as Integer against a Long key, finds nothing.
                    hashMap2.put(stateCode.code, stateCode);
                }
                return hashMap2;
            default:
                HashMap hashMap3 = new HashMap();
                for (TypeCode typeCode : TypeCode.values()) {
                    hashMap3.put((int) typeCode.code, typeCode);
                }
                return hashMap3;
        }
    }
}
