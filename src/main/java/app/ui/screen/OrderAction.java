package app.ui.screen;

/** Actions of the order screen. */
public enum OrderAction {
    REQUEST_CONFIRM_CANCELLATION_WITH_FEE,
    NOTIFY_ORDER_STATUS_UPDATE_FAILED,
}
