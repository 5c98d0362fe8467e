package app.ui.event;

/** Actions for the driver home page.
   */
public enum DriverHomeAction {

    /** Exit the driver home page.
       */
    EXIT,

    /** Shows message details.
       */
    SHOW_MESSAGE_DETAILS,

    /** Request heatmap updates.
       */
    REQUEST_HEATMAP_UPDATES,

    /** Request drivers updates.
       */
    REQUEST_DRIVERS_UPDATES,

    /** Switch the driver status.
       */
    SWITCH_DRIVER_STATUS,

    /** Driver wants to go back to the trip.
       */
    BACK_TO_TRIP,

    /** Driver wants to switch the traffic state.
       */
    SWITCH_TRAFFIC_STATE,

    /** Driver requested SOS.
       */
    SOS_REQUESTED,

    /** Show scheduled jobs.
       */
    SHOW_SCHEDULED_JOBS,

    /** Show the wallet.
       */
    SHOW_WALLET,

    /** Show the working radius.
       */
    SHOW_WORKING_RADIUS,

    /** Add credit.
       */
    ADD_CREDIT,

    /** Cancel the running order.
       */
    CANCEL_RUNNING_ORDER,

    /** Add the order to the calendar.
       */
    ADD_ORDER_TO_CALENDAR,

    /** The driver agreed to resolve background restrictions.
       */
    BACKGROUND_RESTRICTIONS_RESOLVE_AGREED,

    /** Enable push notifications.
       */
    ENABLE_PUSH_NOTIFICATIONS,

    /** Location policy accepted.
       */
    LOCATION_POLICY_ACCEPTED,
}
