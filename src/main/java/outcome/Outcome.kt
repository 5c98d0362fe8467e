package outcome

/** Why a flow ended as it did. */
enum class OutcomeReason { NOTIFY_CANCELLATION_ERROR }

/** A flow's outcome: its reason and any value. */
class Outcome(@JvmField val reason: Any, @JvmField val value: Any?)
