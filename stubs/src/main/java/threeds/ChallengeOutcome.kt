// Stand-in for the 3DS2 SDK's challenge result (shrunk name): whether it completed, and its status.
package threeds

class ChallengeOutcome(@JvmField val completed: Boolean, @JvmField val status: String?)
