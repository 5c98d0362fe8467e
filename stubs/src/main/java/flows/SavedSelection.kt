// Stand-ins for the Stripe SDK's saved payment selection and its launch flows (shrunk names): the stored payment method JSON with its details, extras and options; a primary, secondary or external flow.
package flows

class SavedSelection(
    @JvmField val paymentMethodJson: String,
    @JvmField val details: Any?,
    @JvmField val extras: Any?,
    @JvmField val options: Any?,
)

sealed class LaunchFlow

class PrimaryFlow : LaunchFlow()

class SecondaryFlow : LaunchFlow()

class ExternalFlow : LaunchFlow()
