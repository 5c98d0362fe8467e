package app.ui.event;

/** Actions for the Stripe onboarding page.
 *
 */
public enum StripeOnboardingAction {

    /** Notify the ViewModel that the user exited.
     */
    EXIT,

    /** Go to Stripe.
     */
    GO_TO_STRIPE,

    /** Confirm that the user already has a Stripe account.
     */
    CONFIRM_ALREADY_HAVE,
}
