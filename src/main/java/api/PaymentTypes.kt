package api

/** Where a payment service sends the driver back to, by its key. */
class RedirectTarget(@JvmField val key: String)

/** The state of a payment account. */
enum class AccountStatus { ACCEPTED, ACCEPTED_PENDING }

/** The answer to a request: OK or not. */
enum class ResponseCode { OK }

/** A payment type the wallet offers; the Apple Pay ones need a matching card entry. */
enum class PaymentType { BY_STRIPE_APPLE_PAY, BY_NATIVE_APPLE_PAY }

/** A payment method just added, with the label it is shown by. */
class AddedMethod(@JvmField val label: String?)

/** The answer to a cancel request: whether it was handled, with its reference and details. */
class CancelResult(@JvmField val handled: Boolean, @JvmField val reference: Any?, @JvmField val details: Any?)

/** A card-on-file action, with where its conversion returns to. */
open class CardConversion(@JvmField val returnUrl: RedirectTarget?)

/** A request to convert a card into a payment method: its id, name, details and metadata. */
class ConversionRequest(@JvmField val id: String, @JvmField val name: String?, @JvmField val details: Any?, @JvmField val metadata: Any?)

/** Whether a top-up fee check completed, whether a fee is required, and its quote. */
class FeeCheck(@JvmField val completed: Boolean, @JvmField val feeRequired: Boolean, @JvmField val quote: Any?)

/** The server's answer to linking an account. */
class LinkResponse(@JvmField val accountId: String?, @JvmField val payload: Any?)

/** A linking result, with the token to confirm it by. */
class LinkResult(@JvmField val token: String?)

/** A request for the payment options of some types. */
open class PaymentOptionsRequest(@JvmField val types: List<*>?)

/** The state of a payment session. */
class SessionState(@JvmField val name: String)
