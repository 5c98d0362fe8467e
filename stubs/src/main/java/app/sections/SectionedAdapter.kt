// Stand-in for a sectioned list adapter: its crash reporter and its sections.
package app.sections

class SectionedAdapter(@JvmField val sections: Pair<Any?, Any?>)
