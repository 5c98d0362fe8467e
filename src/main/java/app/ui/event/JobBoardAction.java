package app.ui.event;

/** Actions for the job board.
 */
public enum JobBoardAction {

    /** Exit the job board.
     */
    EXIT,

    /** Enables pre-orders when offline.
     */
    ENABLE_PREORDERS_WHEN_OFFLINE,

    /** Set the job filter.
     */
    SET_FILTER,

    /** Shows the job details.
     */
    SHOW_JOB_DETAILS,

    /** Accepts the offer.
     */
    ACCEPT_OFFER,

    /** Rejects the offer.
     */
    REJECT_OFFER,

    /** Add credit.
     */
    ADD_CREDIT,

    /** Adds the job to the calendar.
     */
    ADD_TO_CALENDAR,
}
