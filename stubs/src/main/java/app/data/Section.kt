// Stand-in for one section of a sectioned list: its items.
package app.data

class Section(@JvmField val items: List<Any?>)
