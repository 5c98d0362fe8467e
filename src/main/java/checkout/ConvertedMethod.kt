package checkout

import api.RedirectTarget

/** A card converted into a payment method: its id, where it returns to, name, details and metadata. */
class ConvertedMethod(
    @JvmField val id: String,
    @JvmField val returnUrl: RedirectTarget?,
    @JvmField val name: String?,
    @JvmField val details: Any?,
    @JvmField val metadata: Any?,
)
