/*
 * Event keys for the jobs list: progress, offline preorders, filter, jobs, credit request, status
 * notices and measurement.
 */
package app.commands;

public enum JobsListEvent {
    SHOW_PROGRESS,
    ENABLE_PREORDERS_WHEN_OFFLINE,
    SET_FILTER,
    SHOW_JOBS,
    REQUEST_ADD_CREDIT,
    NOTIFY_SWITCHING_SUBSCRIPTION,
    NOTIFY_ORDER_STATUS_UPDATE_FAILED,
    NOTIFY_FUTURE_ORDER_CREATED,
    SET_MEASUREMENT,
}
