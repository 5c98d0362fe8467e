package app.ui.event;

/** Actions for the trip order.
 */
public enum TripOrderAction {

    /** Exit the trip order.
     */
    EXIT,

    /** Switch the details view mode.
     */
    SWITCH_DETAILS_VIEW_MODE,

    /** Switch the traffic information.
     */
    SWITCH_TRAFFIC,

    /** Navigate.
     */
    NAVIGATE,

    /** Cancel the order.
     */
    CANCEL_ORDER,

    /** Cancel the linked order.
     */
    CANCEL_LINKED_ORDER,

    /** Open the integration.
     */
    OPEN_INTEGRATION,

    /** Open the linked integration.
     */
    OPEN_LINKED_INTEGRATION,

    /** Confirm the swipe action.
     */
    CONFIRM_SWIPE_ACTION,

    /** Call the trip customer.
     */
    CALL,

    /** Call the linked trip customer.
     */
    CALL_LINKED,

    /** Call the emergency number.
     */
    CALL_EMERGENCY,

    /** Message the trip customer.
     */
    MESSAGE,

    /** Message the linked trip customer.
     */
    MESSAGE_LINKED,

    /** Confirm the short transfer.
     */
    CONFIRM_SHORT_TRANSFER,

    /** Confirm the short trip.
     */
    CONFIRM_SHORT_TRIP,

    /** Confirm the order cancellation with a fee.
     */
    CONFIRM_CANCELLATION_WITH_FEE,

    /** Confirm the linked order cancellation with a fee.
     */
    CONFIRM_LINKED_CANCELLATION_WITH_FEE,

    /** Acknowledge that the linked order was canceled.
     */
    ACKNOWLEDGE_LINKED_ORDER_CANCELED,

    /** Acknowledge that the linked order was disposed.
     */
    ACKNOWLEDGE_LINKED_ORDER_DISPOSED,

    /** Acknowledge the linked customer passenger.
     */
    ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER,

    /** Start the trip.
     */
    START_TRIP,

    /** Make a call.
     */
    MAKE_CALL,

    /** Make a call for the linked order.
     */
    MAKE_LINKED_CALL,

    /** Cancel the order with a reason.
     */
    CANCEL_ORDER_WITH_REASON,

    /** Cancel the linked order with a reason.
     */
    CANCEL_LINKED_ORDER_WITH_REASON,

    /** Confirm cancelling the order.
     */
    CONFIRM_CANCEL_ORDER,

    /** Confirm cancelling the linked order.
     */
    CONFIRM_CANCEL_LINKED_ORDER,
}
