// Stand-in for Compose tooling's source-information entry: equal when their keys are equal.
package tooling

data class SourceEntry(@JvmField val key: Any?)
