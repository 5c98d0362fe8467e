// Stand-in for Compose tooling's source-information group: its children (entries and nested groups), null when it has none recorded.
package tooling

class SourceGroup(@JvmField val children: List<Any?>?)
