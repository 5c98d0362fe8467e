package confirmation

/** What a top-up's fee check leads to. */
enum class ConfirmationStep { CONFIRM_FEE_REQUIRED, FAILED }

/** The fee confirmation of a top-up: the quote waiting to be confirmed. */
class FeeConfirmation {
    @JvmField var pendingQuote: Any? = null
}
