package ui.stickyheader

import binding.SectionSource

/** Counts the items of a section of its source. */
class SectionIndex(@JvmField val source: Any) {
    fun itemCountInSection(section: Int): Int =
        (source as SectionSource).sectionData.sections[section].items.size
}
