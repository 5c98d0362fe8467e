// Stand-in for the Stripe SDK's payment confirmation result (type only).
package confirmation

interface ConfirmationResult
