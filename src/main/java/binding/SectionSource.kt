package binding

/** The sections a sectioned list shows. */
class SectionSource(@JvmField val sectionData: SectionData)
