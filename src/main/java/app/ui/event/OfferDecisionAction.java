package app.ui.event;

/** Actions for the offer decision dialog.
 *
 */
public enum OfferDecisionAction {

    /** Notify the ViewModel that the offer was accepted.
     */
    ACCEPT_OFFER,

    /** Notify the ViewModel that the offer was rejected.
     */
    REJECT_OFFER,

    /** Postpone the decision on the offer.
     */
    SEE_LATER,
}
