// Stand-in for the 3DS2 SDK's challenge configuration (shrunk name).
package challenge

class ChallengeConfig(@JvmField val timeoutMinutes: Int)
