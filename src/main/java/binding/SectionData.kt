package binding

import app.data.Section

/** A sectioned list's sections, in order. */
class SectionData(@JvmField val sections: ArrayList<Section>)
