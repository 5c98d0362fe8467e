// Stand-in for the slot that kotlinx-coroutines' combine keeps the latest value of one flow in.
package app.combine

class LatestValue(@JvmField val value: Any?)
