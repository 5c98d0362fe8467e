// Stand-in for one entry of a list, holding its value.
package entries

class ListEntry(@JvmField val value: Any?)
