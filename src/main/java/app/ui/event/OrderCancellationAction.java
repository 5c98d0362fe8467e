package app.ui.event;

/** Actions for the order cancellation dialog.
 */
public enum OrderCancellationAction {

    /** Exit the order cancellation.
     */
    EXIT,

    /** Switch details.
     */
    SWITCH_DETAILS,

    /** Call trip customer.
     */
    CALL_CUSTOMER,

    /** Message trip customer.
     */
    MESSAGE_CUSTOMER,

    /** Launch order cancellation.
     */
    LAUNCH_ORDER_CANCELLATION,

    /** The user decided not to cancel the order.
     */
    DECIDED_NOT_TO_CANCEL_ORDER,

    /** Cancel the order from the warning.
     */
    CANCEL_ORDER_FROM_WARNING,

    /** Cancel order with a reason.
     */
    CANCEL_ORDER_WITH_REASON,

    /** Cancel order with a custom user reason.
     */
    CANCEL_ORDER_WITH_CUSTOM_REASON,

    /** Confirm the order cancellation fee.
     */
    CANCEL_ORDER_CONFIRM_FEE,
}
