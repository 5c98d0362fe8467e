package app.ui.event;

/** Actions for the estimation dialog.
 */
public enum EstimationAction {

    /** The offer was accepted.
     */
    ACCEPT_OFFER,

    /** Bid on the offer.
     */
    BID_OFFER,

    /** The offer was rejected.
     */
    REJECT_OFFER,

    /** Opens the custom estimation page.
     */
    OPEN_CUSTOM_ESTIMATION_PAGE,

    /** Opens the manual custom estimation page.
     */
    OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE,

    /** Sets the custom estimation.
     */
    SET_CUSTOM_ESTIMATION,

    /** Go offline.
     */
    GO_OFFLINE,

    /** Confirm going offline.
     */
    GO_OFFLINE_CONFIRM,
}
